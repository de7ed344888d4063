package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable

// Shrunk helper the auth toolbar calls for its inset padding: the status bar insets.
@Composable
fun g(kind: Int): WindowInsets = WindowInsets.statusBars
