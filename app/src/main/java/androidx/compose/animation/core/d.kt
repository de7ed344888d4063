package androidx.compose.animation.core

// Shrunk easing constant the OTP code animations pass to tween().
val d: Easing = FastOutSlowInEasing
