/*
 * Picks a light or dark color palette, can fade each listed color toward it, and publishes the
 * result through composition locals for everything drawn inside AppTheme. The same provider also
 * publishes the radius scale, the dark flag and a ripple indication. The three locals are static,
 * so when a provided value changes, the whole content subtree under the provider recomposes, not
 * only the composables that read it. Their defaults (LightColors, DefaultRadius, false) apply only
 * to code that reads them outside any AppTheme. Descendants read colors through
 * LocalAppColors.current, and the only state kept here is the remembered animations inside
 * AppTheme.
 */
package ir.lantalor.app.presentation.theme

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.LocalIndication
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Whether the current theme is dark. Read from sub-composables that need it.
 */
val LocalIsDark = staticCompositionLocalOf { false }

/** Provides the active [AppColors] to the design system. */
val LocalAppColors = staticCompositionLocalOf { LightColors }

/** Provides the radius scale to the design system. */
val LocalRadius = staticCompositionLocalOf { DefaultRadius }

/**
 * The canonical theme entry point. Wraps the app in the design-system
 * composition locals.
 *
 * When [dynamicColor] is true (the default) the provided colors animate
 * between the light and dark palettes; otherwise the palette is provided as is.
 */
@Composable
fun AppTheme(
    darkTheme: Boolean,
    dynamicColor: Boolean = true,
    content: @Composable () -> Unit,
) {
    // darkTheme alone selects the palette and nothing here consults a system setting, so callers
    // must pass the current mode themselves; this same palette is what dynamicColor = false
    // provides unchanged.
    val baseColors = if (darkTheme) DarkColors else LightColors
    // colors is the same reference as baseColors, and the animations below take their targets from
    // it.
    val colors = baseColors
    // Each animateColorAsState call remembers its own animation state, keyed by its position in
    // composition. On first composition it returns the target at once; when darkTheme flips, it
    // fades from the value currently shown to the new palette's value using the default animation
    // spec. For example, switching darkTheme from false to true retargets textHigh from
    // LightColors.textHigh to DarkColors.textHigh, and the returned value moves between them over
    // several frames, each frame producing a new copy. A field not passed to copy here is not
    // animated and takes the new palette's value immediately.
    val animatedAppColors = colors.copy(
        inversePrimary = animateColorAsState(colors.inversePrimary, label = "inverse primary").value,
        inverseSecondary = animateColorAsState(colors.inverseSecondary, label = "inverse secondary").value,
        inverseTertiary = animateColorAsState(colors.inverseTertiary, label = "inverse tertiary").value,
        surfacePrimary = animateColorAsState(colors.surfacePrimary, label = "primary").value,
        secondary = animateColorAsState(colors.secondary, label = "secondary").value,
        textHigh = animateColorAsState(colors.textHigh, label = "text high").value,
        textHighReverse = animateColorAsState(colors.textHighReverse, label = "text high reverse").value,
        textMedium = animateColorAsState(colors.textMedium, label = "text medium").value,
        textMediumReverse = animateColorAsState(colors.textMediumReverse, label = "text medium reverse").value,
        textLow = animateColorAsState(colors.textLow, label = "text low").value,
        iconAction = animateColorAsState(colors.iconAction, label = "icon action").value,
        iconNegative = animateColorAsState(colors.iconNegative, label = "icon negative").value,
        iconPositive = animateColorAsState(colors.iconPositive, label = "icon positive").value,
        positive = animateColorAsState(colors.positive, label = "positive").value,
        positiveHover = animateColorAsState(colors.positiveHover, label = "positive hover").value,
        negative = animateColorAsState(colors.negative, label = "negative").value,
        negativeHover = animateColorAsState(colors.negativeHover, label = "negative hover").value,
        disabled = animateColorAsState(colors.disabled, label = "disabled").value,
        iconHigh = animateColorAsState(colors.iconHigh, label = "icon high").value,
        iconMedium = animateColorAsState(colors.iconMedium, label = "icon medium").value,
        iconLow = animateColorAsState(colors.iconLow, label = "icon low").value,
        iconDisabled = animateColorAsState(colors.iconDisabled, label = "icon disabled").value,
        borderHigh = animateColorAsState(colors.borderHigh, label = "border high").value,
        borderMedium = animateColorAsState(colors.borderMedium, label = "border medium").value,
        borderLow = animateColorAsState(colors.borderLow, label = "border low").value,
        borderAction = animateColorAsState(colors.borderAction, label = "border action").value,
        borderActionHover = animateColorAsState(colors.borderActionHover, label = "border action hover").value,
        borderActionTint = animateColorAsState(colors.borderActionTint, label = "border action tint").value,
        borderOnAction = animateColorAsState(colors.borderOnAction, label = "border on action").value,
        borderPositive = animateColorAsState(colors.borderPositive, label = "border positive").value,
        borderPositiveHover = animateColorAsState(colors.borderPositiveHover, label = "border positive hover").value,
        borderPositiveTint = animateColorAsState(colors.borderPositiveTint, label = "border positive tint").value,
        borderDisabled = animateColorAsState(colors.borderDisabled, label = "border disabled").value,
        borderNegative = animateColorAsState(colors.borderNegative, label = "border negative").value,
        borderNegativeHover = animateColorAsState(colors.borderNegativeHover, label = "border negative hover").value,
        borderNegativeTint = animateColorAsState(colors.borderNegativeTint, label = "border negative tint").value,
        borderWarning = animateColorAsState(colors.borderWarning, label = "border warning").value,
        borderWarningTint = animateColorAsState(colors.borderWarningTint, label = "border warning tint").value,
        textOnAction = animateColorAsState(colors.textOnAction, label = "text on action").value,
        surfaceAction = animateColorAsState(colors.surfaceAction, label = "surface action").value,
        textOnDisabled = animateColorAsState(colors.textOnDisabled, label = "text on disabled").value,
        surfaceDisabled = animateColorAsState(colors.surfaceDisabled, label = "surface disabled").value,
        surfaceTertiary = animateColorAsState(colors.surfaceTertiary, label = "surface tertiary").value,
        surfaceTertiaryHover = animateColorAsState(colors.surfaceTertiaryHover, label = "surface tertiary hover").value,
        surfaceNegativeHover = animateColorAsState(colors.surfaceNegativeHover, label = "surface negative hover").value,
        surfacePositiveHover = animateColorAsState(colors.surfacePositiveHover, label = "surface positive hover").value,
        surfaceNegative = animateColorAsState(colors.surfaceNegative, label = "surface negative").value,
        surfacePositive = animateColorAsState(colors.surfacePositive, label = "surface positive").value,
        surfaceActionTint = animateColorAsState(colors.surfaceActionTint, label = "surface action tint").value,
        textAction = animateColorAsState(colors.textAction, label = "text action").value,
        textActionHover = animateColorAsState(colors.textActionHover, label = "text action hover").value,
        iconOnAction = animateColorAsState(colors.iconOnAction, label = "icon on action").value,
        surfaceWarning = animateColorAsState(colors.surfaceWarning, label = "surface warning").value,
        surfaceWarningHover = animateColorAsState(colors.surfaceWarningHover, label = "surface warning hover").value,
        textWarning = animateColorAsState(colors.textWarning, label = "text warning").value,
        textOnWarning = animateColorAsState(colors.textOnWarning, label = "text on warning").value,
        iconOnWarning = animateColorAsState(colors.iconOnWarning, label = "icon on warning").value,
        surfaceActionHover = animateColorAsState(colors.surfaceActionHover, label = "surface action hover").value,
        surfaceCards = animateColorAsState(colors.surfaceCards, label = "surface cards").value,
        surfaceNegativeTint = animateColorAsState(colors.surfaceNegativeTint, label = "surface negative tint").value,
        surfacePositiveTint = animateColorAsState(colors.surfacePositiveTint, label = "surface positive tint").value,
        surfaceWarningTint = animateColorAsState(colors.surfaceWarningTint, label = "surface warning tint").value,
    )

    // The animations above run on every composition regardless of dynamicColor, so the sequence of
    // composable calls is the same whichever branch is taken, and toggling dynamicColor does not
    // disturb the remembered animation slots; with dynamicColor true the animated copy is
    // provided.
    val activeAppColors = if (dynamicColor) {
        animatedAppColors
    } else {
        // With dynamicColor false the provided palette switches in a single frame when darkTheme
        // changes.
        baseColors
    }

    // LocalRadius always receives DefaultRadius, so callers cannot change the radius scale through
    // AppTheme. LocalIndication is set to a ripple created with default arguments, which clickable
    // elements inside content use for press feedback unless they pass their own indication.
    CompositionLocalProvider(
        LocalAppColors provides activeAppColors,
        LocalRadius provides DefaultRadius,
        LocalIsDark provides darkTheme,
        LocalIndication provides ripple(),
    ) {
        // content runs inside the provider, so only composables called from it see these values,
        // and code outside gets the local defaults.
        content()
    }
}
