/*
 * Turns the subscription view model's pending prompt into UI: a confirmation dialog for the free
 * trial, the purchase verification bottom sheet for a paid plan, and nothing when no prompt is
 * pending. The dialog's buttons call back into the view model, which owns the prompt state.
 */
package ir.lantalor.app.presentation.subscription.components

import androidx.activity.compose.LocalActivity
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import ir.lantalor.app.presentation.designsystem.ActionRequiredDialog
import ir.lantalor.app.presentation.subscription.SubscriptionPlansViewModel
import ir.lantalor.app.presentation.subscription.SubscriptionPlansViewModel.Prompt
import ir.lantalor.app.presentation.subscription.SubscriptionPlansViewModel.UiState
import ir.lantalor.app.presentation.theme.AppTheme

@Composable
fun SubscriptionPromptHost(
    snackbarHostState: SnackbarHostState,
    prompt: Prompt?,
    uiState: UiState,
    viewModel: SubscriptionPlansViewModel,
) {
    // TrialConfirm is matched by equality, PaidConfirm by type.
    when (prompt) {
        // Dismissing clears the prompt through the view model. Confirming runs confirmPrompt with
        // the captured activity.
        Prompt.TrialConfirm -> {
            // LocalActivity is a composition local, so it is read here during composition and
            // captured by the click lambda, which runs outside composition; its value may be null.
            val activity = LocalActivity.current
            ActionRequiredDialog(
                title = "فعال\u200Cسازی اشتراک رایگان",
                message = "اشتراک رایگان به مدت ۷ روز ارائه می\u200Cشود و فعال\u200Cسازی آن تنها یک\u200Cبار امکان\u200Cپذیر است.",
                confirmColor = AppTheme.colors.accent,
                confirmButtonText = "فعال\u200Cسازی",
                dismissButtonText = "فعلاً نه",
                onDismissClick = viewModel::resetState,
                onConfirmClick = {
                    viewModel.confirmPrompt(activity)
                },
            )
        }
        is Prompt.PaidConfirm ->
            VerifyBuySubscriptionPlanBottomSheet(snackbarHostState, uiState, viewModel)
        null -> Unit
    }
}
