/*
 * Lets the wrapped content switch between dark and light theme with a circular reveal. The content
 * receives a toggle callback that starts the reveal effect in a remembered coroutine scope. While
 * the remembered fraction animates, the function draws two theme trees: the old theme underneath
 * and the new theme clipped to a growing circle on top. When the animation finishes, it renders a
 * single tree again with a live toggle.
 */
package ir.lantalor.app.presentation.theme

import androidx.activity.compose.LocalActivity
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowInsetsControllerCompat
import kotlinx.coroutines.launch
import kotlin.math.hypot

@Composable
fun RevealThemeAnimation(
    onChange: (Boolean) -> Unit,
    themeChangeRevealCenterX: Float,
    themeChangeRevealCenterY: Dp = 28.dp,
    updateSystemUIStatusBar: Boolean = true,
    updateSystemUINavigationBar: Boolean = true,
    content: @Composable (toggleTheme: () -> Unit) -> Unit
) {
    // Starting at 1f means nothing is running at first, so the first composition takes the plain
    // branch with a working toggle.
    val animationFraction = remember { Animatable(1f) }
    val currentMode = AppTheme.isDarkTheme
    // Seeded once from the current app theme and then owned here, so later changes to
    // AppTheme.isDarkTheme do not reset it.
    val state = remember { mutableStateOf(currentMode) }

    val coroutineScope = rememberCoroutineScope()

    // The effect flips state before animating, so during the reveal state.value is already the new
    // theme and its negation is the old one.
    if (animationFraction.isRunning) {
        // Old theme stays underneath while the new one is revealed in a growing circle on top
        AppTheme(
            darkTheme = !state.value,
            dynamicColor = false,
            content = { content {} }
        )

        AppTheme(
            darkTheme = state.value,
            dynamicColor = false,
            content = {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .drawWithContent {
                            // X is used as pixels as given, while Y is a Dp converted to pixels in
                            // this draw scope.
                            val center = Offset(themeChangeRevealCenterX, themeChangeRevealCenterY.toPx())
                            // The diagonal length is the largest radius needed, so at fraction 1
                            // the circle covers the whole box; for example, 300 by 400 px gives
                            // 500 px.
                            val radius = hypot(size.width, size.height) * animationFraction.value
                            val path = Path().apply { addOval(Rect(center = center, radius = radius)) }
                            clipPath(path) {
                                this@drawWithContent.drawContent()
                            }
                        }
                ) {
                    content {}
                }
            }
        )
    } else {

        val activity = LocalActivity.current
        // With no activity, the controller is null and the system bars are left unchanged.
        val window = activity?.window
        val systemUiController = window?.let {
            WindowInsetsControllerCompat(it, it.decorView)
        }

        AppTheme(
            darkTheme = state.value,
            dynamicColor = false,
            content = {
                val toggleTheme: () -> Unit = remember {
                    {
                        coroutineScope.launch {
                            revealThemeAnimationEffect(
                                animationFraction = animationFraction,
                                systemUiController = systemUiController,
                                onChange = onChange,
                                state = state,
                                updateSystemUIStatusBar = updateSystemUIStatusBar,
                                updateSystemUINavigationBar = updateSystemUINavigationBar
                            )
                        }
                    }
                }
                content(toggleTheme)
            }
        )
    }
}
