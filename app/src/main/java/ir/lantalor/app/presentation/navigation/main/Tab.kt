package ir.lantalor.app.presentation.navigation.main

import androidx.compose.runtime.Composable

/**
 * Private to this file, so only code in this file builds tabs.
 */
private data class Tab(
    val title: String,
    val filledIcon: Int,
    val outlinedIcon: Int,
    val route: String,
    val content: @Composable (Boolean, Int) -> Unit,
)
