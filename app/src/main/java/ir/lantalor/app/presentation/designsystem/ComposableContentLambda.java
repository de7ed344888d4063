/*
 * Picks one small composable body per instance by an int variant and runs it when invoked with a
 * Composer and an Integer of flags. Variants 0 to 11 first ask the composer whether to draw. If
 * not, they call F() and emit nothing. Variants 12 to 14 and the default skip that check and hand
 * drawing to another composable, passing RecomposeScopeImplKt.a(1) instead of the incoming flags.
 * Variant 0 is the only one that builds another instance of this class, nesting variant 2 inside a
 * right-to-left layout direction. No state is shared between calls apart from the final variant
 * field.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.LayoutDirection;

import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One Function2 carrying several small composables, chosen by variant. Any variant not listed,
 * including negative values, falls to the default case.
 */
public final class ComposableContentLambda implements Function2 {
    /**
     * Fixed at construction, so one instance always renders the same body. For example, 12 calls
     * LoadingIndicator, while 15 or -3 reach SystemUiEffect.
     */
    public final int variant;

    /**
     * Variant 0 uses this constructor to build the variant 2 body it wraps.
     */
    public ComposableContentLambda(int i) {
        this.variant = i;
    }

    /**
     * The first argument is ignored. For example, new ComposableContentLambda(0, 5) behaves as
     * variant 5.
     */
    public ComposableContentLambda(int i, int i2) {
        this.variant = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each case re-casts the same two arguments, so changing one case cannot affect another.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = (Integer) obj2;
                // The check gets (flags & 3) != 2. For example, flags 2 give false, while 0 or 3
                // give true. The same test guards every variant up to 11.
                if (composer.q(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // Variant 0 wraps variant 2 in a Rtl layout direction, so the "0,000" text is
                    // laid out right-to-left only when reached through here.
                    CompositionLocalKt.a(CompositionLocalsKt.n.c(LayoutDirection.Rtl), ComposableLambdaKt.c(-1818229758, new ComposableContentLambda(2), composer), composer, 56);
                } else {
                    // Reached when the check fails. Only F() runs here, so the lambda nested above
                    // is never built on this path.
                    composer.F();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int iIntValue2 = (Integer) obj2;
                if (composer2.q(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    // Uses the same typography d and flags 48, 12582912 and 131064 as variant 2.
                    // It differs in its color z and its padded modifier.
                    TextKt.b("رسیدن به قیمت", PaddingKt.m(Modifier.n, 0.0f, 0.0f, 10, 0.0f, 11), AppTheme.getColors(composer2).z, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.AppTypography.d, composer2, 48, 12582912, 131064);
                } else {
                    composer2.F();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int iIntValue3 = (Integer) obj2;
                if (composer3.q(iIntValue3 & 1, (iIntValue3 & 3) != 2)) {
                    TextStyle textStyle = TypeKt.AppTypography.d;
                    AppTheme.INSTANCE.getClass();
                    // SizeKt.d with 1.0f takes the full width before the alignment wrapper is
                    // applied. The text is then laid out inside that width.
                    TextKt.b("0,000", SizeKt.w(SizeKt.d(Modifier.n, 1.0f), Alignment.Companion.p), AppTheme.getColors(composer3).H, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer3, 48, 12582912, 131064);
                } else {
                    composer3.F();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int iIntValue4 = (Integer) obj2;
                ComposableSingletons$InfoModalTabbedKt composableSingletons$InfoModalTabbedKt = ComposableSingletons$InfoModalTabbedKt.INSTANCE;
                // Variants 3, 6, 7 and 9 draw nothing on either branch. They still touch their
                // singleton's INSTANCE, which loads and initializes that class on first use.
                if (!composer4.q(iIntValue4 & 1, (iIntValue4 & 3) != 2)) {
                    composer4.F();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int iIntValue5 = (Integer) obj2;
                // Touches the same singleton as variant 3, but this variant also draws a divider
                // when the check passes.
                ComposableSingletons$InfoModalTabbedKt composableSingletons$InfoModalTabbedKt2 = ComposableSingletons$InfoModalTabbedKt.INSTANCE;
                if (composer5.q(iIntValue5 & 1, (iIntValue5 & 3) != 2)) {
                    // A fraction of 1.0f makes the divider span the full available width.
                    Modifier modifierD = SizeKt.d(Modifier.n, 1.0f);
                    AppTheme.INSTANCE.getClass();
                    // Variants 4 and 10 emit the same full-width divider and differ only in which
                    // singleton they touch.
                    DividerKt.a(1, 54, 0, AppTheme.getColors(composer5).W, composer5, modifierD);
                } else {
                    composer5.F();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int iIntValue6 = (Integer) obj2;
                // The only variant that touches this singleton. The icon's color slot N is shared
                // with variants 8 and 11.
                ComposableSingletons$MarketFilterModalKt composableSingletons$MarketFilterModalKt = ComposableSingletons$MarketFilterModalKt.INSTANCE;
                if (composer6.q(iIntValue6 & 1, (iIntValue6 & 3) != 2)) {
                    // Variants 5 and 8 use the same icon resource and differ only in their content
                    // description.
                    IconKt.a(PainterResources_androidKt.a(2131230961, 0, composer6), "بستن", null, AppTheme.getColors(composer6).N, composer6, 56, 4);
                } else {
                    composer6.F();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                int iIntValue7 = (Integer) obj2;
                ComposableSingletons$OptionPickerBottomSheetKt composableSingletons$OptionPickerBottomSheetKt = ComposableSingletons$OptionPickerBottomSheetKt.INSTANCE;
                if (!composer7.q(iIntValue7 & 1, (iIntValue7 & 3) != 2)) {
                    composer7.F();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                int iIntValue8 = (Integer) obj2;
                ComposableSingletons$PagesKt composableSingletons$PagesKt = ComposableSingletons$PagesKt.INSTANCE;
                if (!composer8.q(iIntValue8 & 1, (iIntValue8 & 3) != 2)) {
                    composer8.F();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                int iIntValue9 = (Integer) obj2;
                // Variants 8 and 9 touch the same singleton. Only 8 draws anything.
                ComposableSingletons$PersianDatePickerKt composableSingletons$PersianDatePickerKt = ComposableSingletons$PersianDatePickerKt.INSTANCE;
                if (composer9.q(iIntValue9 & 1, (iIntValue9 & 3) != 2)) {
                    IconKt.a(PainterResources_androidKt.a(2131230961, 0, composer9), "بستن تقویم", null, AppTheme.getColors(composer9).N, composer9, 56, 4);
                } else {
                    composer9.F();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                int iIntValue10 = (Integer) obj2;
                ComposableSingletons$PersianDatePickerKt composableSingletons$PersianDatePickerKt2 = ComposableSingletons$PersianDatePickerKt.INSTANCE;
                if (!composer10.q(iIntValue10 & 1, (iIntValue10 & 3) != 2)) {
                    composer10.F();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                int iIntValue11 = (Integer) obj2;
                ComposableSingletons$TabsKt composableSingletons$TabsKt = ComposableSingletons$TabsKt.INSTANCE;
                if (composer11.q(iIntValue11 & 1, (iIntValue11 & 3) != 2)) {
                    Modifier modifierD2 = SizeKt.d(Modifier.n, 1.0f);
                    AppTheme.INSTANCE.getClass();
                    DividerKt.a(1, 54, 0, AppTheme.getColors(composer11).W, composer11, modifierD2);
                } else {
                    composer11.F();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                int iIntValue12 = (Integer) obj2;
                // The only variant that touches this singleton. Its icon resource differs from the
                // one used by variants 5 and 8.
                ComposableSingletons$TopAppBarKt composableSingletons$TopAppBarKt = ComposableSingletons$TopAppBarKt.INSTANCE;
                if (composer12.q(iIntValue12 & 1, (iIntValue12 & 3) != 2)) {
                    // Unlike variants 5 and 8, this icon gets an explicit size of 24 and different
                    // flags.
                    IconKt.a(PainterResources_androidKt.a(2131230938, 0, composer12), "بازگشت", SizeKt.n(Modifier.n, 24), AppTheme.getColors(composer12).N, composer12, 440, 0);
                } else {
                    composer12.F();
                }
                return Unit.INSTANCE;
            case 12:
                // Variants 12 to 14 and the default never test the incoming flags. The Integer is
                // unboxed only to enforce its type, and the callee always receives
                // RecomposeScopeImplKt.a(1) as its flags.
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Draws unconditionally. Whether it skips is left to LoadingIndicator itself.
                LoadingKt.LoadingIndicator(composer13, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same shape as variant 12, but it calls LoadingScreen.
                LoadingKt.LoadingScreen(composer14, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The same WeekdayHeader is called directly by the date picker column with flags
                // 0. Here it gets RecomposeScopeImplKt.a(1).
                PersianDatePickerKt.WeekdayHeader(composer15, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            // Catches every variant outside 0 to 14, including negative values. For example, new
            // ComposableContentLambda(99) runs SystemUiEffect.
            default:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Calls SystemUiEffect with the same argument shape as variants 12 to 14.
                SystemUIUtilsKt.SystemUiEffect(composer16, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
        }
    }
}
