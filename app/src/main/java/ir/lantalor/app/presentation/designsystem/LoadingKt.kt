/*
 * Full-screen loading placeholders for Compose screens, each painted on the theme background. One
 * centers the shared Spinner and the other centers a looping Lottie animation. LottieLoader loads
 * the composition from the "loading.json" asset and keeps its progress looping forever. The
 * caller's modifier sets the animation's size and placement.
 */
package ir.lantalor.app.presentation.designsystem

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import ir.lantalor.app.presentation.theme.AppTheme

@Composable
fun FullScreenSpinner() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppTheme.colors.background)
            .padding(top = 20.dp, bottom = 80.dp),
        contentAlignment = Alignment.Center
    ) {
        Spinner(size = 30.dp)
    }
}

@Composable
fun LoadingOverlay() {
    Box(
        modifier = Modifier
            .background(AppTheme.colors.background)
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        LottieLoader(modifier = Modifier.size(120.dp))
    }
}

@Composable
fun LottieLoader(modifier: Modifier) {
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset("loading.json"))
    // The composition is null until the asset loads, so nothing is drawn at first. Progress is
    // then animated from zero on every loop.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = LottieConstants.IterateForever,
    )
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier
    )
}
