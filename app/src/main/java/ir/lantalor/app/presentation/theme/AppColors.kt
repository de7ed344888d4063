/*
 * Holds the app's colour palette as one immutable value: 62 constructor tokens named by role and
 * state, plus many read-only aliases that map screen-level names onto those tokens. Each alias is
 * a getter with no backing field, so it is recomputed on every read and follows the tokens of the
 * instance, including one made by copy(). Because the aliases are declared in the class body,
 * equals, hashCode, toString, copy and the componentN functions cover only the constructor tokens.
 * All parameters share the Color type, so with positional palettes a parameter inserted anywhere
 * but the end shifts every later value without a compile error.
 */
package ir.lantalor.app.presentation.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * The design-system colour tokens. [LightColors] and [DarkColors] pass them positionally, in this
 * order.
 */
@Immutable
data class AppColors(
    val inversePrimary: Color,
    val inverseSecondary: Color,
    val inverseTertiary: Color,
    val surfacePrimary: Color,
    val secondary: Color,
    val surfaceTertiary: Color,
    val surfaceTertiaryHover: Color,
    val surfaceCards: Color,
    val surfaceAction: Color,
    val surfaceActionHover: Color,
    val surfaceActionTint: Color,
    val surfaceDisabled: Color,
    val surfaceNegativeHover: Color,
    val surfaceNegativeTint: Color,
    val surfaceNegative: Color,
    val surfacePositiveHover: Color,
    val surfacePositiveTint: Color,
    val surfacePositive: Color,
    val surfaceWarningTint: Color,
    val surfaceWarningHover: Color,
    val surfaceWarning: Color,
    val textHigh: Color,
    val textHighReverse: Color,
    val textMedium: Color,
    val textMediumReverse: Color,
    val textLow: Color,
    val textAction: Color,
    val textOnAction: Color,
    val textActionHover: Color,
    val positive: Color,
    val positiveHover: Color,
    val negative: Color,
    val negativeHover: Color,
    val disabled: Color,
    val textOnDisabled: Color,
    val textWarning: Color,
    val textOnWarning: Color,
    val iconAction: Color,
    val iconOnAction: Color,
    val iconHigh: Color,
    val iconMedium: Color,
    val iconLow: Color,
    val iconDisabled: Color,
    val iconNegative: Color,
    val iconPositive: Color,
    val iconOnWarning: Color,
    val borderHigh: Color,
    val borderLow: Color,
    val borderMedium: Color,
    val borderAction: Color,
    val borderActionHover: Color,
    val borderActionTint: Color,
    val borderOnAction: Color,
    val borderPositive: Color,
    val borderPositiveHover: Color,
    val borderPositiveTint: Color,
    val borderNegative: Color,
    val borderNegativeTint: Color,
    val borderWarning: Color,
    val borderWarningTint: Color,
    val borderDisabled: Color,
    val borderNegativeHover: Color,
) {
    // The names the screens read the tokens by.
    val accent: Color get() = surfaceAction
    val accentContainer: Color get() = surfaceActionTint
    val actionText: Color get() = textAction
    // Ask and its volume read the negative text and tint tokens. Bid, buy, up and success mirror
    // this on the positive side, as sell, down and error do on the negative side.
    val askColor: Color get() = negative
    val askVolumeColor: Color get() = surfaceNegativeTint
    // background, backgroundColor, screenBackground and toolbarBackground all read surfacePrimary,
    // so changing that one token recolours all four.
    val background: Color get() = surfacePrimary
    val backgroundColor: Color get() = surfacePrimary
    val bidColor: Color get() = positive
    val bidVolumeColor: Color get() = surfacePositiveTint
    val bookmark: Color get() = surfaceWarning
    val border: Color get() = borderMedium
    val borderError: Color get() = borderNegative
    // The plan columns' tints (as the trial's ColorFaint), light enough for the cells' text.
    val bronze: Color get() = textOnWarning.copy(alpha = 0.15f)
    val buttonColor: Color get() = surfaceAction
    val buttonContainer: Color get() = surfaceAction
    val buttonDisabledContainer: Color get() = surfaceDisabled
    val buttonDisabledContent: Color get() = textOnDisabled
    val buttonIcon: Color get() = iconAction
    val buy: Color get() = positive
    // Cards fill with surfaceCards but outline with borderLow, a different token from border,
    // divider, outline and separator, which read borderMedium.
    val cardBackground: Color get() = surfaceCards
    val cardBorder: Color get() = borderLow
    val chartGrid: Color get() = borderLow
    // The chart line shares iconAction with the button icon and progress arc, and the chart
    // selection shares the action tint with the selected and info backgrounds.
    val chartLine: Color get() = iconAction
    val chartSelection: Color get() = surfaceActionTint
    val checkMark: Color get() = iconOnAction
    val chipBackground: Color get() = surfaceTertiary
    val containerBackground: Color get() = surfaceTertiary
    val cursor: Color get() = textAction
    // The disabled names split into backgrounds, which read surfaceDisabled, and content, which
    // reads textOnDisabled.
    val disabledBackground: Color get() = surfaceDisabled
    val disabledContainer: Color get() = surfaceDisabled
    val disabledContent: Color get() = textOnDisabled
    val disabledText: Color get() = textOnDisabled
    val dismissAction: Color get() = textMedium
    val divider: Color get() = borderMedium
    val down: Color get() = negative
    val error: Color get() = negative
    val errorBackground: Color get() = surfaceNegativeTint
    val errorContainer: Color get() = surfaceNegativeTint
    val failureIconColor: Color get() = iconNegative
    // gold is surfaceWarning at 25% alpha. Drawn over white, each channel ends up as 0.25 × token
    // + 0.75 × 255, and copy() builds a new Color on every read.
    val gold: Color get() = surfaceWarning.copy(alpha = 0.25f)
    // hint and textDisabled read the disabled token, whereas disabledText, disabledContent and
    // onDisabled read textOnDisabled.
    val hint: Color get() = disabled
    val icon: Color get() = iconHigh
    val iconAccent: Color get() = iconAction
    val iconBackground: Color get() = surfaceTertiary
    val iconPrimary: Color get() = iconHigh
    val iconSecondary: Color get() = iconMedium
    val iconTint: Color get() = iconHigh
    // iconWarning reads a text token, textWarning, and not one of the icon tokens.
    val iconWarning: Color get() = textWarning
    val info: Color get() = iconAction
    val infoBackground: Color get() = surfaceActionTint
    val infoBorder: Color get() = borderAction
    val infoContent: Color get() = textHigh
    val inputBackground: Color get() = surfaceTertiary
    val labelText: Color get() = textMedium
    val messageColor: Color get() = textMedium
    val neutral: Color get() = textMedium
    val neutral70: Color get() = textLow
    val onBackground: Color get() = textHigh
    val onBadge: Color get() = textOnAction
    val onBannerBackground: Color get() = textHigh
    val onDisabled: Color get() = textOnDisabled
    val onErrorBackground: Color get() = negative
    val onPrimary: Color get() = textOnAction
    val onSurface: Color get() = textHigh
    val onSurfaceDisabled: Color get() = textOnDisabled
    val onTradeButton: Color get() = textOnAction
    val outline: Color get() = borderMedium
    val outlineVariant: Color get() = borderLow
    val pendingText: Color get() = textOnWarning
    val primary: Color get() = surfaceAction
    val primaryIcon: Color get() = iconHigh
    val primaryText: Color get() = textHigh
    val progressArc: Color get() = iconAction
    val progressTrack: Color get() = surfaceTertiary
    val radioDisabled: Color get() = iconDisabled
    val screenBackground: Color get() = surfacePrimary
    // secondary backs every sheet and surface alias: secondaryBackground, sheet, sheetBackground,
    // surface and surfaceSecondary.
    val secondaryBackground: Color get() = secondary
    val secondaryButton: Color get() = textAction
    val secondaryText: Color get() = textMedium
    val selectedBackground: Color get() = surfaceActionTint
    val selectedContainer: Color get() = surfaceAction
    val selectedContent: Color get() = textOnAction
    val sell: Color get() = negative
    val separator: Color get() = borderMedium
    val sheet: Color get() = secondary
    val sheetBackground: Color get() = secondary
    // silver is textLow at 15% alpha: the same alpha as bronze, but over a different base token.
    val silver: Color get() = textLow.copy(alpha = 0.15f)
    val snackbarContent: Color get() = textHigh
    val snackbarIcon: Color get() = iconHigh
    val statusText: Color get() = textOnAction
    val subtitleValueColor: Color get() = textMedium
    val success: Color get() = positive
    val successBackground: Color get() = surfacePositiveTint
    val successContainer: Color get() = surfacePositiveTint
    val successIconColor: Color get() = iconPositive
    val surface: Color get() = secondary
    val surfaceSecondary: Color get() = secondary
    // surfaceTertiary also backs chipBackground, containerBackground, iconBackground,
    // inputBackground, progressTrack and the unselected pie slices.
    val surfaceVariant: Color get() = surfaceTertiary
    val switchCheckedTrack: Color get() = surfaceAction
    // switchTrack and switchUncheckedTrack resolve to the same borderHigh colour.
    val switchTrack: Color get() = borderHigh
    val switchUncheckedTrack: Color get() = borderHigh
    val tabText: Color get() = textHigh
    val tertiary: Color get() = textLow
    val text: Color get() = textHigh
    val textAccent: Color get() = textAction
    // textColor reads textMedium, unlike text, textPrimary and titleColor, which read textHigh.
    val textColor: Color get() = textMedium
    val textDisabled: Color get() = disabled
    val textError: Color get() = negative
    val textMuted: Color get() = textLow
    val textPrimary: Color get() = textHigh
    val textSecondary: Color get() = textMedium
    val textTertiary: Color get() = textLow
    val titleColor: Color get() = textHigh
    val toolbarBackground: Color get() = surfacePrimary
    val toolbarIcon: Color get() = iconHigh
    val up: Color get() = positive
    val valueColor: Color get() = textHigh
    // warning and warningIcon read textWarning, while warningContent and pendingText read
    // textOnWarning.
    val warning: Color get() = textWarning
    val warningBackground: Color get() = surfaceWarningTint
    val warningContent: Color get() = textOnWarning
    val warningIcon: Color get() = textWarning
    // white takes whatever colour textOnAction holds in the palette in use.
    val white: Color get() = textOnAction
}
