/*
 * Builds an account-security screen in Compose with a two-step verification card and a
 * change-password row. The card holds a toggle and a phone-or-email choice for where codes are
 * sent. SecurityScreen reads the view model's uiState and passes it to the stateless
 * SecurityContent tree, which sends every tap back as a view-model call. The view model answers
 * through effects, collected in one long-lived LaunchedEffect, that navigate, show snack bars or
 * go back. While an update runs, state flags show a spinner and lock the channel options, and a
 * nullable state field puts an input bottom sheet on top.
 */
package ir.lantalor.app.presentation.profile.security

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import ir.lantalor.app.R
import ir.lantalor.app.presentation.designsystem.showSnackBar
import ir.lantalor.app.presentation.designsystem.titledAppBar
import ir.lantalor.app.presentation.navigation.Screen
import ir.lantalor.app.presentation.navigation.buildRouteWithoutQuery
import ir.lantalor.app.presentation.navigation.popBackOrFinish
import ir.lantalor.app.presentation.profile.inputs.InputBottomSheet
import ir.lantalor.app.presentation.theme.AppTheme
import ir.lantalor.app.presentation.theme.AppTypography
import ir.lantalor.app.presentation.theme.White
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Tappable row with a label and a trailing chevron. Clip comes before clickable, so the press
 * ripple stays inside the rounded corners. Padding comes after clickable, so the whole padded area
 * is the touch target.
 */
@Composable
fun ChangePasswordItem(
    shape: RoundedCornerShape,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .background(AppTheme.colors.surface, shape)
            .border(1.dp, AppTheme.colors.border, shape)
            .clip(shape)
            .clickable(onClick = onClick)
            .padding(20.dp)
    ) {
        Text(
            text = "تغییر رمز عبور",
            color = AppTheme.colors.textPrimary,
            style = AppTypography.bodyMd
        )
        // Takes the leftover width, pushing the chevron to the far end of the row.
        Spacer(Modifier.weight(1f))
        // Decorative only; the label already gives the row its meaning for accessibility.
        Icon(
            painter = painterResource(R.drawable.ic_chevron_left),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = AppTheme.colors.iconTint
        )
    }
}


/**
 * Shows a label with an indeterminate spinner that fades and scales in or out as visible changes.
 * It is used both beside the two-step switch and on the selected OTP option.
 */
@Composable
fun FadeSlideVisibility(
    visible: Boolean,
) {
    androidx.compose.animation.AnimatedVisibility(
        visible = visible,
        enter = fadeIn() + scaleIn(),
        exit = fadeOut() + scaleOut()
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "در حال تایید",
                color = AppTheme.colors.primary,
                style = AppTypography.labelSmSemibold,
            )

            Spacer(Modifier.width(4.dp))

            // No progress value is passed, so the indicator spins indefinitely instead of showing
            // a fraction.
            CircularProgressIndicator(
                color = AppTheme.colors.primary,
                modifier = Modifier.size(16.dp),
                strokeWidth = 1.5.dp
            )
        }
    }
}

/**
 * Wires the view model to the screen. viewModel defaults to a Hilt-provided instance, and the
 * caller supplies the snack bar host that messages are shown in.
 */
@Composable
fun SecurityScreen(
    navController: NavController,
    snackBarHostState: SnackbarHostState,
    viewModel: SecurityViewModel = hiltViewModel(),
) {
    // The same state object feeds the content tree and decides whether the bottom sheet below is
    // composed.
    val state = viewModel.uiState
    // Read here during composition, because a composition local cannot be read inside the
    // coroutine below.
    val context = LocalContext.current

    // Keyed on Unit, so effects are collected once for as long as the screen is composed.
    // Recomposition does not restart the collection.
    LaunchedEffect(Unit) {
        viewModel.effectFlow.collectLatest { effect ->
            when (effect) {
                // Navigation happens only through this view-model effect, never directly from the
                // click handler.
                SecurityViewModel.Effect.NavigateToChangePassword -> {
                    // Two fixed arguments are passed with the route. This path is reached only
                    // through the NavigateToChangePassword effect.
                    navController.navigate(
                        buildRouteWithoutQuery(
                            Screen.AuthSetPassword,
                            "contact",
                            "PROFILE"
                        )
                    )
                }

                is SecurityViewModel.Effect.ShowMessage -> {
                    // Runs in the LaunchedEffect scope, not the collector's. showSnackBar suspends
                    // until the message is dismissed, so the collector keeps taking effects, and
                    // collectLatest does not cancel a message already on screen when the next
                    // effect arrives.
                    launch {
                        snackBarHostState.showSnackBar(
                            type = effect.type,
                            message = effect.message
                        )
                    }
                }

                // Context is passed so the helper can finish the host when there is nothing to
                // pop.
                SecurityViewModel.Effect.BackButtonPressed -> navController.popBackOrFinish(context)
            }
        }
    }

    // Content is stateless; every user action is forwarded to the view model, and the resulting
    // state comes back through uiState.
    SecurityContent(
        state = state,
        onBack = viewModel::onBackButtonPressed,
        onChangePassword = viewModel::onChangePasswordClicked,
        onSwitchTwoStep = viewModel::onSwitchTwoStepVerification,
        onOtpPreferenceSelected = viewModel::onSelectOtpPreference,
    )

    // If input type is not NULL , show Input BottomSheet.
    state.enablingContactBottomSheet?.let { inputType ->
        InputBottomSheet(
            prevInput = "",
            inputType = inputType,
            onDone = viewModel::onInputDismissed,
        )
    }
}

/**
 * Pure layout over the given state and callbacks. It holds no state of its own, so it can be
 * previewed or tested without the view model.
 */
@Composable
fun SecurityContent(
    state: SecurityViewModel.UiState,
    onBack: () -> Unit,
    onChangePassword: () -> Unit,
    onSwitchTwoStep: () -> Unit,
    onOtpPreferenceSelected: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppTheme.colors.screenBackground)
    ) {
        // Background is applied before statusBarsPadding, so the surface colour also fills the
        // area behind the status bar.
        titledAppBar(
            modifier = Modifier
                .background(AppTheme.colors.surface)
                .statusBarsPadding(),
            title = "امنیت حساب",
            showDivider = true,
            onNavigationClick = onBack
        )

        // One shape is shared by both cards, so their corners and borders match.
        val shape = RoundedCornerShape(AppTheme.radius.medium)

        // Padding is applied before navigationBarsPadding, so content keeps 20dp of space and also
        // clears the navigation bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(20.dp)
                .navigationBarsPadding(),
        ) {
            TwoStepVerificationCard(
                shape = shape,
                state = state,
                onSwitch = onSwitchTwoStep,
                onOtpPreferenceSelected = onOtpPreferenceSelected
            )

            Spacer(Modifier.height(12.dp))

            ChangePasswordItem(
                shape = shape,
                onClick = onChangePassword,
            )
        }
    }
}

/**
 * One selectable channel row. Example: selected true and disabled true ignore taps and show the
 * spinner. A null or empty subtitle gives hasSubtitle false, which centres the row and shows the
 * activation prompt in place of the contact line.
 */
@Composable
fun OtpPreferenceOption(
    selected: Boolean,
    disabled: Boolean,
    title: String,
    subtitle: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    hasSubtitle: Boolean = !subtitle.isNullOrEmpty()
) {
    // The whole row carries radio semantics and the click. With enabled tied to !disabled, taps
    // are dropped while an update runs, and a subtitle aligns items to the top so the radio lines
    // up with the title.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .selectable(
                selected = selected,
                enabled = !disabled,
                role = Role.RadioButton,
                onClick = onClick
            ),
        verticalAlignment = if (hasSubtitle) Alignment.Top else Alignment.CenterVertically
    ) {
        // onClick is null, so the radio is not its own touch target and the row handles selection.
        // Its enabled look follows hasSubtitle, so an option without a contact always draws in the
        // disabled colours.
        RadioButton(
            selected = selected,
            onClick = null,
            enabled = hasSubtitle,
            colors = RadioButtonDefaults.colors(
                selectedColor = AppTheme.colors.primary,
                unselectedColor = AppTheme.colors.switchTrack,
                disabledSelectedColor = AppTheme.colors.radioDisabled,
                disabledUnselectedColor = AppTheme.colors.radioDisabled
            )
        )


        Column(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .weight(1f)
        ) {
            Text(
                text = title,
                color = AppTheme.colors.textPrimary,
                style = AppTypography.bodyMd
            )

            // One line with an ellipsis, so a long address cannot push the trailing spinner off
            // the row.
            if (hasSubtitle) {
                Text(
                    text = "ارسال کد به $subtitle",
                    color = AppTheme.colors.textSecondary,
                    style = AppTypography.bodySm,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }

        // The spinner shows only on the selected option, and only while an update is running.
        FadeSlideVisibility(visible = selected && disabled)

        // With no subtitle, the option shows an activation prompt in place of the "send code to"
        // line.
        if (!hasSubtitle) {
            Text(
                text = "فعال سازی",
                color = AppTheme.colors.textAccent,
                style = AppTypography.labelSmSemibold
            )

            // Accent-tinted chevron that pairs with the activation label above it.
            Icon(
                painter = painterResource(R.drawable.ic_chevron_left),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = AppTheme.colors.iconAccent
            )
        }
    }
}


/**
 * Card with the two-step toggle, its explanation, and the channel options. Whether the toggle is
 * on, whether it is updating, which channel is picked and the contact strings all come from state,
 * never from local state.
 */
@Composable
fun TwoStepVerificationCard(
    shape: RoundedCornerShape,
    state: SecurityViewModel.UiState,
    onSwitch: () -> Unit,
    onOtpPreferenceSelected: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .background(AppTheme.colors.surface, shape)
            .border(1.dp, AppTheme.colors.border, shape)
            .clip(shape)
            .padding(20.dp)
    ) {
        // Shared by the row and the switch so both react to the same presses.
        val interactionSource = remember { MutableInteractionSource() }

        // indication is null, so the row draws no ripple of its own. Its presses reach the switch
        // through the shared source, and a tap anywhere on the row acts like tapping the switch.
        Row(
            modifier = Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
            ) { onSwitch() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "تایید دو مرحله‌ای",
                color = AppTheme.colors.textPrimary,
                style = AppTypography.bodyMdSemibold
            )

            Spacer(Modifier.weight(1f))

            // Shows the same "verifying" spinner next to the switch whenever showDescription is
            // set.
            FadeSlideVisibility(visible = state.isUpdatingTwoStepVerification)

            Spacer(Modifier.width(12.dp))

            // The requested new value is ignored, and checked comes only from state. The switch
            // moves only when the view model changes isTwoStepVerificationEnabled after onSwitch.
            Switch(
                state.isTwoStepVerificationEnabled,
                { onSwitch() },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = White,
                    checkedTrackColor = AppTheme.colors.primary,
                    uncheckedThumbColor = White,
                    uncheckedTrackColor = AppTheme.colors.switchTrack,
                    uncheckedBorderColor = Color.Unspecified
                ),
                interactionSource = interactionSource
            )
        }

        Spacer(Modifier.height(12.dp))

        Text(
            text = "با فعال کردن تایید دو مرحله‌ای، هر بار ورود نیاز به وارد کردن کد ارسال‌شده به ایمیل یا شماره موبایل خواهید داشت.",
            color = AppTheme.colors.textSecondary,
            style = AppTypography.bodySm
        )

        // OTP channel choices are shown only while two-step verification is on. They collapse
        // toward the top when it is turned off.
        AnimatedVisibility(
            visible = state.isTwoStepVerificationEnabled,
            enter = fadeIn() + expandVertically(expandFrom = Alignment.Top),
            exit = fadeOut() + shrinkVertically(shrinkTowards = Alignment.Top)
        ) {
            // Groups the two rows as one radio set for accessibility services.
            Column(Modifier.selectableGroup()) {
                // Inside the animated block, so the gap collapses together with the options.
                Spacer(Modifier.height(20.dp))
                // Phone option. Tapping it reports true to onOtpPreferenceSelected, and both
                // options lock together through isUpdatingOtpPreference.
                OtpPreferenceOption(
                    selected = state.isPhoneSelected,
                    disabled = state.isUpdatingOtpPreference,
                    title = "پیامک",
                    subtitle = state.phone,
                    onClick = { onOtpPreferenceSelected(true) }
                )

                Spacer(Modifier.height(16.dp))

                // Selected is the negation of the phone option, so exactly one of the two is
                // selected at any time.
                OtpPreferenceOption(
                    selected = !state.isPhoneSelected,
                    disabled = state.isUpdatingOtpPreference,
                    title = "ایمیل",
                    subtitle = state.email,
                    onClick = { onOtpPreferenceSelected(false) }
                )
            }
        }
    }
}
