/*
 * Shows the code-entry step inside a bottom sheet column. It resets OtpViewModel, then starts it
 * for the given identifier with OtpSource.PROFILE. It passes navigation events to the caller's
 * callbacks and draws OtpScreenSubcontent with the view model's handlers.
 */
package ir.lantalor.app.presentation.auth.otp

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import ir.lantalor.app.domain.model.auth.OtpSource

@Composable
fun OtpScreenBottomSheetContent(
    scope: ColumnScope,
    identifier: String,
    value: String,
    onEditClick: () -> Unit,
    onDone: () -> Unit,
    viewModel: OtpViewModel = hiltViewModel()
) {
    val state = viewModel.uiState
    // Collection starts at null, so no callback fires before the flow emits; the else branch
    // ignores that value.
    val navEvent = viewModel.navEventFlow.collectAsState(initial = null).value

    // Starts the flow for the given identifier and resets the state when the sheet leaves composition
    DisposableEffect(Unit) {
        // The reset comes before initialize so no earlier sheet's state leaks in. Keyed on Unit,
        // this block runs once per entry into composition, not when identifier or value change.
        viewModel.uiState = OtpViewModel.UiState()
        viewModel.initialize(identifier, value, OtpSource.PROFILE)
        onDispose { viewModel.uiState = OtpViewModel.UiState() }
    }

    // The effect runs again for each navEvent that differs from the previous one.
    LaunchedEffect(navEvent) {
        when (navEvent) {
            is OtpViewModel.NavEvent.NavigateToCheckPhone -> onEditClick()
            is OtpViewModel.NavEvent.NavigateToHome -> onDone()
            else -> Unit
        }
    }

    with(scope) {
        // The label follows state.isPhone. User actions go straight to view-model methods, so the
        // sheet keeps no state of its own.
        OtpScreenSubcontent(
            contactType = if (state.isPhone) "شماره موبایل" else "ایمیل",
            state = state,
            onCodeChanged = viewModel::onCodeChanged,
            onSubmitCode = viewModel::onSubmitCode,
            onEditPhoneClicked = viewModel::onEditPhoneClicked,
            onResendCodeClicked = viewModel::onResendCodeClicked
        )
    }
}
