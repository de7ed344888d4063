/*
 * Supplies five composable bodies for the support screens, chosen by lambdaId inside one
 * three-argument invoke. Ids 0 to 3 take the Composer as the second argument and an Integer flags
 * value as the third. Id 0 draws a close icon button tied to a dialog's transition state, 1 lays
 * out a clickable contact card that starts the email intent, 2 shows a ticket's server error, and
 * 3 draws a small button that runs a captured action. The default id instead receives a Modifier
 * first and returns it, extended with a scroll-indicator drawer for a LazyListState when hasItems
 * is true.
 */
package ir.lantalor.app.presentation.profile.support;

import android.content.Context;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;

import ir.lantalor.app.presentation.designsystem.AppButtonKt;
import ir.lantalor.app.presentation.designsystem.InputFieldsKt;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.NobitaTypography;
import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SupportScreenLambda implements Function3 {
    /**
     * Selects the branch in invoke. It also decides how captured is cast: MutableTransitionState,
     * Context, UiState, Function0 or LazyListState for ids 0, 1, 2, 3 and default.
     */
    public final int lambdaId;
    public final Object captured;

    public SupportScreenLambda(Object obj, int i) {
        this.lambdaId = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        // i is 2 and is used only as the ListOffsetProbe id in the default branch. i2 is 0, the
        // SupportActionCallback id for the close action.
        int i = 2;
        int i2 = 0;
        int i3 = this.lambdaId;
        final Object obj4 = this.captured;
        switch (i3) {
            case 0:
                MutableTransitionState showDialog = (MutableTransitionState) obj4;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).intValue();
                OpaqueKey opaqueKey = ComposerKt.a_4;
                // A new SupportActionCallback with id 0 is built only when A on showDialog is true
                // or y returns the Composer.Companion.b sentinel. Otherwise the earlier y result
                // is reused as the button's click action.
                boolean changed = composer.A(showDialog);
                Object remembered = composer.y();
                if (changed || remembered == Composer.Companion.b) {
                    remembered = new SupportActionCallback(showDialog, i2);
                    composer.r(remembered);
                }
                ComposableSingletons$AttachedFileKt.INSTANCE.getClass();
                IconButtonKt.a((Function0) remembered, SizeKt.n(Modifier.n, 20), false, null, null, ComposableSingletons$AttachedFileKt.closeIconContent, composer, 1572912, 60);
                return unit;
            case 1:
                Context context = (Context) obj4;
                Composer composer2 = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                ComposableSingletons$SupportScreenKt.INSTANCE.getClass();
                // The flags gate the whole body. The second argument is false only when bit 0x10
                // is set and bit 0x01 is clear. For example, 16 gives 16 & 0x11 = 16, which is
                // false, while 17 gives 17, which is true. When the result is false, the else
                // branch calls F and emits nothing.
                if (composer2.q(intValue & 1, (intValue & 0x11) != 16)) {
                    OpaqueKey opaqueKey2 = ComposerKt.a_4;
                    Modifier fillWidth = SizeKt.d(Modifier.n, 1.0f);
                    // This is keyed on the Context: a new callback with id 2, the email action, is
                    // made only when A is true or y gives the sentinel. Because the clickable
                    // wraps the full-width padded column, the entire card is the click target, not
                    // just the address line.
                    boolean changed2 = composer2.A(context);
                    Object remembered2 = composer2.y();
                    if (changed2 || remembered2 == Composer.Companion.b) {
                        remembered2 = new SupportActionCallback(context, 2);
                        composer2.r(remembered2);
                    }
                    Modifier clickable = ClickableKt.d(fillWidth, false, null, null, (Function0) remembered2, 15);
                    Modifier padded = PaddingKt.i(clickable, 20);
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.d, Alignment.Companion.n, composer2, 0);
                    // The factory and the four ComposeUiNode.Companion setters plus initNode
                    // fetched for this column are reused unchanged for the row below. Both nodes
                    // therefore go through the same D, E-or-p and Updater sequence.
                    int compositeKey = Long.hashCode(composer2.m());
                    PersistentCompositionLocalMap currentCompositionLocalMap = composer2.o();
                    Modifier materialized = ComposedModifierKt.c(composer2, padded);
                    ComposeUiNode.s.getClass();
                    Function0 factory = ComposeUiNode.Companion.b;
                    if (composer2.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer2.D();
                    // g() chooses between E with the factory and p(). Both paths then apply the
                    // same Updater calls with the measure policy, local map, composite key,
                    // initNode and materialized modifier.
                    if (composer2.g()) {
                        composer2.E(factory);
                    } else {
                        composer2.p();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.f;
                    Updater.d(composer2, columnPolicy, setMeasurePolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.e;
                    Updater.d(composer2, currentCompositionLocalMap, setLocalMap);
                    Function2 setCompositeKey = ComposeUiNode.Companion.g;
                    Updater.a(composer2, Integer.valueOf(compositeKey), setCompositeKey);
                    Function1 initNode = ComposeUiNode.Companion.h;
                    Updater.c(composer2, initNode);
                    Function2 setModifier = ComposeUiNode.Companion.d_2;
                    Updater.d(composer2, materialized, setModifier);
                    ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
                    AppTheme.INSTANCE.getClass();
                    long titleColor = AppTheme.getColors(composer2).primaryText;
                    NobitaTypography typography = TypeKt.appTypography;
                    TextStyle titleStyle = typography.title;
                    TextStyle bodyStyle = typography.body;
                    TextKt.b("\u062a\u0645\u0627\u0633 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc", null, titleColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer2, 6, 12582912, 131066);
                    // The 6-unit spacing is shared by the gap under the title and the gap between
                    // the address text and the icon.
                    float spacing = 6;
                    SpacerKt.a(composer2, SizeKt.e(Modifier.n, spacing));
                    TextKt.b("\u0628\u0631\u0627\u06cc \u067e\u0627\u0633\u062e \u0628\u0647 \u0633\u0648\u0627\u0644\u200c\u0647\u0627\u06cc \u062e\u0648\u062f \u0645\u06cc\u200c\u062a\u0648\u0627\u0646\u06cc\u062f \u062f\u0631 \u0631\u0648\u0632\u0647\u0627\u06cc \u06a9\u0627\u0631\u06cc \u0627\u0632 \u0633\u0627\u0639\u062a \u06f9 \u062a\u0627 \u06f1\u06f8 \u0628\u0627 \u062a\u06cc\u0645 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u0646\u0645\u0648\u0646\u0647 \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f.", null, AppTheme.getColors(composer2).secondaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer2, 6, 12582912, 131066);
                    SpacerKt.a(composer2, SizeKt.e(Modifier.n, 16));
                    // The row lays out, in order: a label, a spacer sized by
                    // rowScope.a(Modifier.n, 1.0f, true), the address text, a 6-unit gap and the
                    // icon.
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.b, Alignment.Companion.k, composer2, 0);
                    int rowCompositeKey = Long.hashCode(composer2.m());
                    PersistentCompositionLocalMap rowLocalMap = composer2.o();
                    Modifier rowModifier = ComposedModifierKt.c(composer2, Modifier.n);
                    if (composer2.k() == null) {
                        ComposablesKt.b();
                        throw null;
                    }
                    composer2.D();
                    if (composer2.g()) {
                        composer2.E(factory);
                    } else {
                        composer2.p();
                    }
                    Updater.d(composer2, rowPolicy, setMeasurePolicy);
                    Updater.d(composer2, rowLocalMap, setLocalMap);
                    com.google.android.datatransport.runtime.a_2.n(rowCompositeKey, composer2, setCompositeKey, composer2, initNode);
                    Updater.d(composer2, rowModifier, setModifier);
                    RowScopeInstance rowScope = RowScopeInstance.a;
                    TextKt.b("\u0622\u062f\u0631\u0633 \u0627\u06cc\u0645\u06cc\u0644", null, AppTheme.getColors(composer2).primaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer2, 6, 12582912, 131066);
                    SpacerKt.a(composer2, rowScope.a(Modifier.n, 1.0f, true));
                    // This displayed address literal should stay equal to the recipient that
                    // SupportActionCallback id 2 puts into EXTRA_EMAIL, because clicking the card
                    // sends mail to that recipient.
                    TextKt.b("contact@support.example", null, AppTheme.getColors(composer2).primaryText, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.label, composer2, 6, 12582912, 131066);
                    SpacerKt.a(composer2, SizeKt.e(Modifier.n, spacing));
                    IconKt.a(PainterResources_androidKt.a(2131230956, 0, composer2), "\u062a\u0645\u0627\u0633", null, AppTheme.getColors(composer2).iconColor, composer2, 56, 4);
                    // There are two s() calls, one for each D() above: the row's first, then the
                    // column's.
                    composer2.s();
                    composer2.s();
                } else {
                    composer2.F();
                }
                return unit;
            case 2:
                NewTicketViewModel.UiState state = (NewTicketViewModel.UiState) obj4;
                Composer composer3 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                if (composer3.q(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    OpaqueKey opaqueKey3 = ComposerKt.a_4;
                    // Only state.serverError feeds this section. As in branch 1, the flags decide
                    // whether it is composed at all or F is called instead.
                    InputFieldsKt.AnimatedText(state.serverError, null, null, 0.0f, 0.0f, composer3, 0, 30);
                } else {
                    composer3.F();
                }
                return unit;
            case 3:
                // captured is handed directly to SmallButton as its click action. It is neither
                // wrapped nor stored through y here, unlike the callbacks in branches 0 and 1.
                Function0 onRetry = (Function0) obj4;
                Composer composer4 = (Composer) obj2;
                ((Integer) obj3).intValue();
                OpaqueKey opaqueKey4 = ComposerKt.a_4;
                Painter icon = PainterResources_androidKt.a(2131231013, 0, composer4);
                Modifier buttonModifier = SizeKt.g(Modifier.n, 32, 0.0f, 2);
                AppButtonKt.SmallButton("\u062a\u06cc\u06a9\u062a \u062c\u062f\u06cc\u062f", OffsetKt.d(buttonModifier, 8, 0.0f, 2), icon, null, onRetry, 0L, null, 0.0f, composer4, 566, 232);
                return unit;
            default:
                LazyListState listState = (LazyListState) obj4;
                Modifier composed = (Modifier) obj;
                Composer composer5 = (Composer) obj2;
                ((Integer) obj3).intValue();
                // N opens with a fixed key, and H closes at the end. H is reached on both the
                // hasItems and empty paths, so every call pairs them.
                composer5.N(371970850);
                OpaqueKey opaqueKey5 = ComposerKt.a_4;
                // When hasItems is false, the incoming Modifier is returned unchanged, and no
                // state, animation or drawer is created.
                boolean hasItems = !listState.j().g().isEmpty();
                ScrollableState scrollableState = listState.i;
                if (hasItems) {
                    float paddingPx = ((Density) composer5.l(CompositionLocalsKt.h)).S1(20);
                    Object rememberedLength = composer5.y();
                    Composer.a_4.getClass();
                    Object empty = Composer.Companion.b;
                    // A new length state with initial value 0f is stored only when y returns the
                    // sentinel. The same MutableState is also passed to ScrollIndicatorDrawer and
                    // serves as the length fallback below.
                    if (rememberedLength == empty) {
                        rememberedLength = SnapshotStateKt.g(0.0f);
                        composer5.r(rememberedLength);
                    }
                    final MutableState mutableState = (MutableState) rememberedLength;
                    Object rememberedOffsets = composer5.y();
                    if (rememberedOffsets == empty) {
                        // The probe is built from listState with id 2, and its derived Pair
                        // supplies an optional offset and an optional length. Each null half falls
                        // back separately.
                        rememberedOffsets = SnapshotStateKt.e(new ListOffsetProbe(listState, i));
                        composer5.r(rememberedOffsets);
                    }
                    Pair pair = (Pair) ((State) rememberedOffsets).getValue();
                    Float offset = (Float) pair.component1();
                    Float length = (Float) pair.component2();
                    // Worked example: with layoutOffset 0 and paddingPx 40, a null offset targets
                    // 0 + -(2 × 40) = -80. A measured offset of 120 with layoutOffset 10 targets
                    // 130.
                    int layoutOffset = listState.j().e();
                    // Without a measured offset the indicator is parked outside the visible area.
                    State animatedOffset = AnimateAsStateKt.b(layoutOffset + (offset != null ? offset.floatValue() : -(2 * paddingPx)), scrollableState.a() ? AnimationSpecKt.e(0, 0, 6, null) : AnimationSpecKt.d(0.0f, 0.0f, null, 7), null, composer5, 0, 28);
                    // A null length falls back to mutableState's current value, which is 0f
                    // initially. Both animations switch spec on scrollableState.a():
                    // AnimationSpecKt.e(0, 0, 6, null) when it is true, and AnimationSpecKt.d with
                    // default arguments otherwise.
                    State animatedLength = AnimateAsStateKt.b(length != null ? length.floatValue() : ((Number) mutableState.getValue()).floatValue(), scrollableState.a() ? AnimationSpecKt.e(0, 0, 6, null) : AnimationSpecKt.d(0.0f, 0.0f, null, 7), null, composer5, 0, 28);
                    AppTheme.INSTANCE.getClass();
                    // The theme colours and the medium radius are read on every pass and passed to
                    // the drawer as values, so they also take part in the change check below.
                    final long colorStyle = AppTheme.getColors(composer5).surfaceColor;
                    final long colorStyle2 = AppTheme.getColors(composer5).borderColor;
                    final float dp = AppTheme.getRadius(composer5).medium;
                    Modifier modifier = ClipKt.b(composed);
                    // The non-short-circuit | runs every one of the seven check calls even after
                    // an earlier one returns true. Any true result, or a sentinel from y, rebuilds
                    // the drawer with the current values.
                    boolean changed3 = composer5.c(paddingPx) | composer5.c(dp) | composer5.M(animatedOffset) | composer5.M(animatedLength) | composer5.d(layoutOffset) | composer5.e(colorStyle) | composer5.e(colorStyle2);
                    Object drawer = composer5.y();
                    if (changed3 || drawer == empty) {
                        drawer = new ScrollIndicatorDrawer(paddingPx, dp, layoutOffset, colorStyle, colorStyle2, mutableState, animatedOffset, animatedLength);
                        composer5.r(drawer);
                    }
                    // The drawer is attached after ClipKt.b on the incoming modifier. The result
                    // replaces composed, which is what this branch returns.
                    composed = DrawModifierKt.b(modifier, (Function1) drawer);
                }
                composer5.H();
                return composed;
        }
    }
}
