/*
 * Defines one variable-font family and builds the app's text scale from it, passing a TextStyle
 * for each role into NobitaTypography. The family holds a single Font entry loaded from an integer
 * resource id, declared as FontWeight.Normal and configured with weight 400, width 100 and slant 0
 * variation axes. Every style below references that same family and varies only fontWeight,
 * fontSize and lineHeight, so changing the font means editing just the one FontFamily value.
 */
package ir.lantalor.app.presentation.theme

import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Single variable font resource used by every text style.
@OptIn(ExperimentalTextApi::class)
private val IRANSansVariable = FontFamily(
    Font(
        2131296256,
        FontWeight.Normal,
        variationSettings = FontVariation.Settings(
            FontVariation.weight(400),
            FontVariation.width(100f),
            FontVariation.slant(0f),
        ),
    )
)

/**
 * Sizes and line heights are in sp, so both scale with the user's font-size setting. Line height
 * is given per style as an absolute value rather than a ratio: labelLgRegular uses 16sp on 24sp, a
 * 1.5 ratio, headingH1 uses 40sp on 52sp, 1.3, and headingH3 uses 24sp on 28sp, about 1.17.
 * Several roles carry identical values, such as labelLgRegular and bodyLg (Normal, 16sp, 24sp),
 * yet they are separate entries, so changing one leaves the other as it is.
 */
val AppTypography = NobitaTypography(
    labelLgRegular  = TextStyle(fontFamily = IRANSansVariable, fontWeight = FontWeight.Normal,   fontSize = 16.sp, lineHeight = 24.sp),
    labelLgSemibold = TextStyle(fontFamily = IRANSansVariable, fontWeight = FontWeight.SemiBold, fontSize = 16.sp, lineHeight = 24.sp),
    labelMdSemibold = TextStyle(fontFamily = IRANSansVariable, fontWeight = FontWeight.SemiBold, fontSize = 14.sp, lineHeight = 20.sp),
    labelMdRegular  = TextStyle(fontFamily = IRANSansVariable, fontWeight = FontWeight.Normal,   fontSize = 14.sp, lineHeight = 20.sp),
    labelSmRegular  = TextStyle(fontFamily = IRANSansVariable, fontWeight = FontWeight.Normal,   fontSize = 12.sp, lineHeight = 16.sp),
    labelSmSemibold = TextStyle(fontFamily = IRANSansVariable, fontWeight = FontWeight.SemiBold, fontSize = 12.sp, lineHeight = 16.sp),
    labelXsRegular  = TextStyle(fontFamily = IRANSansVariable, fontWeight = FontWeight.Normal,   fontSize = 10.sp, lineHeight = 16.sp),
    labelXsSemibold = TextStyle(fontFamily = IRANSansVariable, fontWeight = FontWeight.SemiBold, fontSize = 10.sp, lineHeight = 16.sp),
    bodyLg          = TextStyle(fontFamily = IRANSansVariable, fontWeight = FontWeight.Normal,   fontSize = 16.sp, lineHeight = 24.sp),
    bodyLgSemibold  = TextStyle(fontFamily = IRANSansVariable, fontWeight = FontWeight.SemiBold, fontSize = 16.sp, lineHeight = 24.sp),
    bodyMd          = TextStyle(fontFamily = IRANSansVariable, fontWeight = FontWeight.Normal,   fontSize = 12.sp, lineHeight = 20.sp),
    bodyMdSemibold  = TextStyle(fontFamily = IRANSansVariable, fontWeight = FontWeight.SemiBold, fontSize = 14.sp, lineHeight = 20.sp),
    bodySm          = TextStyle(fontFamily = IRANSansVariable, fontWeight = FontWeight.Normal,   fontSize = 12.sp, lineHeight = 20.sp),
    bodySmSemibold  = TextStyle(fontFamily = IRANSansVariable, fontWeight = FontWeight.SemiBold, fontSize = 12.sp, lineHeight = 20.sp),
    bodyXs          = TextStyle(fontFamily = IRANSansVariable, fontWeight = FontWeight.Normal,   fontSize = 10.sp, lineHeight = 16.sp),
    bodyXsSemibold  = TextStyle(fontFamily = IRANSansVariable, fontWeight = FontWeight.SemiBold, fontSize = 10.sp, lineHeight = 16.sp),
    headingH1       = TextStyle(fontFamily = IRANSansVariable, fontWeight = FontWeight.Bold,     fontSize = 40.sp, lineHeight = 52.sp),
    headingH2       = TextStyle(fontFamily = IRANSansVariable, fontWeight = FontWeight.Bold,     fontSize = 32.sp, lineHeight = 40.sp),
    headingH3       = TextStyle(fontFamily = IRANSansVariable, fontWeight = FontWeight.Bold,     fontSize = 24.sp, lineHeight = 28.sp),
    headingH4       = TextStyle(fontFamily = IRANSansVariable, fontWeight = FontWeight.Bold,     fontSize = 20.sp, lineHeight = 24.sp),
    headingH5       = TextStyle(fontFamily = IRANSansVariable, fontWeight = FontWeight.Bold,     fontSize = 16.sp, lineHeight = 20.sp),
)
