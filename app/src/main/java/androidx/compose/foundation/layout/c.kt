package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

// Shrunk helper the app bars call: pads the content below the status bar.
fun Modifier.c(): Modifier = this.statusBarsPadding()
