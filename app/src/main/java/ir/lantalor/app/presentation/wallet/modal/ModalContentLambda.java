/*
 * Renders one of four modal content blocks from a single Function2, and the constructor used sets
 * kind. Kind 0 is the period-switching line chart, 1 a radio row with icon and label, 2
 * PieChartModalKt.PieChart and 3 TransferModalKt.TransferModal. The content and value fields hold
 * different types per kind, and invoke casts them back in the matching branch. In kind 0, a
 * remembered int state holds the selected period, and the chip row writes it on click. An effect
 * built from the animatables and that state runs with the selection as key, and
 * AnimatedContentKt.b shows a LineChartAnimatedContent for the chosen period.
 */
package ir.lantalor.app.presentation.wallet.modal;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonDefaults;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.paper.orders.components.SelectorFunction;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModalContentLambda implements Function2 {
    /**
     * Selects the branch in invoke. The constructors set it only to 0, 1, 2 or 3, so the default
     * branch runs only for kind 3.
     */
    public final int kind;
    public final boolean flag;
    /**
     * A List for kinds 0 and 2, a ComposableLambdaImpl for kind 1 and a Function0 for kind 3.
     */
    public final Object content;
    /**
     * The Integer index for kind 0, the label String for kind 1 and a Modifier for kinds 2 and 3.
     */
    public final Object value;

    /**
     * Kind 0: the entries, plus the index and flag that reach SimpleLineChart through
     * LineChartAnimatedContent.
     */
    public ModalContentLambda(List list, Integer num, boolean flag) {
        this.kind = 0;
        this.content = list;
        this.value = num;
        this.flag = flag;
    }

    /**
     * Kind 2: list, flag and modifier handed to PieChart.
     */
    public ModalContentLambda(List list, boolean flag, Modifier modifier, int i) {
        this.kind = 2;
        this.content = list;
        this.flag = flag;
        this.value = modifier;
    }

    /**
     * Kind 1: the flag becomes the radio button's checked value, the lambda draws the icon and the
     * string is the label text.
     */
    public ModalContentLambda(boolean flag, ComposableLambdaImpl composableLambdaImpl, String str) {
        this.kind = 1;
        this.flag = flag;
        this.content = composableLambdaImpl;
        this.value = str;
    }

    /**
     * Kind 3: the Function0, modifier and flag handed to TransferModal.
     */
    public ModalContentLambda(int i, Modifier modifier, Function0 function0, boolean flag) {
        this.kind = 3;
        this.flag = flag;
        this.content = function0;
        this.value = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        boolean flag = this.flag;
        Object value = this.value;
        Object content = this.content;
        switch (kind) {
            case 0: {
                List list = (List) content;
                Integer index = (Integer) value;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The layout is built only when composer.q returns true for the low two bits of
                // changed. Otherwise composer.F is called and the branch returns without creating
                // any nodes.
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey invocationKey = ComposerKt.a_4;
                    Alignment.a_4.getClass();
                    BiasAlignment.Horizontal horizontalAlignment = Alignment.Companion.o;
                    Modifier.Companion modifierCompanion = Modifier.n;
                    Modifier scrollModifier = ScrollKt.b(modifierCompanion, ScrollKt.a(composer), true);
                    Arrangement.a_4.getClass();
                    Arrangement.Vertical verticalArrangement = Arrangement.d;
                    ColumnMeasurePolicy columnPolicy = ColumnKt.a(verticalArrangement, horizontalAlignment, composer, 48);
                    int keyHash = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap localMap = composer.o();
                    Modifier columnModifier = ComposedModifierKt.c(composer, scrollModifier);
                    ComposeUiNode.s.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // Every node here is set up in the same order. First composer.k is checked and
                    // the node is started. It is created through nodeFactory when composer.g is
                    // true, or composer.p is called otherwise. Then policy, local map, key hash,
                    // update step and modifier are applied in that order.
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
                    // The setters are kept in locals so the inner column and the chip row below
                    // apply the same ones.
                    Function2 setPolicy = ComposeUiNode.Companion.f;
                    Updater.d(composer, columnPolicy, setPolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.e;
                    Updater.d(composer, localMap, setLocalMap);
                    Integer boxedKeyHash = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                    Updater.a(composer, boxedKeyHash, setKeyHash);
                    Function1 updateNode = ComposeUiNode.Companion.h;
                    Updater.c(composer, updateNode);
                    Function2 setModifier = ComposeUiNode.Companion.d_2;
                    Updater.d(composer, columnModifier, setModifier);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.a;
                    Dp.Companion dpCompanion = Dp.b;
                    SpacerKt.a(composer, SizeKt.e(modifierCompanion, 10));
                    // The inner column stacks the chip row and the animated chart.
                    ColumnMeasurePolicy innerColumnPolicy = ColumnKt.a(verticalArrangement, Alignment.Companion.n, composer, 0);
                    int innerKeyHash = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap innerLocalMap = composer.o();
                    Modifier innerColumnModifier = ComposedModifierKt.c(composer, modifierCompanion);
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
                    Updater.d(composer, innerColumnPolicy, setPolicy);
                    Updater.d(composer, innerLocalMap, setLocalMap);
                    // Applies the key hash and update step for the inner column with the same
                    // setKeyHash and updateNode used by the outer column.
                    com.google.android.datatransport.runtime.a_2.n(innerKeyHash, composer, setKeyHash, composer, updateNode);
                    Updater.d(composer, innerColumnModifier, setModifier);
                    AppTheme.INSTANCE.getClass();
                    // A single rounded shape from the theme's cornerRadius is shared by the row
                    // background, the selected chip background and the clip on unselected chips,
                    // so their corners match.
                    RoundedCornerShape shape = RoundedCornerShapeKt.b(AppTheme.dimens(composer).cornerRadius);
                    ListBuilder builder = CollectionsKt.t();
                    builder.add("۱ هفته");
                    // The second label appears only with more than seven entries. A list of 7
                    // yields one chip and a list of 8 yields two.
                    if (list.size() > 7) {
                        builder.add("۱ ماه");
                    }
                    List periods = builder.build();
                    Object rememberedState = composer.y();
                    Composer.a_4.getClass();
                    // The selected index is created once with 0, so the first label starts
                    // selected. Later compositions read and write the same state object.
                    if (rememberedState == Composer.Companion.b) {
                        rememberedState = SnapshotIntStateKt.a(0);
                        composer.r(rememberedState);
                    }
                    MutableIntState selected = (MutableIntState) rememberedState;
                    // This value of 24 is used both for the row's padding and as one of the chip's
                    // size values.
                    float spacing = 24;
                    Modifier rowModifier = PaddingKt.i(BackgroundKt.b(PaddingKt.k(modifierCompanion, spacing, 0.0F, 2),
                            AppTheme.colors(composer).surface, shape), 4);
                    BiasAlignment.Vertical verticalAlignment = Alignment.Companion.l;
                    RowMeasurePolicy rowPolicy = RowKt.a(Arrangement.b, verticalAlignment, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap rowLocalMap = composer.o();
                    Modifier rowNodeModifier = ComposedModifierKt.c(composer, rowModifier);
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
                    Updater.d(composer, rowPolicy, setPolicy);
                    Updater.d(composer, rowLocalMap, setLocalMap);
                    com.google.android.datatransport.runtime.a_2.n(rowKeyHash, composer, setKeyHash, composer, updateNode);
                    Updater.d(composer, rowNodeModifier, setModifier);
                    RowScopeInstance rowScope = RowScopeInstance.a;
                    composer.N(1440397934);
                    int position = 0;
                    // position counts labels from 0 in step with periods, so it can be compared
                    // directly with selected.e().
                    for (Object item : periods) {
                        int nextPosition = position + 1;
                        // position starts at 0 and only grows, so this branch is reached only if
                        // the counter passes Integer.MAX_VALUE.
                        if (position < 0) {
                            CollectionsKt.h0();
                            throw null;
                        }
                        String label = (String) item;
                        Alignment.a_4.getClass();
                        BiasAlignment boxAlignment = Alignment.Companion.f;
                        composer.N(1440406752);
                        // Every chip gets the same size from 70 and the spacing value of 24,
                        // whether selected or not.
                        Modifier chipModifier = SizeKt.r(Modifier.n, 70, spacing, 0.0F, 12);
                        Modifier decoratedChip;
                        // The selected chip gets the selectedSurface background and no click
                        // handler. Only unselected chips can change the selection.
                        if (selected.e() == position) {
                            composer.N(544700873);
                            AppTheme.INSTANCE.getClass();
                            decoratedChip = BackgroundKt.b(chipModifier, AppTheme.colors(composer).selectedSurface, shape);
                            composer.H();
                        } else {
                            composer.N(544996272);
                            Modifier clipped = ClipKt.a(chipModifier, shape);
                            // The click handler is built from the chip's position and the selected
                            // state, then cached. It is rebuilt when composer.d(position) returns
                            // true or when the stored object is Composer.Companion.b.
                            boolean positionChanged = composer.d(position);
                            Object onClick = composer.y();
                            if (positionChanged || onClick == Composer.Companion.b) {
                                onClick = new androidx.compose.foundation.text.selection.n_2(position, 2, selected);
                                composer.r(onClick);
                            }
                            decoratedChip = ClickableKt.d(clipped, false, null, null, (Function0) onClick, 15);
                            composer.H();
                        }
                        composer.H();
                        MeasurePolicy boxPolicy = BoxKt.d(boxAlignment, false);
                        OpaqueKey boxInvocationKey = ComposerKt.a_4;
                        int boxKeyHash = Long.hashCode(composer.m());
                        PersistentCompositionLocalMap boxLocalMap = composer.o();
                        Modifier boxModifier = ComposedModifierKt.c(composer, decoratedChip);
                        ComposeUiNode.s.getClass();
                        Function0 boxNodeFactory = ComposeUiNode.Companion.b;
                        if (composer.k() == null) {
                            ComposablesKt.b();
                            throw null;
                        }
                        composer.D();
                        if (composer.g()) {
                            composer.E(boxNodeFactory);
                        } else {
                            composer.p();
                        }
                        Updater.d(composer, boxPolicy, ComposeUiNode.Companion.f);
                        Updater.d(composer, boxLocalMap, ComposeUiNode.Companion.e);
                        Updater.a(composer, boxKeyHash, ComposeUiNode.Companion.g);
                        Updater.c(composer, ComposeUiNode.Companion.h);
                        Updater.d(composer, boxModifier, ComposeUiNode.Companion.d_2);
                        BoxScopeInstance boxScope = BoxScopeInstance.a;
                        long textColor;
                        // The text color uses the same selection test as the background:
                        // onSelected for the selected chip and textSecondary for the others.
                        if (selected.e() == position) {
                            composer.N(-832994489);
                            AppTheme.INSTANCE.getClass();
                            textColor = AppTheme.colors(composer).onSelected;
                            composer.H();
                        } else {
                            composer.N(-832881525);
                            AppTheme.INSTANCE.getClass();
                            textColor = AppTheme.colors(composer).textSecondary;
                            composer.H();
                        }
                        // Every label uses the same typography, TypeKt.AppTypography.f. Selection
                        // changes only the color.
                        TextKt.b(label, null, textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypeKt.AppTypography.f,
                                composer, 0, 12582912, 131066);
                        composer.s();
                        position = nextPosition;
                    }
                    composer.H();
                    composer.s();
                    Object rememberedAnimatables = composer.y();
                    // One animatable per period label is created, each from AnimatableKt.a(0.0F).
                    // They are made only when the stored object is Composer.Companion.b, so later
                    // compositions keep the first list. LineChartAnimatedContent reads the entry
                    // at the selected index.
                    if (rememberedAnimatables == Composer.Companion.b) {
                        int size = periods.size();
                        ArrayList created = new ArrayList<>(size);
                        for (int i = 0; i < size; i++) {
                            created.add(AnimatableKt.a(0.0F));
                        }
                        composer.r(created);
                        rememberedAnimatables = created;
                    }
                    List animatables = (List) rememberedAnimatables;
                    Integer selectedKey = selected.e();
                    boolean animatablesChanged = composer.A(animatables);
                    Object effect = composer.y();
                    // The effect object holds the animatables and the selected state. It is
                    // rebuilt only when composer.A reports that animatables changed or nothing was
                    // stored yet.
                    if (animatablesChanged || effect == Composer.Companion.b) {
                        effect = new LineChartModalKt$LineChartModal$1$2$1$1$2$1(animatables, selected, null);
                        composer.r(effect);
                    }
                    // The current selected index is passed alongside the effect as its key.
                    EffectsKt.e(composer, selectedKey, (Function2) effect);
                    Integer targetState = selected.e();
                    Object transitionSpec = composer.y();
                    // The transition spec is a SelectorFunction created with 19 and cached once
                    // for the life of this composition.
                    if (transitionSpec == Composer.Companion.b) {
                        transitionSpec = new SelectorFunction(19);
                        composer.r(transitionSpec);
                    }
                    // The selected index is the animated target. The content gets the full entry
                    // list, so LineChartAnimatedContent trims it separately for each target it
                    // draws.
                    AnimatedContentKt.b(targetState, null, (Function1) transitionSpec, null, null, null,
                            ComposableLambdaKt.c(-1501039639, new LineChartAnimatedContent(list, animatables, index, flag), composer),
                            composer, 1573248, 58);
                    // These two calls close the inner column and then the outer column, in reverse
                    // order of their setup above.
                    composer.s();
                    composer.s();
                    OpaqueKey endInvocationKey = ComposerKt.a_4;
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ComposableLambdaImpl icon = (ComposableLambdaImpl) content;
                String label = (String) value;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    OpaqueKey invocationKey = ComposerKt.a_4;
                    Modifier.Companion modifierCompanion = Modifier.n;
                    Dp.Companion dpCompanion = Dp.b;
                    // Kind 1 lays out one row padded by 12. It holds a radio button, an 8-unit
                    // spacer, then an inner row with the icon, a 4-unit spacer and the label.
                    Modifier rowModifier = PaddingKt.i(modifierCompanion, 12);
                    Alignment.a_4.getClass();
                    BiasAlignment.Vertical verticalAlignment = Alignment.Companion.l;
                    Arrangement.a_4.getClass();
                    Arrangement.Horizontal horizontalArrangement = Arrangement.b;
                    RowMeasurePolicy rowPolicy = RowKt.a(horizontalArrangement, verticalAlignment, composer, 54);
                    int keyHash = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap localMap = composer.o();
                    Modifier rowNodeModifier = ComposedModifierKt.c(composer, rowModifier);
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
                    Function2 setPolicy = ComposeUiNode.Companion.f;
                    Updater.d(composer, rowPolicy, setPolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.e;
                    Updater.d(composer, localMap, setLocalMap);
                    Integer boxedKeyHash = keyHash;
                    Function2 setKeyHash = ComposeUiNode.Companion.g;
                    Updater.a(composer, boxedKeyHash, setKeyHash);
                    Function1 updateNode = ComposeUiNode.Companion.h;
                    Updater.c(composer, updateNode);
                    Function2 setModifier = ComposeUiNode.Companion.d_2;
                    Updater.d(composer, rowNodeModifier, setModifier);
                    RowScopeInstance rowScope = RowScopeInstance.a;
                    Modifier radioModifier = SizeKt.n(modifierCompanion, 16);
                    RadioButtonDefaults radioDefaults = RadioButtonDefaults.a;
                    AppTheme.INSTANCE.getClass();
                    long selectedColor = AppTheme.colors(composer).radioSelected;
                    long unselectedColor = AppTheme.colors(composer).radioUnselected;
                    // The disabled colors are the theme's radioSelected and radioUnselected passed
                    // through Color.c with 0.4F.
                    long disabledSelectedColor = Color.c(AppTheme.colors(composer).radioSelected, 0.4F);
                    long disabledUnselectedColor = Color.c(AppTheme.colors(composer).radioUnselected, 0.4F);
                    radioDefaults.getClass();
                    RadioButtonColors radioButtonColors = RadioButtonDefaults.a(selectedColor, unselectedColor,
                            disabledSelectedColor, disabledUnselectedColor, composer);
                    // The radio button is 16 in size, and its checked value comes straight from
                    // flag.
                    RadioButtonKt.a(this.flag, radioModifier, false, radioButtonColors, composer, 432, 40);
                    SpacerKt.a(composer, SizeKt.s(modifierCompanion, 8));
                    RowMeasurePolicy labelRowPolicy = RowKt.a(horizontalArrangement, verticalAlignment, composer, 48);
                    int labelKeyHash = Long.hashCode(composer.m());
                    PersistentCompositionLocalMap labelLocalMap = composer.o();
                    Modifier labelRowModifier = ComposedModifierKt.c(composer, modifierCompanion);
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
                    Updater.d(composer, labelRowPolicy, setPolicy);
                    Updater.d(composer, labelLocalMap, setLocalMap);
                    com.google.android.datatransport.runtime.a_2.n(labelKeyHash, composer, setKeyHash, composer, updateNode);
                    Updater.d(composer, labelRowModifier, setModifier);
                    composer.N(-455089331);
                    // The icon lambda is called with a change mask of 0 inside the inner row,
                    // before the 4-unit spacer and the label.
                    icon.invoke(composer, Integer.valueOf(0));
                    SpacerKt.a(composer, SizeKt.s(modifierCompanion, 4));
                    composer.H();
                    TextStyle labelStyle = TypeKt.AppTypography.l;
                    // The label always uses textSecondary and TypeKt.AppTypography.l, whatever the
                    // radio state.
                    TextKt.b(label, null, AppTheme.colors(composer).textSecondary, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            labelStyle, composer, 0, 12582912, 131066);
                    composer.s();
                    composer.s();
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                List list2 = (List) content;
                Modifier modifier3 = (Modifier) value;
                // Kind 2 hands everything to PieChart. The incoming change mask is only cast to
                // Integer and checked for null, and RecomposeScopeImplKt.a(1) is passed in its
                // place.
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                PieChartModalKt.PieChart(list2, flag, modifier3, composer2, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            default: {
                Function0 function0 = (Function0) content;
                Modifier modifier4 = (Modifier) value;
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The default branch handles kind 3. TransferModal takes its arguments in its own
                // order: mask value, composer, modifier, callback and then flag.
                TransferModalKt.TransferModal(RecomposeScopeImplKt.a(1), composer3, modifier4, function0, flag);
                return Unit.INSTANCE;
            }
        }
    }
}
