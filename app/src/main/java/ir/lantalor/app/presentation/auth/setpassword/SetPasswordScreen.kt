/*
 * Builds the set-password screen: SetPasswordScreen connects a view model to the stateless
 * SetPasswordPage, which picks a layout from the OTP source. The profile layout asks for the old
 * and new password, and every other source gets the signup layout with the new password and an
 * optional invite code. State flows down as UiState, and edits and clicks flow back as model
 * method references. The model answers with navigation events, which the screen turns into a pop,
 * a move to main, or a success snack bar followed by a pop. The rule rows and the submit button
 * read the same three nullable flags, so the button is enabled exactly when all three rows show
 * the primary colour.
 */
package ir.lantalor.app.presentation.auth.setpassword

import androidx.activity.compose.LocalActivity
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.input.PasswordVisualTransformation
import ir.lantalor.app.presentation.designsystem.AppCheckbox
import ir.lantalor.app.presentation.designsystem.IconTextButton
import ir.lantalor.app.presentation.designsystem.PasswordVisibilityIcon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import ir.lantalor.app.domain.model.auth.OtpSource
import ir.lantalor.app.presentation.auth.components.AuthPageWithToolbar
import ir.lantalor.app.presentation.auth.setpassword.SetPasswordViewModel.NavEvent
import ir.lantalor.app.presentation.auth.setpassword.SetPasswordViewModel.UiState
import ir.lantalor.app.presentation.designsystem.showSnackBar
import ir.lantalor.app.presentation.model.SnackBarType
import ir.lantalor.app.presentation.navigation.navigateToMain
import ir.lantalor.app.presentation.navigation.popBackOrFinish
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import kotlinx.coroutines.launch

@Composable
fun SetPasswordScreen(
    navController: NavController,
    snackbarHostState: SnackbarHostState,
    contactNumber: String,
    source: OtpSource,
    model: SetPasswordViewModel = hiltViewModel()
) {
    // Read on each composition and passed down unchanged; nothing below keeps its own copy of the
    // state.
    val uiState = model.getUiState()
    // Starts as null so the first composition has a value; only the latest emission is held, so
    // two events emitted before a recomposition can leave the effect seeing just the second.
    val navEvent by model.navEvents.collectAsState(initial = null)
    // Captured here because the LaunchedEffect body below is not composable and cannot read
    // composition locals.
    val context = LocalContext.current
    // Taken from the activity so the snack bar outlives this screen after navigating back.
    val lifecycleScope = (LocalActivity.current as LifecycleOwner).lifecycleScope

    // Keyed on Unit, so this runs once each time the screen enters composition; later changes to
    // contact or source are not sent to the model.
    LaunchedEffect(Unit) {
        // Effects start after the first composition, so the first frame renders whatever state the
        // model held before this call.
        model.setInitialData(contactNumber, source)
    }

    // Keyed on the collected value, so an event that equals the previous one does not run this
    // block again; the initial null does nothing.
    LaunchedEffect(navEvent) {
        when (navEvent) {
            // The same call as after a password change: it pops this destination, and its name
            // suggests it finishes when there is nothing to pop.
            NavEvent.BackButtonPressed -> navController.popBackOrFinish(context)

            NavEvent.NavigateToHome -> navController.navigateToMain()

            NavEvent.PasswordChanged -> {
                // The snack bar is launched rather than awaited here, so the pop on the next step
                // is not held until the snack bar finishes.
                lifecycleScope.launch {
                    // Runs in the activity scope, so the suspend call keeps going after this
                    // destination leaves composition.
                    snackbarHostState.showSnackBar(
                        SnackBarType.Success,
                        "رمز عبور شما با موفقیت تغییر کرد."
                    )
                }
                // Pops while the snack bar is still showing; the host state comes from the caller,
                // so a host placed above this destination can keep showing it.
                navController.popBackOrFinish(context)
            }

            // The null branch covers the initial value from collectAsState before any event
            // arrives.
            null -> Unit
        }
    }

    // Only plain state and function references go further down; the view model itself stops here.
    SetPasswordPage(
        source = source,
        state = uiState,
        onOldPasswordChange = model::onOldPasswordInputChanged,
        onPasswordChange = model::onPasswordChange,
        onInviteCodeChange = model::onInviteCodeChange,
        onHasInviteCodeClick = model::onHasInviteCodeClick,
        onSetPasswordClick = model::onSetPasswordClick,
        onBackClick = model::onBackButtonPressed
    )
}

/**
 * Chooses the toolbar title and the layout from source; the profile layout takes no invite-code
 * callbacks, so those two go unused for PROFILE.
 */
@Composable
fun SetPasswordPage(
    source: OtpSource,
    state: UiState,
    onOldPasswordChange: (TextFieldValue) -> Unit,
    onPasswordChange: (TextFieldValue) -> Unit,
    onInviteCodeChange: (TextFieldValue) -> Unit,
    onHasInviteCodeClick: () -> Unit,
    onSetPasswordClick: () -> Unit,
    onBackClick: () -> Unit
) {
    // Sources other than FORGOT_PASSWORD and PROFILE share the default title.
    val title = when (source) {
        OtpSource.FORGOT_PASSWORD -> "بازیابی رمز عبور"
        OtpSource.PROFILE -> "تغییر رمز عبور"
        else -> "تعیین رمز عبور"
    }
    // Zero padding here because each layout adds its own 24 dp horizontal padding.
    AuthPageWithToolbar(
        title = title,
        onBackClick = onBackClick,
        horizontalPadding = 0.dp,
        content = {
            AnimatedContent(
                targetState = source
            ) {
                // Only PROFILE shows the old-password field; every other source, including
                // FORGOT_PASSWORD, uses the signup layout with just the new password.
                when (it) {
                    OtpSource.PROFILE -> {
                        SetPasswordPageForProfile(
                            state = state,
                            onOldPasswordChange = onOldPasswordChange,
                            onPasswordChange = onPasswordChange,
                            onSetPasswordClick = onSetPasswordClick
                        )
                    }

                    else -> {
                        // REGISTER gets the plain password label; any other non-profile source,
                        // such as FORGOT_PASSWORD, gets the new-password label.
                        SetPasswordPageForSignup(
                            state = state,
                            passwordLabel = if (it == OtpSource.REGISTER) "رمز عبور" else "رمز عبور جدید",
                            onPasswordChange = onPasswordChange,
                            onInviteCodeChange = onInviteCodeChange,
                            onHasInviteCodeClick = onHasInviteCodeClick,
                            onSetPasswordClick = onSetPasswordClick
                        )
                    }
                }
            }
        }
    )
}

/**
 * Draws one rule row whose text never changes; only the colour follows visible, and each change of
 * that value, including null to false, plays the crossfade.
 */
@Composable
fun AnimatedPageContent(
    visible: Boolean?,
    contact: String,
    modifier: Modifier
) {
    // The fade-in waits 90 ms, the full length of the fade-out, so the old text is gone before the
    // new one starts its 400 ms fade-in (about 490 ms in all).
    AnimatedContent(
        targetState = visible,
        modifier = modifier,
        transitionSpec = {
            fadeIn(
                animationSpec = tween(durationMillis = 400, delayMillis = 90)
            ) togetherWith fadeOut(animationSpec = tween(durationMillis = 90))
        },
        content = {
            Text(
                text = contact,
                color = when (it) {
                    // A passed rule shows in primary and a failed one in error.
                    true -> MaterialTheme.colorScheme.primary
                    false -> MaterialTheme.colorScheme.error
                    // Null takes the neutral colour, distinct from the true and false colours.
                    null -> MaterialTheme.colorScheme.onSurfaceVariant
                }
            )
        }
    )
}

// Old and new password, for a signed-in user changing it from the profile.
@Composable
fun SetPasswordPageForProfile(
    state: UiState,
    onOldPasswordChange: (TextFieldValue) -> Unit,
    onPasswordChange: (TextFieldValue) -> Unit,
    onSetPasswordClick: () -> Unit
) {
    // This 24 dp padding pairs with the zero horizontal padding given to the toolbar page.
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // The old password has its own error field and a fixed placeholder instead of the one
        // derived from the label.
        PasswordInput(
            "رمز عبور فعلی", state.oldPassword, onOldPasswordChange, state.oldPasswordError,
            placeholder = "رمز عبور فعلی خود را وارد کنید"
        )
        // The new password's error comes from state.error, the same field the signup layout uses.
        PasswordInput("رمز عبور جدید", state.password, onPasswordChange, state.error)
        // Called inside the Column, whose ColumnScope receiver PasswordRules needs for its
        // alignment modifiers.
        PasswordRules(state)
        // Enabled only by the new-password rules; the old-password field plays no part in whether
        // the button can be pressed.
        IconTextButton(
            text = "تایید و ادامه",
            loading = state.isLoading,
            enabled = state.passesPasswordRules(),
            onClick = onSetPasswordClick
        )
    }
}

// The new password, and an invite code once the user says they have one.
@Composable
fun SetPasswordPageForSignup(
    state: UiState,
    passwordLabel: String,
    onPasswordChange: (TextFieldValue) -> Unit,
    onInviteCodeChange: (TextFieldValue) -> Unit,
    onHasInviteCodeClick: () -> Unit,
    onSetPasswordClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // This heading is the same for every non-profile source, while the toolbar title above
        // changes with the source.
        Text(
            text = "تعیین رمز عبور",
            color = AppTheme.colors.textPrimary,
            style = AppTypography.headline
        )
        PasswordInput(passwordLabel, state.password, onPasswordChange, state.error)
        PasswordRules(state)
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onHasInviteCodeClick),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Both the row and the checkbox call the same toggle and ignore the new checked value,
            // so a tap anywhere on the row flips hasInviteCode through the model.
            AppCheckbox(checked = state.hasInviteCode, onCheckedChange = { onHasInviteCodeClick() })
            Text("کد معرف دارم")
        }
        if (state.hasInviteCode) {
            // Composed only while hasInviteCode is true; its error shows as supporting text and
            // marks the field red.
            OutlinedTextField(
                value = state.inviteCode,
                onValueChange = onInviteCodeChange,
                label = { Text("کد معرف") },
                singleLine = true,
                isError = state.inviteCodeError != null,
                supportingText = state.inviteCodeError?.let { { Text(it) } },
                modifier = Modifier.fillMaxWidth()
            )
        }
        // The invite-code error does not affect this button; only the three password rules decide
        // whether it is enabled.
        IconTextButton(
            text = "تایید و ادامه",
            loading = state.isLoading,
            enabled = state.passesPasswordRules(),
            onClick = onSetPasswordClick
        )
    }
}

// A rule counts only once checked: a null flag keeps the button disabled.
private fun UiState.passesPasswordRules() =
    hasAtLeast8Characters == true && hasLowerAndUpperCase == true && hasDigit == true

// The rule rows under the new password, in the order length, mixed case, digit.
@Composable
private fun ColumnScope.PasswordRules(state: UiState) {
    // Each row aligns to the start of the column, while the column itself centres its other
    // children.
    AnimatedPageContent(state.hasAtLeast8Characters, "دارای حداقل 8 کاراکتر", Modifier.align(Alignment.Start))
    AnimatedPageContent(state.hasLowerAndUpperCase, "شامل حروف بزرگ و کوچک", Modifier.align(Alignment.Start))
    AnimatedPageContent(state.hasDigit, "استفاده از اعداد", Modifier.align(Alignment.Start))
}

/**
 * The visibility flag lives in remember rather than UiState, so it resets to hidden whenever this
 * field leaves composition, for example when AnimatedContent switches layouts. The default
 * placeholder is built from the label text.
 */
@Composable
private fun PasswordInput(
    label: String,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    error: String?,
    placeholder: String = "$label را وارد کنید"
) {
    // Every password field starts masked.
    val hidden = remember { mutableStateOf(true) }
    // PasswordVisibilityIcon receives the state object rather than its value, so any write it
    // makes to that object recomposes this field and switches the visual transformation.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(label) },
        placeholder = { Text(placeholder) },
        singleLine = true,
        visualTransformation = if (hidden.value) PasswordVisualTransformation() else VisualTransformation.None,
        trailingIcon = { PasswordVisibilityIcon(hidden) },
        isError = error != null,
        supportingText = error?.let { { Text(it) } },
        modifier = Modifier.fillMaxWidth()
    )
}
