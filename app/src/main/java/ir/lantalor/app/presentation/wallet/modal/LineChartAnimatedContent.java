/*
 * Draws the chart body for one selected period inside an animated switch. It trims the entry list
 * for that period, takes that period's animatable as the progress value, and places
 * SimpleLineChart in a padded box. ModalContentLambda creates one instance per composition with
 * the full entries, the per-period animatables, an index and a flag. It passes that instance to
 * AnimatedContentKt.b, which calls invoke with the scope, the target period, the composer and a
 * change mask.
 */
package ir.lantalor.app.presentation.wallet.modal;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class LineChartAnimatedContent implements Function4 {
    public final List entries;
    /**
     * One animatable per period label. invoke reads the one at targetIndex, so the list must hold
     * at least targetIndex + 1 items.
     */
    public final List animatables;
    public final Integer index;
    public final boolean flag;

    public LineChartAnimatedContent(List entries, List animatables, Integer index, boolean flag) {
        this.entries = entries;
        this.animatables = animatables;
        this.index = index;
        this.flag = flag;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scopeArg, Object targetArg, Object composerArg, Object changedArg) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scopeArg;
        int targetIndex = (Integer) targetArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Calling getClass on the scope makes a null scope fail with a NullPointerException before
        // any composer work.
        animatedContentScope.getClass();
        OpaqueKey invocationKey = ComposerKt.a_4;
        List list = this.entries;
        boolean entriesChanged = composer.M(list);
        // Here & binds tighter than ^. With changed = 0, (0 & 0x70) ^ 0x30 = 48 > 32, so
        // composer.d(targetIndex) decides. With changed = 0x20 the first test gives 16, but (0x20
        // & 0x30) == 32 marks the list invalid outright. With changed = 0x10 the result is 32,
        // which is not above 32 and not equal under 0x30, so only entriesChanged counts.
        boolean invalid = ((changed & 0x70 ^ 0x30) > 32 && composer.d(targetIndex) || (changed & 0x30) == 32) | entriesChanged;
        Object remembered = composer.y();
        // The stored list is replaced when it is invalid or when the stored object is
        // Composer.Companion.b. Otherwise the list kept from an earlier composition is reused
        // unchanged.
        if (invalid || remembered == Composer.Companion.b) {
            // Only the last seven entries unless the second period is selected
            if (targetIndex != 1) {
                list = CollectionsKt.f0(7, list);
            }
            composer.r(list);
            remembered = list;
        }
        List visibleEntries = (List) remembered;
        Modifier.Companion modifierCompanion = Modifier.n;
        Dp.Companion dpCompanion = Dp.b;
        Modifier boxModifier = PaddingKt.m(PaddingKt.k(modifierCompanion, 24, 0.0F, 2), 0.0F, 48, 0.0F, 80, 5);
        Alignment.a_4.getClass();
        MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.b, false);
        int keyHash = Long.hashCode(composer.m());
        PersistentCompositionLocalMap localMap = composer.o();
        Modifier boxNodeModifier = ComposedModifierKt.c(composer, boxModifier);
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
        Updater.a(composer, keyHash, ComposeUiNode.Companion.g);
        Updater.c(composer, ComposeUiNode.Companion.h);
        Updater.d(composer, boxNodeModifier, ComposeUiNode.Companion.d_2);
        BoxScopeInstance boxScope = BoxScopeInstance.a;
        // The chart keeps a width-to-height ratio of 1.36, so a width of 340 gives a height of
        // 250.
        Modifier chartModifier = AspectRatioKt.a(SizeKt.d(modifierCompanion, 1.0F), 1.36F);
        // An index past the end of animatables throws IndexOutOfBoundsException here, before
        // SimpleLineChart is reached.
        float progress = ((Number) ((Animatable) this.animatables.get(targetIndex)).e()).floatValue();
        LineChartModalKt.SimpleLineChart(this.index, progress, flag, chartModifier, visibleEntries, 0L, 0L, 0L, 0L, 0.0F, 0.0F, 0.0F, composer, 3072);
        composer.s();
        return Unit.INSTANCE;
    }
}
