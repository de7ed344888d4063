/*
 * Holds nine Compose content bodies in one Function3, chosen by the variant fixed at construction.
 * invoke casts the receiver to the scope type its branch expects, casts the second argument to
 * Composer and, in every variant but 0, unboxes the third argument as a change-flags int. Variants
 * 1, 2 and 3 run one shared sequence of composer and Updater calls around their child content,
 * while variants 0, 4, 5 and the default make a single ImageKt.a or TextKt.b call into the
 * caller's scope. Variants 6 and 7 make no content call at all. Every branch returns Unit.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import ir.lantalor.app.R;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class SwitchedComposableContent implements Function3 {
    /**
     * Read only by invoke and final, so one instance runs the same branch on every call.
     */
    public final int variant;

    public SwitchedComposableContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Values 0 through 7 pick their own case; any other value, negative ones included, falls
        // to the default branch.
        switch (this.variant) {
            case 0: {
                AnimatedVisibilityScope animatedVisibility = (AnimatedVisibilityScope) receiver;
                Composer composer = (Composer) composerArg;
                // Variant 0 has no change-flag test, so this call and the ImageKt.a call below run
                // on every invocation; the image is 16 in SizeKt.n and tinted with the theme's
                // selectedIconTint.
                Painter painter = PainterResources_androidKt.a(R.drawable.ic_check_circle_trendy, 0, composer);
                Modifier modifier = SizeKt.n(Modifier.Companion, 16);
                ColorFilter.Companion colorFilterCompanion = ColorFilter.Companion;
                // The getClass call only dereferences AppTheme.INSTANCE; the colors come from the
                // static AppTheme.getColors(composer).
                AppTheme.INSTANCE.getClass();
                ImageKt.a(painter, "\u0645\u0648\u0631\u062f \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f\u0647",
                        modifier, null, null, 0.0F,
                        ColorFilter.Companion.a(colorFilterCompanion, AppTheme.getColors(composer).selectedIconTint),
                        composer, 440, 56);
                return Unit.INSTANCE;
            }
            case 1: {
                LazyItemScope items = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // composer.q gets the lowest change bit and whether the bits in 0x11 differ from
                // 16: changed = 16 gives 16 & 0x11 = 16, so false, and changed = 17 gives 17, so
                // true. Variants 2, 4, 5, 6, 7 and the default use this same test.
                if (composer.q(changed & 1, (changed & 0x11) != 16)) {
                    Modifier modifier = SizeKt.d(Modifier.Companion, 1.0F);
                    // SizeKt.d with 1.0F, then PaddingKt.k with 0.0F, 32 and 1; variant 2 builds
                    // the identical chain.
                    Modifier paddedModifier = PaddingKt.k(modifier, 0.0F, 32, 1);
                    Alignment.Companion.getClass();
                    MeasurePolicy policy = BoxKt.d(Alignment.Companion.f, false);
                    // The hash of composer.m(), the composition-local map and the materialized
                    // modifier are all computed before composer.D(), because each one is consumed
                    // by an Updater call after the node branch.
                    int hashCode = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap map = composer.o();
                    Modifier materializedModifier = ComposedModifierKt.c(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.b;
                    // If composer.k() is null and ComposablesKt.b() returns, throw null raises
                    // NullPointerException, so nothing after this check runs with a null
                    // composer.k().
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    // emit the centered Box node
                    composer.D();
                    // Exactly one of E(constructor) and p() runs, chosen by composer.g(); the
                    // ComposeUiNode.Companion.b constructor is used only on the E path.
                    if (composer.g()) {
                        composer.E(constructor);
                    } else {
                        composer.p();
                    }
                    // These five Updater calls pair policy, map, hash, a valueless call and the
                    // modifier with ComposeUiNode.Companion f, e, g, h and d_2, in this order,
                    // after either branch; variants 2 and 3 and ZoomEffectOrErrorContent repeat
                    // the same order.
                    Updater.d(composer, policy, ComposeUiNode.Companion.f);
                    Updater.d(composer, map, ComposeUiNode.Companion.e);
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                    Updater.c(composer, ComposeUiNode.Companion.h);
                    Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d_2);
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                    // The spinner, called with 30, 6, 6 and 0L, is the only child placed between
                    // composer.D() and composer.s().
                    SpinnerKt.Spinner(30, 6, 6, 0L, composer, null);
                    composer.s();
                } else {
                    // Reached only when q returns false; F() is then the sole call, and none of
                    // the node calls above run.
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // Variant 2 is variant 1 with another child: a text styled BodyMedium and colored
                // with the theme's emptyResultText instead of the spinner.
                LazyItemScope items = (LazyItemScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.q(changed & 1, (changed & 0x11) != 16)) {
                    Modifier modifier = SizeKt.d(Modifier.Companion, 1.0F);
                    Modifier paddedModifier = PaddingKt.k(modifier, 0.0F, 32, 1);
                    Alignment.Companion.getClass();
                    MeasurePolicy policy = BoxKt.d(Alignment.Companion.f, false);
                    int hashCode = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap map = composer.o();
                    Modifier materializedModifier = ComposedModifierKt.c(composer, paddedModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.b;
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    // emit the centered Box node
                    composer.D();
                    if (composer.g()) {
                        composer.E(constructor);
                    } else {
                        composer.p();
                    }
                    Updater.d(composer, policy, ComposeUiNode.Companion.f);
                    Updater.d(composer, map, ComposeUiNode.Companion.e);
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                    Updater.c(composer, ComposeUiNode.Companion.h);
                    Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d_2);
                    BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
                    TextStyle bodyMedium = TypeKt.appTypography.BodyMedium;
                    AppTheme.INSTANCE.getClass();
                    // As with the spinner, this text is the only call between composer.D() and
                    // composer.s().
                    TextKt.b("\u0646\u062a\u06cc\u062c\u0647\u200c\u0627\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",
                            null, AppTheme.getColors(composer).emptyResultText, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, bodyMedium, composer, 6, 12582912, 131066);
                    composer.s();
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                RowScope rowScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Variant 3 also reads its receiver's change bits: when neither bit of mask 6 is
                // set, it ORs in 4 if composer.M(rowScope) is true and 2 otherwise.
                if ((changed & 6) == 0) {
                    changed |= composer.M(rowScope) ? 4 : 2;
                }
                // Worked: changed = 16 with M false becomes 18, and 18 & 0x13 = 18, so q's second
                // argument is false; with M true it becomes 20, and 20 & 0x13 = 16, so true. The
                // mask 0x13 adds bit 2 to the 0x11 used elsewhere.
                if (composer.q(changed & 1, (changed & 0x13) != 18)) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // RowScope.weight with 1.0F and fill true gives this row a share of the space
                    // left in the caller's row, which is why the receiver must be that RowScope.
                    Modifier modifier = rowScope.weight(modifierCompanion, 1.0F, true);
                    Alignment.Companion.getClass();
                    BiasAlignment.Vertical verticalAlignment = Alignment.Companion.l;
                    Arrangement arrangement = Arrangement.INSTANCE;
                    arrangement.getClass();
                    // The Row policy comes from RowKt.a with Arrangement.g(10) and
                    // Alignment.Companion.l, and enters the same Updater sequence as variant 1.
                    RowMeasurePolicy policy = RowKt.a(Arrangement.g(10), verticalAlignment, composer, 54);
                    int hashCode = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap map = composer.o();
                    Modifier materializedModifier = ComposedModifierKt.c(composer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.b;
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    // emit the Row node
                    composer.D();
                    if (composer.g()) {
                        composer.E(constructor);
                    } else {
                        composer.p();
                    }
                    Updater.d(composer, policy, ComposeUiNode.Companion.f);
                    Updater.d(composer, map, ComposeUiNode.Companion.e);
                    Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                    Updater.c(composer, ComposeUiNode.Companion.h);
                    Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d_2);
                    RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                    // SpacerKt.a with SizeKt.n at 32 runs before the Title1 text in the theme's
                    // optionText color; both calls sit between composer.D() and composer.s().
                    SpacerKt.a(composer, SizeKt.n(modifierCompanion, 32));
                    AppTheme.INSTANCE.getClass();
                    TextKt.b("\u0647\u0645\u0647", null, AppTheme.getColors(composer).optionText, 0L, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, TypeKt.appTypography.Title1, composer, 6, 12582912, 131066);
                    composer.s();
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                RowScope rowScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.q(changed & 1, (changed & 0x11) != 16)) {
                    // Variants 4, 5 and the default have no D()/s() pair of their own: their one
                    // TextKt.b call goes into the caller's row with the Button style, passing 0L
                    // where variants 2 and 3 pass a theme color.
                    TextKt.b("\u067e\u0627\u06a9 \u06a9\u0631\u062f\u0646", null, 0L, 0L, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, TypeKt.appTypography.Button, composer, 6, 12582912, 131070);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                RowScope rowScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.q(changed & 1, (changed & 0x11) != 16)) {
                    // Same as variant 4 apart from the string.
                    TextKt.b("\u062a\u0627\u06cc\u06cc\u062f", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, TypeKt.appTypography.Button, composer, 6, 12582912, 131070);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                RowScope rowScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // empty content
                if (!composer.q(changed & 1, (changed & 0x11) != 16)) {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Same as variant 6, but the receiver cast is to BoxScope and still throws
                // ClassCastException for any other receiver.
                BoxScope boxScope = (BoxScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // empty content
                if (!composer.q(changed & 1, (changed & 0x11) != 16)) {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            default: {
                RowScope rowScope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.q(changed & 1, (changed & 0x11) != 16)) {
                    // Unlike variants 4 and 5, the first int flag handed to TextKt.b here is 0
                    // rather than 6.
                    TextKt.b("\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645", null, 0L, 0L, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, TypeKt.appTypography.Button, composer, 0, 12582912, 131070);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
