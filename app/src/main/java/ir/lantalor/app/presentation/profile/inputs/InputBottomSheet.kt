/*
 * Shows a modal sheet for changing one profile field: an avatar picked from a fixed grid, or a
 * username, e-mail address or phone number typed into a field, with a code step for the last two.
 * InputBottomSheet seeds the view model from the previous value, renders its state, and sends user
 * actions back to it. A boolean event from the view model hides the sheet and reports the result
 * through onDone. Title and field label are worked out from the previous value, not the edited
 * one. The code step is tracked by the state's showBackHandler flag.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package ir.lantalor.app.presentation.profile.inputs

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import ir.lantalor.app.R
import ir.lantalor.app.domain.model.profile.LocalAvatar
import ir.lantalor.app.presentation.auth.components.AuthInputField
import ir.lantalor.app.presentation.auth.otp.OtpScreenBottomSheetContent
import ir.lantalor.app.presentation.designsystem.IconTextButton
import ir.lantalor.app.presentation.designsystem.SystemUiEffect
import ir.lantalor.app.presentation.designsystem.modal.ModalBottomSheet
import ir.lantalor.app.presentation.designsystem.modal.rememberModalBottomSheetState
import ir.lantalor.app.presentation.designsystem.zoomEffect
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.random.Random

@Composable
fun InputBottomSheet(
    prevInput: String,
    inputType: InputType,
    onDone: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    viewModel: InputBottomSheetViewModel = hiltViewModel(),
) {
    // پیکربندی اولیه ویومدل
    LaunchedEffect(prevInput, inputType) {
        // Only the avatar type turns the stored id into a LocalAvatar; every text type seeds the
        // state with a null avatar. Because the effect is keyed on both arguments, reopening with
        // a different value or type reseeds the state.
        val avatar = if (inputType == InputType.AVATAR) {
            LocalAvatar.fromId(prevInput)
        } else {
            null
        }
        viewModel.updateState(
            InputBottomSheetViewModel.UiState(
                currentValue = prevInput,
                inputType = inputType,
                avatar = avatar,
            )
        )
    }

    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // شنود به رویداد تغییر موفق وضعیت
    LaunchedEffect(viewModel) {
        // collectLatest cancels a hide still running for an earlier event, so only the newest
        // event reaches onDone. An event that arrives while the sheet is not visible is dropped
        // without calling onDone.
        viewModel.events.collectLatest { isSuccessfullyChanged ->
            if (sheetState.isVisible) {
                sheetState.hide()
                onDone(isSuccessfullyChanged)
            }
        }
    }

    // The third argument is a tag built from the type name in lowercase; for example,
    // InputType.EMAIL gives "input_email". A dismiss by swipe or scrim reports false, the same as
    // the close button.
    ModalBottomSheet(
        onDismissRequest = { onDone(false) },
        modifier = modifier,
        "input_" + inputType.name.lowercase(Locale.ROOT),
        sheetState = sheetState,
        containerColor = AppTheme.colors.sheetBackground,
    ) {
        val uiState by viewModel.uiState.collectAsState()
        SystemUiEffect()

        // onDispose runs when the sheet content leaves the composition, whether it closed on
        // success, by dismissal or by the close button.
        DisposableEffect(viewModel) {
            onDispose { viewModel.onDispose() }
        }

        Spacer(Modifier.height(12.dp))
        Box(Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
            Text(
                text = inputTitle(inputType, prevInput, uiState.showBackHandler),
                modifier = Modifier.align(Alignment.Center),
                color = AppTheme.colors.textHigh,
                style = AppTypography.labelLgSemibold,
            )
            // hide() suspends until the sheet animation ends, so it runs in the remembered scope,
            // and onDone(false) is called only after the sheet has gone.
            IconButton(onClick = { scope.launch { sheetState.hide(); onDone(false) } }) {
                Icon(
                    painter = painterResource(R.drawable.close),
                    contentDescription = "بستن",
                    modifier = Modifier.size(24.dp),
                    tint = AppTheme.colors.iconTint,
                )
            }
        }

        // The avatar type gets the grid and has no code step. Every other type goes through the
        // animated text-and-code flow.
        if (inputType == InputType.AVATAR) {
            InputBottomSheetContent(
                uiState = uiState,
                onAvatarClick = viewModel::onAvatarClick,
                onNextClick = viewModel::onNextClick,
            )
        } else {
            AnimatedInputContent(
                inputType = inputType,
                fieldLabel = inputFieldLabel(inputType, prevInput),
                uiState = uiState,
                onValueChange = viewModel::onInputChanged,
                onOtpDismiss = viewModel::onEditClicked,
                onSubmit = viewModel::onNextClick,
                onOtpResend = {
                    scope.launch {
                        // After the sheet hides, this path reports true, the same result as a
                        // successful change event.
                        sheetState.hide()
                        onDone(true)
                    }
                },
            )
        }
    }
}

@Composable
fun AnimatedInputContent(
    inputType: InputType,
    fieldLabel: String,
    uiState: InputBottomSheetViewModel.UiState,
    onValueChange: (TextFieldValue) -> Unit,
    onOtpDismiss: () -> Unit,
    onSubmit: () -> Unit,
    onOtpResend: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Back is intercepted only while the code step is shown, and it returns to the text field
    // through onOtpDismiss. Otherwise back falls through to the sheet's own handling.
    BackHandler(uiState.showBackHandler) {
        onOtpDismiss()
    }
    // Each side of the transition shows its own step, so the code step is composed once.
    AnimatedContent(
        targetState = uiState.showBackHandler,
    ) { showCode ->
        TradingMarketContentUpdate(
            modifier, showCode, uiState, onOtpDismiss, onOtpResend, fieldLabel, inputType, onValueChange, onSubmit
        )
    }
}

// The order matters: the code step outranks an empty value, and an empty value means the contact
// is being added rather than changed.
private fun inputTitle(inputType: InputType, currentValue: String, isOtpStep: Boolean) = when {
    // For example, PHONE with a non-empty previous value and no code step skips the verify and
    // empty-value branches and gets the change-phone title. A type matching no branch gets an
    // empty title.
    inputType == InputType.AVATAR -> "انتخاب تصویر پروفایل"
    isOtpStep && inputType == InputType.EMAIL -> "تایید ایمیل"
    isOtpStep && inputType == InputType.PHONE -> "تایید شماره موبایل"
    currentValue.isEmpty() && inputType == InputType.USERNAME -> "ایجاد نام کاربری"
    currentValue.isEmpty() && inputType == InputType.EMAIL -> "فعال\u200cسازی ایمیل"
    currentValue.isEmpty() && inputType == InputType.PHONE -> "فعال\u200cسازی شماره موبایل"
    inputType == InputType.USERNAME -> "ویرایش نام کاربری"
    inputType == InputType.EMAIL -> "تغییر ایمیل"
    inputType == InputType.PHONE -> "تغییر شماره موبایل"
    else -> ""
}

/**
 * An empty previous value gives the plain field name; a non-empty one gives the "new …" name. The
 * result is also used in the input's label, with a suffix asking the user to enter it.
 */
private fun inputFieldLabel(inputType: InputType, currentValue: String) = when {
    currentValue.isEmpty() && inputType == InputType.USERNAME -> "نام کاربری"
    currentValue.isEmpty() && inputType == InputType.EMAIL -> "آدرس ایمیل"
    currentValue.isEmpty() && inputType == InputType.PHONE -> "شماره موبایل"
    inputType == InputType.USERNAME -> "نام کاربری جدید"
    inputType == InputType.EMAIL -> "آدرس امیل جدید"
    inputType == InputType.PHONE -> "شماره موبایل جدید"
    else -> ""
}

@Composable
fun InputBottomSheetContent(
    uiState: InputBottomSheetViewModel.UiState,
    onAvatarClick: (LocalAvatar) -> Unit,
    onNextClick: (() -> Unit),
    modifier: Modifier = Modifier,
) {
    // The grid can be taller than the sheet, so the column scrolls.
    val scrollState = rememberScrollState()

    Column(
        modifier = modifier
            .verticalScroll(scrollState)
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "یکی از تصاویر زیر را برای نمایش در تصویر پروفایل خود انتخاب کنید:",
            color = AppTheme.colors.textPrimary,
            style = AppTypography.bodyText
        )

        Spacer(Modifier.height(8.dp))

        // Avatars are laid out three per row in entry order. For example, seven entries give rows
        // of 3, 3 and 1. Each cell has weight 1, so a lone last cell fills the whole row and its
        // avatar sits centred. The 20 dp spacer follows every row, including the last.
        LocalAvatar.entries.chunked(3).forEach { rowAvatars ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // An avatar counts as selected when it equals the state's avatar, so at most one
                // ring is shown.
                rowAvatars.forEach { avatar ->
                    Box(
                        modifier = Modifier
                            .weight(1f, fill = true)
                            .padding(vertical = 8.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        AvatarItem(
                            avatar = avatar,
                            selected = avatar == uiState.avatar,
                            onClick = onAvatarClick,
                        )
                    }
                }
            }
            Spacer(Modifier.height(20.dp))
        }

        // Switching between messages animates. A null or empty message renders nothing inside the
        // animated slot.
        AnimatedContent(
            targetState = uiState.message,
            modifier = Modifier.fillMaxWidth(),
        ) { message ->
            if (!message.isNullOrEmpty()) {
                Text(text = message)
            }
        }

        Spacer(Modifier.height(16.dp))

        // Saving stays disabled until some avatar is selected.
        IconTextButton(
            text = "ذخیره تصویر پروفایل",
            enabled = uiState.avatar != null,
            loading = uiState.isLoading,
            onClick = onNextClick,
        )
    }
}

@Composable
fun AvatarItem(
    avatar: LocalAvatar,
    selected: Boolean,
    onClick: (LocalAvatar) -> Unit,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    accentColor: Color = AppTheme.colors.accent
) {
    // Random.nextFloat() is in [0, 1), so the ring starts somewhere in (-360°, 0°]; 0.25 gives
    // -90°, the top of the circle. The angle is re-rolled whenever selection or avatar changes, so
    // each select and deselect starts the arc from a new point.
    val startAngle = remember(selected, avatar) {
        Random.nextFloat() * -360f
    }

    // The sweep grows from 0° to a full 360° circle in 250 ms when selected, and shrinks back to
    // 0° when deselected.
    val arcProgress by animateFloatAsState(
        targetValue = if (selected) 360f else 0f,
        animationSpec = tween(250, 0)
    )

    // The 80 dp box holds the ring around the 72 dp image, leaving a gap between them. The same
    // interaction source drives both zoomEffect and the image's indication, so press feedback
    // appears on the clipped image.
    Box(
        modifier = modifier
            .size(80.dp)
            .zoomEffect(interactionSource) {
                onClick(avatar)
            }
            .drawBehind {
                // حلقه‌ی انتخاب دور آواتار
                drawArc(
                    color = accentColor,
                    startAngle = startAngle,
                    sweepAngle = arcProgress,
                    useCenter = false,
                    style = Stroke(width = 2.dp.toPx()),
                )
            },
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(avatar.drawableRes),
            contentDescription = avatar.id,
            modifier = Modifier
                .size(72.dp)
                .clip(RoundedCornerShape(50))
                .indication(interactionSource, LocalIndication.current),
        )
    }
}

/**
 * The sheet's text step: the field and its button, or, once the code step is shown, the code entry
 * for the typed contact.
 */
@Composable
private fun TradingMarketContentUpdate(
    modifier: Modifier,
    showCode: Boolean,
    uiState: InputBottomSheetViewModel.UiState,
    onOtpDismiss: () -> Unit,
    onOtpResend: () -> Unit,
    fieldLabel: String,
    inputType: InputType,
    onValueChange: (TextFieldValue) -> Unit,
    onSubmit: () -> Unit,
) {
    // Each side of the AnimatedContent calls rememberScrollState here, so each side keeps its own
    // scroll position.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // showCode is the AnimatedContent target, not uiState.showBackHandler read directly, so
        // the outgoing side keeps its old step during the transition.
        if (showCode) {
            // The same contact is passed as both the identifier and the value to verify.
            OtpScreenBottomSheetContent(this, uiState.otpTarget, uiState.otpTarget, onOtpDismiss, onOtpResend)
        } else {
            // When there is an error, it is shown as the field's placeholder text; with no error
            // the placeholder is empty. Input is disabled while loading. Whitespace is filtered
            // from every type except the username.
            Text(
                text = fieldLabel,
                modifier = Modifier.align(Alignment.Start),
                color = AppTheme.colors.textSecondary,
                style = AppTypography.bodyMd,
            )
            // The 100 dp spacer keeps the submit button well below the single-line field. The
            // button shows a spinner while the state is loading.
            Spacer(Modifier.height(6.dp))
            // Only the username is typed right to left.
            AuthInputField(
                value = uiState.textFieldValue,
                onValueChange = onValueChange,
                label = "$fieldLabel خود را وارد کنید",
                maxLines = 1,
                enabled = !uiState.isLoading,
                placeholder = uiState.error ?: "",
                layoutDirection = if (inputType == InputType.USERNAME) LayoutDirection.Rtl else LayoutDirection.Ltr,
                filterWhitespace = inputType != InputType.USERNAME,
            )
            Spacer(Modifier.height(100.dp))
            // The username is saved here; a phone number or e-mail address gets a code first.
            IconTextButton(
                text = if (inputType == InputType.USERNAME) "ذخیره نام کاربری" else "ارسال کد تایید",
                loading = uiState.isLoading,
                onClick = onSubmit,
            )
        }
    }
}
