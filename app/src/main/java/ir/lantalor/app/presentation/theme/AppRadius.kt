/*
 * Holds a theme's six corner-radius steps, from xs4 up to lg. It gives them value-based equality,
 * hashing and text, and maps each UI role to one of those steps through read-only getters.
 */
package ir.lantalor.app.presentation.theme

import androidx.compose.ui.unit.Dp

class AppRadius(
    val xs4: Dp,
    val xs3: Dp,
    val xs2: Dp,
    val sm: Dp,
    val md: Dp,
    val lg: Dp,
) {

    /**
     * Two instances are equal only when all six Dp fields match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppRadius) return false
        if (this.xs4 != other.xs4) return false
        if (this.xs3 != other.xs3) return false
        if (this.xs2 != other.xs2) return false
        if (this.sm != other.sm) return false
        if (this.md != other.md) return false
        if (this.lg != other.lg) return false
        return true
    }

    /**
     * Each field is folded in with a multiplier of 31, so the same values in different fields give
     * different hashes.
     */
    override fun hashCode(): Int {
        var result = xs4.hashCode()
        result = 31 * result + xs3.hashCode()
        result = 31 * result + xs2.hashCode()
        result = 31 * result + sm.hashCode()
        result = 31 * result + md.hashCode()
        result = 31 * result + lg.hashCode()
        return result
    }

    override fun toString(): String =
        "AppRadius(" +
                "xs4=${xs4}, xs3=${xs3}, xs2=${xs2}, " +
                "sm=${sm}, md=${md}, lg=${lg}" +
                ")"

    // The names the screens read the radii by.
    val small: Dp get() = xs2
    val medium: Dp get() = sm
    val large: Dp get() = md
    val normal: Dp get() = xs2
    val box: Dp get() = xs2
    val button: Dp get() = xs2
    val card: Dp get() = sm
    val checkbox: Dp get() = xs4
    /**
     * Chips use lg, the largest step, while most input controls share xs2.
     */
    val chip: Dp get() = lg
    val search: Dp get() = xs2
    val selector: Dp get() = xs2
    val snackbar: Dp get() = sm
}
