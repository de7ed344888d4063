/*
 * Two loading placeholders that show the same message through LoadingWithMessage: one centred in
 * all the space it is given, one filling only the width and as tall as its content.
 */
package ir.lantalor.app.presentation.paper.orders.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import ir.lantalor.app.presentation.designsystem.LoadingWithMessage

/**
 * Full-screen loading placeholder with screen padding.
 */
@Composable
fun FullScreenLoadingState() {
    // The two padding calls add up, giving 20dp on three sides and 40dp at the bottom.
    Box(
        modifier = Modifier
            .padding(20.dp)
            .padding(bottom = 20.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The Box has no size modifier, so this filling Column is what stretches the placeholder
        // to the available space and centres the message.
        Column(
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            LoadingWithMessage("در حال بارگذاری…")
        }
    }
}

/**
 * Compact loading placeholder.
 */
@Composable
fun LoadingStateBox() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(8.dp),
        contentAlignment = Alignment.Center,
    ) {
        // Width fills, but the height wraps content plus 8dp padding, so this fits inline in
        // lists.
        LoadingWithMessage("در حال بارگذاری…")
    }
}
