/*
 * Draws home-list entries with Jetpack Compose, using one renderer instance per entry kind. The
 * constructor fixes the kind and a click callback. invoke receives a scope, the Composer and an
 * int of change flags, casts them, and emits the layout for that kind. Kinds 0 and 1 expect a
 * LazyItemScope, while every other kind expects an AnimatedVisibilityScope, so the caller must
 * pass the scope that matches the type. The single onClick callback goes to the sign-up button,
 * the more button or the chip itself.
 */
package ir.lantalor.app.presentation.home;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.designsystem.AppButtonKt;
import ir.lantalor.app.presentation.home.components.MoreButtonKt;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.NobitaTypography;
import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Renders one home-list item, chosen by type: 0 is the intro header, 1 is the more button, and any
 * other value is the accent chip. Each branch returns Unit.INSTANCE.
 */
public final class HomeItemRenderer implements Function3 {
    /**
     * Fixed at construction, and invoke switches on it on every call, so one instance always draws
     * the same kind. All values other than 0 and 1, negatives included, fall to the chip branch.
     */
    public final int type;

    /**
     * Nothing here calls it directly; each of the three branches hands it unchanged to the
     * composable it builds.
     */
    public final Function0 onClick;

    /**
     * Neither argument is checked, so a null onClick is stored and passed on as is.
     */
    public HomeItemRenderer(int type, Function0 onClick) {
        this.type = type;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        switch (this.type) {
            case 0: {
                // Intro header: image, title, description, sign-up button and note
                LazyItemScope scope = (LazyItemScope) o;
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                // Calling getClass dereferences scope, so a null scope fails here with
                // NullPointerException before anything is emitted.
                scope.getClass();
                // When bits 2 and 4 (mask 6) are both clear, the scope has no flag yet, and the
                // code sets 4 or 2 depending on composer.M(scope). For example, changed 0 becomes
                // 4 or 2.
                if ((6 & changed) == 0) {
                    changed |= composer.M(scope) ? 4 : 2;
                }
                // The second argument is false only when changed masked by 19 equals exactly 18,
                // that is, bits 2 and 16 set and bits 1 and 4 clear. For example, 4 gives 4&19=4,
                // so true; 18 gives false; 19 gives 19, so true. On the false path only
                // composer.F() runs and no content is emitted.
                if (composer.q(changed & 1, (changed & 19) != 18)) {
                    OpaqueKey key = ComposerKt.a_4;
                    Alignment.a_4.getClass();
                    BiasAlignment.Horizontal horizontal = Alignment.Companion.o;
                    Modifier.Companion n = Modifier.n;
                    Modifier modifier = LazyItemScope.c(scope, n);
                    Dp.Companion companion = Dp.b;
                    // The scope-derived modifier gets 16 and a trailing 2 through PaddingKt.k, and
                    // the result becomes the column node's modifier further down.
                    Modifier paddedModifier = PaddingKt.k(modifier, 16, 0.0f, 2);
                    Arrangement.a_4.getClass();
                    // The column policy combines Arrangement.d with the horizontal alignment read
                    // from Alignment.Companion.o.
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.d, horizontal, composer, 48);
                    // Long.hashCode folds the 64-bit key into an int as high xor low. For example,
                    // m() = 0x100000002 gives 1 xor 2 = 3.
                    int compositeKeyHash = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap localMap = composer.o();
                    Modifier materialized = ComposedModifierKt.c(composer, paddedModifier);
                    ComposeUiNode.s.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // If composer.k() returns null, the branch ends by throwing, and no node is
                    // created.
                    if (composer.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer.D();
                    // composer.g() decides between E, which receives nodeFactory, and p(); only
                    // one of them runs per call.
                    if (composer.g()) {
                        composer.E(nodeFactory);
                    } else {
                        composer.p();
                    }
                    // The chip branch repeats these five Updater calls in the same order, policy
                    // first and materialized modifier last, so node setup changes belong in both
                    // places.
                    Updater.d(composer, columnPolicy, ComposeUiNode.Companion.f);
                    Updater.d(composer, localMap, ComposeUiNode.Companion.e);
                    Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                    Updater.c(composer, ComposeUiNode.Companion.h);
                    Updater.d(composer, materialized, ComposeUiNode.Companion.d_2);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                    AppTheme.INSTANCE.getClass();
                    // The painter comes from one of two resource ids, chosen by
                    // AppTheme.isDarkTheme. The modifier applies the factor 1.0f and then the
                    // fixed aspect value 1.3015873f.
                    ImageKt.a(PainterResources_androidKt.a(AppTheme.isDarkTheme(composer) ? 2131231049 : 2131231050, 0,
                            composer), null, AspectRatioKt.a(SizeKt.d(n, 1.0f), 1.3015873f), null, null, 0.0f, null,
                            composer, 440, 120);
                    NobitaTypography typography = TypeKt.typography;
                    // The title style joins typography.headingH1 with the brush returned by
                    // HomeScreenKt.backgroundBrush, so the title text and that brush stay tied
                    // together.
                    TextStyle style = TextStyle.a(typography.headingH1, HomeScreenKt.backgroundBrush(composer));
                    TextAlign.b.getClass();
                    int center = TextAlign.e;
                    TextKt.b("\u0628\u0627 \u0633\u06cc\u0645\u0627\u0628\u06cc\u0646\u060c \u0628\u062f\u0648\u0646 \u062a\u0631\u0633 \u062a\u0631\u06cc\u062f \u06a9\u0646!",
                            null, 0L, 0L, null, 0L, null, TextAlign.a(center), 0L, 0, false, 0, 0, null, style, composer,
                            6, 0, 130046);
                    // The column's vertical spacing runs 8 after the title, gap on each side of
                    // the button, and 40 after the closing note.
                    SpacerKt.a(composer, SizeKt.e(n, 8));
                    TextStyle textStyle = typography.bodyLgSemibold;
                    TextKt.b("\u0633\u06cc\u0645\u0627\u0628\u06cc\u0646 \u0628\u0627 \u0634\u0628\u06cc\u0647\u200c\u0633\u0627\u0632 \u0645\u0639\u0627\u0645\u0644\u0627\u062a \u062e\u0648\u062f\u060c \u0627\u0645\u06a9\u0627\u0646 \u062a\u0645\u0631\u06cc\u0646 \u062a\u0631\u06cc\u062f \u0628\u0627 \u0633\u0631\u0645\u0627\u06cc\u0647 \u0645\u062c\u0627\u0632\u06cc \u0648 \u062f\u0627\u062f\u0647\u200c\u0647\u0627\u06cc \u0648\u0627\u0642\u0639\u06cc \u0631\u0627 \u062f\u0631 \u0645\u062d\u06cc\u0637\u06cc \u0645\u0634\u0627\u0628\u0647 \u0635\u0631\u0627\u0641\u06cc\u200c\u0647\u0627 \u0641\u0631\u0627\u0647\u0645 \u0645\u06cc\u200c\u06a9\u0646\u062f.",
                            null, AppTheme.getColors(composer).secondaryText, 0L, null, 0L, null, TextAlign.a(center), 0L,
                            0, false, 0, 0, null, textStyle, composer, 6, 12582912, 130042);
                    // gap is read twice, so changing it moves both the space above and the space
                    // below the button.
                    float gap = 20;
                    SpacerKt.a(composer, SizeKt.e(n, gap));
                    // this.onClick is the only callback given to the header, so this button is its
                    // sole interactive element.
                    AppButtonKt.AppButton("\u062b\u0628\u062a\u200c\u0646\u0627\u0645 \u0648 \u062f\u0631\u06cc\u0627\u0641\u062a \u0627\u0634\u062a\u0631\u0627\u06a9 \u0631\u0627\u06cc\u06af\u0627\u0646",
                            null, false, false, null, null, false, 0.0f, typography.labelLgSemibold, 0.0f, this.onClick,
                            composer, 102236166, 0, 702);
                    SpacerKt.a(composer, SizeKt.e(n, gap));
                    TextStyle noteStyle = typography.bodyMdSemibold;
                    TextKt.b("\u0628\u0627 \u0633\u0627\u062e\u062a \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062f\u0631 \u0633\u06cc\u0645\u0627\u0628\u06cc\u0646\u060c \u06cc\u06a9 \u0647\u0641\u062a\u0647 \u0627\u0634\u062a\u0631\u0627\u06a9 \u0631\u0627\u06cc\u06af\u0627\u0646 \u0634\u0628\u06cc\u0647\u200c\u0633\u0627\u0632 \u0645\u0639\u0627\u0645\u0644\u0627\u062a \u062f\u0631\u06cc\u0627\u0641\u062a \u0645\u06cc\u200c\u06a9\u0646\u06cc\u062f.",
                            null, AppTheme.getColors(composer).secondaryText, 0L, null, 0L, null, TextAlign.a(center), 0L,
                            0, false, 0, 0, null, noteStyle, composer, 6, 12582912, 130042);
                    SpacerKt.a(composer, SizeKt.e(n, 40));
                    // Pairs with composer.D() earlier in this branch. It runs only on the build
                    // path; the other path calls composer.F() instead.
                    composer.s();
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // "More" button item
                LazyItemScope scope = (LazyItemScope) o;
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                scope.getClass();
                if ((6 & changed) == 0) {
                    changed |= composer.M(scope) ? 4 : 2;
                }
                if (composer.q(changed & 1, (changed & 19) != 18)) {
                    OpaqueKey key = ComposerKt.a_4;
                    // Apart from the constants 0 and 2, the only data passed are the scope-derived
                    // modifier and this.onClick.
                    MoreButtonKt.MoreButton(0, 2, composer, LazyItemScope.c(scope, Modifier.n), null, this.onClick);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            default: {
                // Clickable chip shown inside an AnimatedVisibility
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) o;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                scope.getClass();
                OpaqueKey key = ComposerKt.a_4;
                Modifier.Companion n = Modifier.n;
                AppTheme.INSTANCE.getClass();
                // The background is derived from the theme accent with the constant 0.1f. The same
                // shape object is used for both background and clip, so both share one outline.
                long background = Color.c(AppTheme.getColors(composer).accent, 0.1f);
                RoundedCornerShape shape = RoundedCornerShapeKt.a;
                // The background and clip are chained first, then this.onClick is attached, and
                // padding 16 and 8 is chained last, so the label's padding sits inside the
                // clickable part.
                Modifier clickableModifier = ClickableKt.d(ClipKt.a(BackgroundKt.b(n, background, shape), shape), false,
                        null, null, this.onClick, 15);
                Dp.Companion companion = Dp.b;
                Modifier paddedModifier = PaddingKt.j(clickableModifier, 16, 8);
                Alignment.a_4.getClass();
                // The box policy uses Alignment.Companion.b with false as its second argument.
                MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.b, false);
                int compositeKeyHash = Long.hashCode(composer.m());
                PersistentCompositionLocalMap localMap = composer.o();
                Modifier materialized = ComposedModifierKt.c(composer, paddedModifier);
                ComposeUiNode.s.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.b;
                if (composer.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer.D();
                if (composer.g()) {
                    composer.E(nodeFactory);
                } else {
                    composer.p();
                }
                Updater.d(composer, boxPolicy, ComposeUiNode.Companion.f);
                Updater.d(composer, localMap, ComposeUiNode.Companion.e);
                Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
                Updater.c(composer, ComposeUiNode.Companion.h);
                Updater.d(composer, materialized, ComposeUiNode.Companion.d_2);
                BoxScopeInstance boxScope = BoxScopeInstance.a;
                TextStyle style = TypeKt.typography.labelSmSemibold;
                // The label uses labelSmSemibold and the theme's accentText color, matching the
                // accent-tinted background.
                TextKt.b("\u062a\u0628\u062f\u06cc\u0644 \u062e\u0631\u062f\u0647\u200c\u062f\u0627\u0631\u0627\u06cc\u06cc\u200c\u0647\u0627",
                        null, AppTheme.getColors(composer).accentText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, style, composer, 6, 12582912, 131066);
                // Closes what composer.D() opened in this branch; with no skip path here, both
                // calls always run together.
                composer.s();
                return Unit.INSTANCE;
            }
        }
    }
}
