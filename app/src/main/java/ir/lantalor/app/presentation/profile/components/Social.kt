/*
 * Declares a Social composable that takes a modifier and emits no UI.
 */
package ir.lantalor.app.presentation.profile.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun Social(
    modifier: Modifier = Modifier,
) {
}
