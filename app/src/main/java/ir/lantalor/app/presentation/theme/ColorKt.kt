/*
 * Defines the private colour palette and builds the light and dark AppColors sets from it, passing
 * palette entries by position. The JvmName keeps the generated class named ColorKt. Only White,
 * ColorUnspecified, ColorFaint and the two colour sets are public.
 */
@file:JvmName("ColorKt")

package ir.lantalor.app.presentation.theme

import androidx.compose.ui.graphics.Color

private val Neutral950 = Color(0xFF020617)
private val Neutral900 = Color(0xFF080c16)
private val Neutral850 = Color(0xFF121823)
private val Neutral800 = Color(0xFF1c222d)
private val Neutral700 = Color(0xFF353b47)
private val Neutral600 = Color(0xFF4f5562)
/**
 * Slate400 holds the same value as Neutral400, and Slate500 holds the same value as Neutral500.
 */
private val Slate400 = Color(0xFFaab1c0)
private val Neutral500 = Color(0xFF7c8391)
private val Slate500 = Color(0xFF7c8391)
private val Neutral400 = Color(0xFFaab1c0)
private val Neutral300 = Color(0xFFc1c7d5)
private val Neutral200 = Color(0xFFd9dee9)
private val Neutral100 = Color(0xFFeaeff7)
private val Neutral50 = Color(0xFFf6f8fd)
/**
 * White is public, unlike the other palette entries, so other code can use it directly.
 */
val White: Color = Color(0xFFFFFFFF)
private val Black = Color(0xFF000000)
private val Blue600 = Color(0xFF153ee6)
private val Blue950 = Color(0xFF08195c)
private val Blue800 = Color(0xFF1132b8)
private val Blue500 = Color(0xFF4465eb)
private val Blue400 = Color(0xFF738bf0)
private val Blue300 = Color(0xFFa1b2f5)
private val Blue50 = Color(0xFFe8ecfc)
private val Green500 = Color(0xFF0ba585)
private val Green950 = Color(0xFF02211b)
private val Green900 = Color(0xFF044235)
private val Green600 = Color(0xFF09846a)
private val Green100 = Color(0xFFceede7)
private val Green50 = Color(0xFFe7f6f3)
private val Red500 = Color(0xFFfe4d68)
private val Red950 = Color(0xFF330f15)
private val Red900 = Color(0xFF661f29)
private val Red600 = Color(0xFFcb3e53)
private val Red100 = Color(0xFFffdbe1)
private val Red50 = Color(0xFFffedf0)
private val Yellow50 = Color(0xFFfff9e6)
private val Yellow100 = Color(0xFFfff2cd)
private val Yellow400 = Color(0xFFfecd35)
private val Yellow500 = Color(0xFFfec003)
private val Yellow600 = Color(0xFFcb9a02)
private val Yellow900 = Color(0xFF664d01)
private val Yellow950 = Color(0xFF332601)
/**
 * ColorUnspecified is the Compose Color.Unspecified value, which callers can use to mean "no
 * colour set".
 */
val ColorUnspecified: Color = Color.Unspecified

/**
 * ColorFaint is Blue600 at ten percent alpha.
 */
val ColorFaint: Color = Blue600.copy(alpha = 0.1f)

/**
 * Every argument is positional, so each entry fills the AppColors parameter at the same position.
 * Swapping two lines silently swaps their roles, and adding or removing a line shifts every role
 * after it.
 */
val LightColors =
    AppColors(
        Neutral900,
        Neutral850,
        Neutral800,
        White,
        Neutral50,
        Neutral100,
        Neutral200,
        White,
        Blue600,
        Blue800,
        Blue50,
        Neutral100,
        Red600,
        Red50,
        Red500,
        Green600,
        Green50,
        Green500,
        Yellow50,
        Yellow400,
        Yellow500,
        Neutral900,
        White,
        Neutral600,
        Neutral400,
        Neutral500,
        Blue600,
        White,
        Blue800,
        Green500,
        Green600,
        Red500,
        Red600,
        Neutral400,
        Slate500,
        Yellow600,
        Yellow900,
        Blue600,
        White,
        Neutral900,
        Neutral600,
        Neutral500,
        Neutral400,
        Red500,
        Green500,
        Yellow900,
        Neutral300,
        Neutral100,
        Neutral200,
        Blue600,
        Blue800,
        Blue50,
        White,
        Green500,
        Green600,
        Green100,
        Red500,
        Red100,
        Yellow600,
        Yellow100,
        Neutral200,
        Red600,
    )

/**
 * DarkColors keeps the same positions as LightColors, so the nth entry of each is the same role in
 * both themes. For example, the first entry goes from Neutral900 to White and the fourth from
 * White to Neutral950, while the ninth stays Blue600 in both.
 */
val DarkColors =
    AppColors(
        White,
        Neutral50,
        Neutral100,
        Neutral950,
        Neutral850,
        Neutral800,
        Neutral700,
        Neutral900,
        Blue600,
        Blue800,
        Blue950,
        Neutral800,
        Red600,
        Red950,
        Red500,
        Green600,
        Green950,
        Green500,
        Yellow950,
        Yellow400,
        Yellow500,
        White,
        Neutral900,
        Neutral400,
        Neutral600,
        Neutral500,
        Blue500,
        White,
        Blue400,
        Green500,
        Green600,
        Red500,
        Red600,
        Neutral600,
        Slate400,
        Yellow500,
        Yellow900,
        Blue500,
        White,
        White,
        Neutral400,
        Neutral500,
        Neutral600,
        Red500,
        Green500,
        Yellow900,
        Neutral600,
        Neutral800,
        Neutral700,
        Blue500,
        Blue600,
        Blue950,
        White,
        Green500,
        Green600,
        Green900,
        Red500,
        Red900,
        Yellow500,
        Yellow900,
        Neutral700,
        Red600,
    )
