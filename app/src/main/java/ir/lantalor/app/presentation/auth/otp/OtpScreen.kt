/*
 * Builds the one-time-code verification step of sign-in and sign-up and wires it to OtpViewModel.
 * OtpScreen starts the view model with the contact details once, turns on the SMS retriever for
 * phone contacts, and turns the view model's navigation events into NavController calls. It then
 * passes the view model's UI state and callbacks down through OtpContent to OtpScreenSubcontent.
 * That subcontent lays out the instruction text, the masked contact, the code field, the error
 * text and the resend area. It submits on its own each time the state reports the code can be
 * submitted.
 */
package ir.lantalor.app.presentation.auth.otp

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

import com.google.android.gms.auth.api.phone.SmsRetriever

import ir.lantalor.app.R
import ir.lantalor.app.domain.model.auth.OtpSource
import ir.lantalor.app.presentation.auth.components.AuthPageWithToolbar
import ir.lantalor.app.presentation.designsystem.AnimatedText
import ir.lantalor.app.presentation.navigation.Screen
import ir.lantalor.app.presentation.navigation.buildRouteWithoutQuery
import ir.lantalor.app.presentation.navigation.navigateToMain
import ir.lantalor.app.presentation.navigation.popBackOrFinish
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography

@Composable
fun EditableTextRow(
    text: String,
    modifier: Modifier = Modifier,
    onEdit: (() -> Unit)? = null,
) {
    // An edit callback marks the row as editable: it gets the primary text colour, a pill tinted
    // with primary at 10% alpha, a click target and an edit icon. Without a callback it is a plain
    // surface-coloured label.
    val color = AppTheme.colors.primaryText.takeIf { onEdit != null } ?: AppTheme.colors.onSurface

    // The outer 56dp padding comes before the background, so the pill is inset from the screen
    // edges. The clip comes before clickable so the ripple stays inside the circle. The inner
    // padding comes last, so the whole pill responds to a tap.
    Row(
        modifier = modifier
            .padding(horizontal = 56.dp)
            .background(
                AppTheme.colors.primary.copy(alpha = 0.1f)
                    .takeIf { onEdit != null } ?: AppTheme.colors.surface,
                CircleShape
            )
            .clip(CircleShape)
            .clickable(
                enabled = onEdit != null,
                onClick = { onEdit?.invoke() }
            )
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (onEdit != null) {
            Icon(
                painter = painterResource(R.drawable.outline_edit_24),
                contentDescription = "ویرایش",
                modifier = Modifier.size(16.dp),
                tint = AppTheme.colors.primaryIcon
            )
        }

        Text(
            text = text,
            color = color,
            // A masked phone has no strong character: it reads left to right, not mirrored.
            style = AppTypography.title.copy(
                textDirection = TextDirection.ContentOrLtr
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Composable
fun OtpScreen(
    navController: NavController,
    contactNumber: String,
    maskedContactNumber: String,
    source: OtpSource,
    viewModel: OtpViewModel = hiltViewModel()
) {
    // The state is read straight from the view model on each recomposition, not collected from a
    // flow.
    val state = viewModel.uiState
    // Starts as null, and the null branch below does nothing. The effect reruns only when the
    // collected value changes, so an event equal to the previous one does not navigate again.
    val navEvent by viewModel.navEventFlow.collectAsState(initial = null)
    val context = LocalContext.current

    // Keyed on Unit, so the view model gets the route arguments once when the screen enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        viewModel.initialize(contactNumber, maskedContactNumber, source)
    }

    // Also keyed on isResendingCode, so for a phone the retriever restarts each time the resend
    // flag flips, and so listens for the SMS that carries the new code.
    LaunchedEffect(state.isPhone, state.isResendingCode) {
        if (state.isPhone) {
            SmsRetriever.getClient(context).startSmsRetriever()
        }
    }

    LaunchedEffect(navEvent) {
        when (navEvent) {
            is OtpViewModel.NavEvent.NavigateToCheckPhone -> {
                // Returns to the entrance route and keeps it on the stack (inclusive false),
                // without saving the state of the screens it removes.
                navController.popBackStack(Screen.AuthEntrance.buildRouteWithoutQuery(), false, false)
            }
            OtpViewModel.NavEvent.NavigateToHome -> {
                navController.navigateToMain()
            }
            is OtpViewModel.NavEvent.NavigateToSetPassword -> {
                // The explicit casts are needed because navEvent is a delegated property, and
                // Kotlin cannot smart-cast it inside the branch.
                val nextScreen = Screen.AuthSetPassword.buildRouteWithoutQuery(
                    (navEvent as OtpViewModel.NavEvent.NavigateToSetPassword).contact,
                    (navEvent as OtpViewModel.NavEvent.NavigateToSetPassword).source
                )
                navController.navigate(route = nextScreen) {
                    configureNavOptions()
                }
            }
            is OtpViewModel.NavEvent.BackButtonPressed -> {
                navController.popBackOrFinish(context)
            }
            null -> {
            }
        }
    }

    // The edit callback is null for OtpSource.LOGIN, which hides the edit icon and makes the
    // contact row not clickable.
    OtpContent(
        state = state,
        onCodeChanged = viewModel::onCodeChanged,
        onSubmitCode = viewModel::onSubmitCode,
        onBackButtonPressed = viewModel::onBackButtonPressed,
        onEditPhoneClicked = if (source != OtpSource.LOGIN) viewModel::onEditPhoneClicked else null,
        onResendCodeClicked = viewModel::onResendCodeClicked
    )
}

/**
 * Pops back to the entrance route but keeps it (inclusive false), so the OTP screen leaves the
 * stack and back from set-password lands on the entrance.
 */
private fun NavOptionsBuilder.configureNavOptions() {
    popUpTo(Screen.AuthEntrance.buildRouteWithoutQuery()) { inclusive = false }
}

@Composable
fun OtpContent(
    state: OtpViewModel.UiState,
    onCodeChanged: (String) -> Unit,
    onSubmitCode: () -> Unit,
    onBackButtonPressed: () -> Unit,
    onEditPhoneClicked: (() -> Unit)?,
    onResendCodeClicked: () -> Unit
) {
    // The same label fills the toolbar title and the instruction text, so both switch together
    // between phone and email wording.
    val contactType = if (state.isPhone) "شماره موبایل" else "ایمیل"
    AuthPageWithToolbar(
        title = "تایید $contactType",
        onBackClick = onBackButtonPressed
    ) {
        OtpScreenSubcontent(
            contactType = contactType,
            state = state,
            onCodeChanged = onCodeChanged,
            onSubmitCode = onSubmitCode,
            onEditPhoneClicked = onEditPhoneClicked,
            onResendCodeClicked = onResendCodeClicked
        )
    }
}

/**
 * The ColumnScope receiver is what allows Modifier.align on the error text below.
 */
@Composable
fun ColumnScope.OtpScreenSubcontent(
    contactType: String,
    state: OtpViewModel.UiState,
    onCodeChanged: (String) -> Unit,
    onSubmitCode: () -> Unit,
    onEditPhoneClicked: (() -> Unit)?,
    onResendCodeClicked: () -> Unit
) {
    Text(
        text = "کد تایید ارسال شده به $contactType زیر را وارد کنید",
        color = AppTheme.colors.onSurface,
        style = AppTypography.supporting
    )
    Spacer(Modifier.height(16.dp))
    // Uses the masked form of the contact. The full number is passed only to the view model.
    EditableTextRow(state.maskedContact, onEdit = onEditPhoneClicked)
    Spacer(Modifier.height(24.dp))
    // The field gets the code, the SMS code and the length from state and sends each edit back
    // through onCodeChange. It does not submit by itself.
    CodeField(
        status = state.status,
        initialCode = state.code,
        smsCode = state.smsCode,
        length = state.codeLength,
        onCodeChange = onCodeChanged,
    )
    AnimatedText(label = state.codeErrorMessage, modifier = Modifier.align(Alignment.CenterHorizontally))
    Spacer(Modifier.height(40.dp))
    ResendAction(state = state, onClick = onResendCodeClicked)
    Spacer(Modifier.height(40.dp))
    // Keyed on canSubmit, so onSubmitCode fires on each change from false to true, or on first
    // composition if it is already true. It does not fire again while the value stays true.
    LaunchedEffect(state.canSubmit) {
        if (state.canSubmit) {
            onSubmitCode()
        }
    }
}

@Composable
fun ResendAction(
    state: OtpViewModel.UiState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The second value reduces to isResendingCode || isLoading. For example, isResendingCode false
    // with isLoading true gives !(true && false) = true, so the spinner shows. A change in either
    // value animates the switch. The 20dp minimum matches the spinner and refresh icon sizes.
    AnimatedContent(
        targetState = Pair(state.isOtpExpired, !(!state.isResendingCode && !state.isLoading)),
        modifier = modifier.heightIn(min = 20.dp)
    ) { (isOtpExpired, isResending) ->
        if (isResending) {
            LoadingIcon()
        } else {
            // Once the code has expired, a tappable refresh row takes the place of the countdown,
            // and tapping it calls the resend callback.
            if (isOtpExpired) {
                Row(
                    modifier = Modifier.clickable { onClick() },
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_refresh),
                        modifier = Modifier.size(20.dp),
                        tint = AppTheme.colors.iconAction,
                        contentDescription = "ارسال دوباره"
                    )
                    Text(
                        text = "ارسال مجدد کد",
                        color = AppTheme.colors.textAction,
                        style = AppTypography.supporting
                    )
                }
            } else {
                // The timer arrives as text already formatted by the view model. This composable
                // only places it in the sentence.
                OtpTimedText(
                    timer = state.timer,
                    isPhone = state.isPhone,
                    onResend = onClick,
                )
            }
        }
    }
}

@Composable
fun LoadingIcon(modifier: Modifier = Modifier) {
    // Set to 20dp with a thin 2dp stroke, so it fits the same minimum height as the resend row.
    CircularProgressIndicator(
        modifier = modifier.size(20.dp),
        color = AppTheme.colors.primary,
        strokeWidth = 2.dp
    )
}

// The countdown until a new code can be asked for; the resend icon replaces it once it ends.
@Composable
fun OtpTimedText(
    timer: String,
    isPhone: Boolean,
    onResend: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The timer value is placed before the fixed phrase in one string, so its position follows the
    // Persian reading order.
    Text(
        text = "$timer تا ارسال مجدد کد",
        modifier = modifier,
        color = AppTheme.colors.secondaryText,
        style = AppTypography.supporting
    )
}
