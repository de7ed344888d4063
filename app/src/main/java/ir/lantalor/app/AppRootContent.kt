/*
 * Builds the app's root screen: the theme is applied for the given dark flag, the system bars are
 * updated under it, and the navigation graph and the shared snackbar host are laid out in one
 * themed Box.
 */
package ir.lantalor.app

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import ir.lantalor.app.presentation.designsystem.SnackBarHostContent
import ir.lantalor.app.presentation.navigation.AppNavGraph
import ir.lantalor.app.presentation.theme.AppTheme

/**
 * The root content, inside the app theme: it reads the theme's background colour, so it must be
 * composed inside AppTheme.
 */
@Composable
fun AppRootContent(
    darkTheme: Boolean,
    navController: NavHostController,
    snackbarHostState: SnackbarHostState,
) {
    AppTheme(darkTheme = darkTheme) {
        // Called inside AppTheme with the same darkTheme value, so the bars follow the flag the
        // theme uses.
        updateSystemBars(navController, darkTheme)
        // A Box stacks its children in call order. The snackbar host is emitted second, so it
        // draws above the navigation graph; keep it after AppNavGraph.
        Box(modifier = Modifier.background(AppTheme.colors.background)) {
            AppNavGraph(navController, snackbarHostState)
            SnackBarHostContent(snackbarHostState)
        }
    }
}
