/*
 * Renders one of seven pieces of text-driven UI chosen by kind. Kinds 1, 4 and 5, and every kind
 * outside 0 to 5, delegate to composables elsewhere; they pass the text and updateChangedFlags(1)
 * and ignore the incoming Integer. Kinds 0, 2 and 3 build their content inline. They read the
 * Integer as changed flags and run the body only when composer.q returns true; otherwise they call
 * only composer.F. Theme colors and typography come from AppTheme and TypeKt.
 */
package ir.lantalor.app.presentation.auth.components;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextDirection;
import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.R;
import ir.lantalor.app.presentation.paper.markets.components.MarketListComponentsKt;
import ir.lantalor.app.presentation.subscription.components.VerifyBuySubscriptionPlanBottomSheetKt;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;
import ir.lantalor.app.presentation.wallet.modal.ChargeModalKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComponentTextLambda implements Function2 {
    // Selects which composable is rendered for the captured text.
    public final int kind;
    /**
     * For kind 0 only its nullness matters; every other kind passes it on as an argument.
     */
    public final String text;

    /**
     * kind is stored unchecked, so a value outside 0 to 5 falls through to showSectionTitle.
     */
    public ComponentTextLambda(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        String text = this.text;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                // The check receives bit 0 of changed and whether its two low bits differ from 2:
                // changed 2 gives (0, false), changed 3 gives (1, true) and changed 0 gives (0,
                // true). Kinds 2 and 3 use the same test.
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    AppTheme.INSTANCE.getClass();
                    // The painter resource switches on AppTheme.isDarkTheme, taking ic_theme_dark
                    // in a dark theme and ic_theme_light otherwise.
                    Painter painter =
                        PainterResources_androidKt.a(
                            AppTheme.isDarkTheme(composer)
                                ? R.drawable.ic_theme_dark
                                : R.drawable.ic_theme_light,
                            0,
                            composer);
                    long tint;
                    // Only the nullness of text is tested: null takes Color.d_2 and any other
                    // value takes theme color N. Each branch passes its own constant to composer.N
                    // and calls composer.H, the null branch before computing tint and the other
                    // branch after.
                    if (text == null) {
                        composer.N(-430566645);
                        composer.H();
                        Color.Companion.getClass();
                        tint = Color.d_2;
                    } else {
                        composer.N(-430643618);
                        tint = AppTheme.getColors(composer).N;
                        composer.H();
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    Dp.Companion dpCompanion = Dp.Companion;
                    // The same Persian string and the value 24 are used in both themes; only the
                    // painter and the tint vary.
                    IconKt.a(painter, "تغییر تم", SizeKt.n(companion, 24), tint, composer, 440, 0);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            // Ignores the incoming flags and forwards updateChangedFlags(1), so the call gets the
            // same flags whatever the caller passed; cases 4, 5 and the default do likewise.
            case 1: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                MarketListComponentsKt.MarketNameText(
                    this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    TextOverflow.Companion.getClass();
                    // Every style piece here comes from a shared object: TextOverflow.d, theme
                    // color x and AppTypography.l, so this case carries no per-call styling.
                    int overflow = TextOverflow.d;
                    AppTheme.INSTANCE.getClass();
                    long color = AppTheme.getColors(composer).x;
                    TextStyle textStyle = TypeKt.AppTypography.l;
                    // The text is the first argument; the remaining literals are fixed for every
                    // invocation of this case.
                    TextKt.b(
                        this.text,
                        null,
                        color,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        overflow,
                        false,
                        1,
                        0,
                        null,
                        textStyle,
                        composer,
                        0,
                        12607872,
                        110586);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    AppTheme.INSTANCE.getClass();
                    long color = AppTheme.getColors(composer).v;
                    TextStyle baseStyle = TypeKt.AppTypography.e;
                    TextDirection.Companion.getClass();
                    int textDirection = TextDirection.f;
                    // The style passed on is TextStyle.b applied to AppTypography.e with
                    // TextDirection.f in the seventh slot, rather than AppTypography.e itself; the
                    // color comes from theme color v.
                    TextStyle textStyle =
                        TextStyle.b(
                            baseStyle,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            textDirection,
                            0L,
                            null,
                            null,
                            null,
                            16711679);
                    // This call passes 0 in the slots where kind 2 passes the overflow value and
                    // 1, and it uses different trailing literals.
                    TextKt.b(
                        this.text,
                        null,
                        color,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        textStyle,
                        composer,
                        0,
                        0,
                        131066);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            // Forwards the text to the subscription bottom sheet's payableAmount.
            case 4: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                VerifyBuySubscriptionPlanBottomSheetKt.payableAmount(
                    this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Kind 5 and the default case both target ChargeModalKt: one calls showPayableAmount
            // and the other showSectionTitle.
            case 5: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ChargeModalKt.showPayableAmount(
                    this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            // Catches 6 and every other kind outside 0 to 5.
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ChargeModalKt.showSectionTitle(
                    this.text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Produces the same lambda as the two-argument constructor for the given text and kind.
     */
    public ComponentTextLambda(String text, int changed, int kind) {
        this.kind = kind;
        this.text = text;
    }
}
