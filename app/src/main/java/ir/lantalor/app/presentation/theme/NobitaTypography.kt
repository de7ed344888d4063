/*
 * Bundles the app's twenty-one base text styles into one value that compares, hashes and prints by
 * content, and layers many alias getters over them so screens can pick a style by role.
 * AppTheme.typography hands out AppTypography, an instance of this type, through a plain getter,
 * so unlike the colors and radius it is read without a composition local. The aliases store
 * nothing; each one reads a constructor field on every call, so they take part in neither equality
 * nor hashing. Changing a base style therefore changes every alias that points at it.
 */
package ir.lantalor.app.presentation.theme

import androidx.compose.ui.text.TextStyle

/**
 * Text style set for the app, compared by value across all twenty-one styles.
 */
class NobitaTypography(
    val labelLgRegular: TextStyle,
    val labelLgSemibold: TextStyle,
    val labelMdSemibold: TextStyle,
    val labelMdRegular: TextStyle,
    val labelSmRegular: TextStyle,
    val labelSmSemibold: TextStyle,
    val labelXsRegular: TextStyle,
    val labelXsSemibold: TextStyle,
    val bodyLg: TextStyle,
    val bodyLgSemibold: TextStyle,
    val bodyMd: TextStyle,
    val bodyMdSemibold: TextStyle,
    val bodySm: TextStyle,
    val bodySmSemibold: TextStyle,
    val bodyXs: TextStyle,
    val bodyXsSemibold: TextStyle,
    val headingH1: TextStyle,
    val headingH2: TextStyle,
    val headingH3: TextStyle,
    val headingH4: TextStyle,
    val headingH5: TextStyle,
) {

    /**
     * Two instances are equal only when every style matches under TextStyle's own equality. A
     * style added to the constructor must also be compared here, or instances differing only in
     * that style would count as equal.
     */
    override fun equals(other: Any?): Boolean {
        // The same instance is equal at once, sparing twenty-one style comparisons.
        if (this === other) return true
        // The type check rejects null and other classes, and smart-casts other so its fields can
        // be read below.
        if (other !is NobitaTypography) return false
        // The chain stops at the first style that differs, checking in declaration order.
        return this.labelLgRegular == other.labelLgRegular &&
                this.labelLgSemibold == other.labelLgSemibold &&
                this.labelMdSemibold == other.labelMdSemibold &&
                this.labelMdRegular == other.labelMdRegular &&
                this.labelSmRegular == other.labelSmRegular &&
                this.labelSmSemibold == other.labelSmSemibold &&
                this.labelXsRegular == other.labelXsRegular &&
                this.labelXsSemibold == other.labelXsSemibold &&
                this.bodyLg == other.bodyLg &&
                this.bodyLgSemibold == other.bodyLgSemibold &&
                this.bodyMd == other.bodyMd &&
                this.bodyMdSemibold == other.bodyMdSemibold &&
                this.bodySm == other.bodySm &&
                this.bodySmSemibold == other.bodySmSemibold &&
                this.bodyXs == other.bodyXs &&
                this.bodyXsSemibold == other.bodyXsSemibold &&
                this.headingH1 == other.headingH1 &&
                this.headingH2 == other.headingH2 &&
                this.headingH3 == other.headingH3 &&
                this.headingH4 == other.headingH4 &&
                this.headingH5 == other.headingH5
    }

    /**
     * Combines the same fields as equals in declaration order with the usual 31 multiplier.
     * Keeping this list in step with equals ensures equal instances always produce equal hashes.
     */
    override fun hashCode(): Int {
        // Seeding with the first field's hash and folding in each later one as 31 times the
        // running result plus its own hash makes order matter; with hashes 1 then 2 the first two
        // steps give 31 * 1 + 2 = 33. Int overflow just wraps, which is harmless since only
        // agreement with equals counts.
        var result = labelLgRegular.hashCode()
        result = 31 * result + labelLgSemibold.hashCode()
        result = 31 * result + labelMdSemibold.hashCode()
        result = 31 * result + labelMdRegular.hashCode()
        result = 31 * result + labelSmRegular.hashCode()
        result = 31 * result + labelSmSemibold.hashCode()
        result = 31 * result + labelXsRegular.hashCode()
        result = 31 * result + labelXsSemibold.hashCode()
        result = 31 * result + bodyLg.hashCode()
        result = 31 * result + bodyLgSemibold.hashCode()
        result = 31 * result + bodyMd.hashCode()
        result = 31 * result + bodyMdSemibold.hashCode()
        result = 31 * result + bodySm.hashCode()
        result = 31 * result + bodySmSemibold.hashCode()
        result = 31 * result + bodyXs.hashCode()
        result = 31 * result + bodyXsSemibold.hashCode()
        result = 31 * result + headingH1.hashCode()
        result = 31 * result + headingH2.hashCode()
        result = 31 * result + headingH3.hashCode()
        result = 31 * result + headingH4.hashCode()
        result = 31 * result + headingH5.hashCode()
        return result
    }

    /**
     * Prints every style in full, so the result is long. Its field list should track the
     * constructor so no style is left out.
     */
    override fun toString(): String =
        "NobitaTypography(" +
                "labelLgRegular=$labelLgRegular, labelLgSemibold=$labelLgSemibold, " +
                "labelMdSemibold=$labelMdSemibold, labelMdRegular=$labelMdRegular, " +
                "labelSmRegular=$labelSmRegular, labelSmSemibold=$labelSmSemibold, " +
                "labelXsRegular=$labelXsRegular, labelXsSemibold=$labelXsSemibold, " +
                "bodyLg=$bodyLg, bodyLgSemibold=$bodyLgSemibold, " +
                "bodyMd=$bodyMd, bodyMdSemibold=$bodyMdSemibold, " +
                "bodySm=$bodySm, bodySmSemibold=$bodySmSemibold, " +
                "bodyXs=$bodyXs, bodyXsSemibold=$bodyXsSemibold, " +
                "headingH1=$headingH1, headingH2=$headingH2, headingH3=$headingH3, headingH4=$headingH4, headingH5=$headingH5" +
                ")"

    // The names the screens read the styles by.
    val amountLarge: TextStyle get() = headingH3
    /**
     * amountMedium, sheetTitle, title, titleStyle and titleText all resolve to headingH5, so
     * editing that one style changes all five.
     */
    val amountMedium: TextStyle get() = headingH5
    /**
     * body, bodyMedium, bodyText, input, placeholder and textFiled all resolve to bodyMd.
     */
    val body: TextStyle get() = bodyMd
    /**
     * body12, bodySmall and info12 all read bodySm.
     */
    val body12: TextStyle get() = bodySm
    val bodyLarge: TextStyle get() = bodyLg
    val bodyMedium: TextStyle get() = bodyMd
    val bodySmall: TextStyle get() = bodySm
    val bodyText: TextStyle get() = bodyMd
    /**
     * bodyXl reads the same bodyLg as bodyLarge.
     */
    val bodyXl: TextStyle get() = bodyLg
    /**
     * button and buttonLabel use different sizes: the large semibold label here, the medium one on
     * the next line.
     */
    val button: TextStyle get() = labelLgSemibold
    val buttonLabel: TextStyle get() = labelMdSemibold
    val buttonSmall: TextStyle get() = labelSmSemibold
    val buttonTextSm: TextStyle get() = labelSmSemibold
    /**
     * caption, captionText, info11 and supporting all read bodyXs.
     */
    val caption: TextStyle get() = bodyXs
    val captionText: TextStyle get() = bodyXs
    val card: TextStyle get() = labelMdSemibold
    /**
     * headline and titleLarge both read headingH4; amountLarge, above, is the only alias on
     * headingH3.
     */
    val headline: TextStyle get() = headingH4
    val info11: TextStyle get() = bodyXs
    val info12: TextStyle get() = bodySm
    val input: TextStyle get() = bodyMd
    val itemTitle: TextStyle get() = labelMdSemibold
    val label: TextStyle get() = labelMdRegular
    val labelLarge: TextStyle get() = labelLgRegular
    val labelMd: TextStyle get() = labelMdRegular
    val labelMedium: TextStyle get() = labelMdRegular
    val labelSmall: TextStyle get() = labelSmRegular
    /**
     * numberText and priceStyle share labelMdSemibold with buttonLabel, card, itemTitle, tab,
     * tabLabel, title14 and titleSmall.
     */
    val numberText: TextStyle get() = labelMdSemibold
    val placeholder: TextStyle get() = bodyMd
    /**
     * sectionTitle and titleMedium match button, all reading labelLgSemibold.
     */
    val sectionTitle: TextStyle get() = labelLgSemibold
    val sheetTitle: TextStyle get() = headingH5
    val supporting: TextStyle get() = bodyXs
    val tab: TextStyle get() = labelMdSemibold
    val tabLabel: TextStyle get() = labelMdSemibold
    val textFiled: TextStyle get() = bodyMd
    val title: TextStyle get() = headingH5
    val title14: TextStyle get() = labelMdSemibold
    val titleLarge: TextStyle get() = headingH4
    val titleMedium: TextStyle get() = labelLgSemibold
    val titleSmall: TextStyle get() = labelMdSemibold
    val titleStyle: TextStyle get() = headingH5
    val titleText: TextStyle get() = headingH5
    val priceStyle: TextStyle get() = labelMdSemibold
}
