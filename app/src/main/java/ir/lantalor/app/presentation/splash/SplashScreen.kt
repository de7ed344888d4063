/*
 * Shows the splash screen from the view model's state and moves to the main screen when the view
 * model signals it. A LaunchedEffect keyed on Unit starts collecting navEvents once, so
 * recomposition does not restart the collector. The current state and the retry callback go to
 * SplashContent, which picks what to draw.
 */
package ir.lantalor.app.presentation.splash

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.navigation.NavController
import ir.lantalor.app.presentation.designsystem.LoadingOverlay
import ir.lantalor.app.presentation.designsystem.NoInternetError
import ir.lantalor.app.presentation.navigation.Screen
import kotlinx.coroutines.flow.collectLatest

@Composable
fun SplashScreen(
    navController: NavController,
    viewModel: SplashViewModel = hiltViewModel(),
) {
    // Collect one-time events
    LaunchedEffect(Unit) {
        viewModel.navEvents.collectLatest { event ->
            when (event) {
                SplashViewModel.NavEvent.NavigateToNext -> {
                    navController.navigate(Screen.Main.baseRoute) {
                        // Remove Splash from history so the user cannot press "Back" to return to it
                        popUpTo(Screen.Splash.baseRoute) {
                            inclusive = true
                        }
                    }
                }
            }
        }
    }

    // Reading uiState.value here makes SplashScreen recompose each time the view model replaces
    // the state.
    SplashContent(
        state = viewModel.uiState.value,
        onRetry = viewModel::onRetryClick
    )
}

@Composable
private fun SplashContent(
    state: SplashViewModel.UiState,
    onRetry: () -> Unit
) {
    // Loading wins over an error; with neither set, nothing is drawn, as in the moment after
    // success before navigation.
    when {
        // Show Loading Spinner
        state.isLoading -> {
            LoadingOverlay()
        }
        state.error != null -> {
            NoInternetError(onRetry)
        }
    }
}
