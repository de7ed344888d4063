package ir.lantalor.app.presentation.navigation.main

import androidx.compose.runtime.Composable

/**
 * A bottom tab of MainScreen. content gets whether the tab is selected and its repeat-tap count.
 */
internal data class Tab(
    val title: String,
    val iconFill: Int,
    val iconOutline: Int,
    val route: String,
    val content: @Composable (Boolean, Int) -> Unit,
)
