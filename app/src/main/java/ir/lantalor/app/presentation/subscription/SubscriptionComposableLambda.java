/*
 * One Function3 supplies the content for several row and lazy-list slots, and the stored variant
 * chooses the body. Every branch follows the same steps. It casts the scope, composer and change
 * flags, null-checks the scope, then asks the composer through q whether to emit. It then either
 * calls F or emits one of three kinds of content: a themed text for variants 0 and 1, a section
 * composable for 3 and 6, or a spacer of fixed size for the others. The variant is the only state
 * held, so one instance can be passed to many slots.
 */
package ir.lantalor.app.presentation.subscription;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * One Function3 serves several row and lazy-list slots, and variant picks the body. Variants 0 and
 * 1 render the same text, and 2 and 4 are identical. Any value above 7 falls to the default
 * branch.
 */
public final class SubscriptionComposableLambda implements Function3 {
    /**
     * Set once at construction. Negative values also reach the default branch, because the switch
     * has no other case for them.
     */
    public final int variant;

    /**
     * The constructor performs no range check. An out-of-range variant is handled only by the
     * default branch when invoke runs.
     */
    public SubscriptionComposableLambda(int i) {
        this.variant = i;
    }

    /**
     * obj must be a RowScope for variants 0 and 1 and a LazyItemScope otherwise, or the cast
     * throws ClassCastException. obj3 must be a Number.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each case returns on its own, so there is no fall-through between variants.
        switch (this.variant) {
            case 0:
                RowScope DecoratedInfoRow = (RowScope) obj;
                Composer $composer = (Composer) obj2;
                // Only bits 1 and 16 of this value are used, through the masks given to q below.
                int $changed = ((Number) obj3).intValue();
                // Reading the static INSTANCE initializes the holder class if that has not
                // happened yet. The getClass result is discarded.
                ComposableSingletons$SubscriptionPaymentResultScreenKt.INSTANCE.getClass();
                // getClass throws NullPointerException for a null scope before anything is
                // emitted.
                DecoratedInfoRow.getClass();
                // ($changed & 17) != 16 is false only when bit 16 is set and bit 1 is clear. For
                // example, 16 gives false, while 0, 1 and 17 give true. When q returns false, only
                // F runs and nothing is emitted.
                if (!$composer.q($changed & 1, ($changed & 17) != 16)) {
                    $composer.F();
                } else {
                    OpaqueKey key = ComposerKt.a_4;
                    // The style is read once per emission. Variant 1 reads the same
                    // AppTypography.l field.
                    TextStyle textStyle = TypeKt.AppTypography.l;
                    AppTheme.INSTANCE.getClass();
                    // The text argument is fixed. The color is read from the theme for this
                    // composer and the style is AppTypography.l. The trailing 6, 12582912 and
                    // 131066 are passed unchanged.
                    TextKt.b("\u062a\u0627\u0631\u06cc\u062e\u0686\u0647 \u062a\u0631\u0627\u06a9\u0646\u0634\u200c\u0647\u0627", null, AppTheme.getColors($composer).A, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer, 6, 12582912, 131066);
                }
                // Returned whether or not the text was emitted.
                return Unit.INSTANCE;
            // Repeats case 0 step by step. An edit to the text, colour or style in one branch must
            // be copied here to keep the two outputs equal.
            case 1:
                RowScope DecoratedInfoRow2 = (RowScope) obj;
                Composer $composer2 = (Composer) obj2;
                int $changed2 = ((Number) obj3).intValue();
                ComposableSingletons$SubscriptionPaymentResultScreenKt.INSTANCE.getClass();
                DecoratedInfoRow2.getClass();
                if (!$composer2.q($changed2 & 1, ($changed2 & 17) != 16)) {
                    $composer2.F();
                } else {
                    OpaqueKey key2 = ComposerKt.a_4;
                    TextStyle textStyle2 = TypeKt.AppTypography.l;
                    AppTheme.INSTANCE.getClass();
                    TextKt.b("\u062a\u0627\u0631\u06cc\u062e\u0686\u0647 \u062a\u0631\u0627\u06a9\u0646\u0634\u200c\u0647\u0627", null, AppTheme.getColors($composer2).A, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, $composer2, 6, 12582912, 131066);
                }
                return Unit.INSTANCE;
            // From this case on, the scope is cast to LazyItemScope, and the holder read is the
            // screen-content singleton, not the payment-result one.
            case 2:
                LazyItemScope LazyColumn = (LazyItemScope) obj;
                Composer $composer3 = (Composer) obj2;
                int $changed3 = ((Number) obj3).intValue();
                ComposableSingletons$SubscriptionScreenContentKt.INSTANCE.getClass();
                // Throws NullPointerException for a null item scope before q is consulted.
                LazyColumn.getClass();
                if (!$composer3.q($changed3 & 1, ($changed3 & 17) != 16)) {
                    $composer3.F();
                } else {
                    OpaqueKey key3 = ComposerKt.a_4;
                    Modifier.Companion modifier3 = Modifier.n;
                    Dp.Companion dp3 = Dp.b;
                    // Size value 40. Variant 4 uses the same value, variants 5 and 7 use 32, and
                    // the default uses 64.
                    SpacerKt.a($composer3, SizeKt.e(modifier3, 40));
                }
                return Unit.INSTANCE;
            // Emits the header section instead of a spacer. Nothing from the lazy item scope is
            // passed to it.
            case 3:
                LazyItemScope lazyItem = (LazyItemScope) obj;
                Composer $composer4 = (Composer) obj2;
                int $changed4 = ((Number) obj3).intValue();
                ComposableSingletons$SubscriptionScreenContentKt.INSTANCE.getClass();
                lazyItem.getClass();
                if (!$composer4.q($changed4 & 1, ($changed4 & 17) != 16)) {
                    $composer4.F();
                } else {
                    OpaqueKey key4 = ComposerKt.a_4;
                    // Passes 0 as the last argument, whereas SubscriptionScreenRecomposer passes
                    // RecomposeScopeImplKt.a(1) for the same section.
                    SubscriptionScreenContentKt.SubscriptionHeaderSection($composer4, 0);
                }
                return Unit.INSTANCE;
            // Identical to case 2, including the size 40. Changing one without the other makes the
            // two slots differ.
            case 4:
                LazyItemScope lazyItem2 = (LazyItemScope) obj;
                Composer $composer5 = (Composer) obj2;
                int $changed5 = ((Number) obj3).intValue();
                ComposableSingletons$SubscriptionScreenContentKt.INSTANCE.getClass();
                lazyItem2.getClass();
                if (!$composer5.q($changed5 & 1, ($changed5 & 17) != 16)) {
                    $composer5.F();
                } else {
                    OpaqueKey key5 = ComposerKt.a_4;
                    Modifier.Companion modifier5 = Modifier.n;
                    Dp.Companion dp5 = Dp.b;
                    SpacerKt.a($composer5, SizeKt.e(modifier5, 40));
                }
                return Unit.INSTANCE;
            // Size 32, shared only with case 7.
            case 5:
                LazyItemScope lazyItem3 = (LazyItemScope) obj;
                Composer $composer6 = (Composer) obj2;
                int $changed6 = ((Number) obj3).intValue();
                ComposableSingletons$SubscriptionScreenContentKt.INSTANCE.getClass();
                lazyItem3.getClass();
                if (!$composer6.q($changed6 & 1, ($changed6 & 17) != 16)) {
                    $composer6.F();
                } else {
                    OpaqueKey key6 = ComposerKt.a_4;
                    Modifier.Companion modifier6 = Modifier.n;
                    Dp.Companion dp6 = Dp.b;
                    SpacerKt.a($composer6, SizeKt.e(modifier6, 32));
                }
                return Unit.INSTANCE;
            // Mirrors case 3 but emits the management section. SubscriptionScreenRecomposer passes
            // RecomposeScopeImplKt.a(1) for this same section, while this branch passes 0.
            case 6:
                LazyItemScope lazyItem4 = (LazyItemScope) obj;
                Composer $composer7 = (Composer) obj2;
                int $changed7 = ((Number) obj3).intValue();
                ComposableSingletons$SubscriptionScreenContentKt.INSTANCE.getClass();
                lazyItem4.getClass();
                if (!$composer7.q($changed7 & 1, ($changed7 & 17) != 16)) {
                    $composer7.F();
                } else {
                    OpaqueKey key7 = ComposerKt.a_4;
                    SubscriptionScreenContentKt.SubscriptionManagementSection($composer7, 0);
                }
                return Unit.INSTANCE;
            // Same body as case 5, with size 32.
            case 7:
                LazyItemScope lazyItem5 = (LazyItemScope) obj;
                Composer $composer8 = (Composer) obj2;
                int $changed8 = ((Number) obj3).intValue();
                ComposableSingletons$SubscriptionScreenContentKt.INSTANCE.getClass();
                lazyItem5.getClass();
                if (!$composer8.q($changed8 & 1, ($changed8 & 17) != 16)) {
                    $composer8.F();
                } else {
                    OpaqueKey key8 = ComposerKt.a_4;
                    Modifier.Companion modifier8 = Modifier.n;
                    Dp.Companion dp8 = Dp.b;
                    SpacerKt.a($composer8, SizeKt.e(modifier8, 32));
                }
                return Unit.INSTANCE;
            // Reached for variant 8 and above and for every negative variant. It gives the largest
            // spacer, 64.
            default:
                LazyItemScope lazyItem6 = (LazyItemScope) obj;
                Composer $composer9 = (Composer) obj2;
                int $changed9 = ((Number) obj3).intValue();
                ComposableSingletons$SubscriptionScreenContentKt.INSTANCE.getClass();
                lazyItem6.getClass();
                if (!$composer9.q($changed9 & 1, ($changed9 & 17) != 16)) {
                    $composer9.F();
                } else {
                    OpaqueKey key9 = ComposerKt.a_4;
                    Modifier.Companion modifier9 = Modifier.n;
                    Dp.Companion dp9 = Dp.b;
                    SpacerKt.a($composer9, SizeKt.e(modifier9, 64));
                }
                // Returned on both the emitting path and the F path.
                return Unit.INSTANCE;
        }
    }
}
