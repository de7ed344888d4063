/*
 * Renders the expanded body of one FAQ entry as a Compose lambda that takes an
 * AnimatedVisibilityScope, a Composer and an int. The variant chosen at construction selects one
 * of two layouts. Both build a column node through the same Composer and Updater sequence and then
 * draw the question's answer as markdown. Variant 0 places a 10-unit spacer, a themed divider and
 * another 10-unit spacer before the answer in AppTypography.m. Every other variant uses a single
 * 16-unit spacer and AppTypography.k. Each call returns Unit.INSTANCE.
 */
package ir.lantalor.app.presentation.profile.faq;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.selection.SelectableGroupKt;
import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.domain.model.common.FrequentlyAskedQuestion;
import ir.lantalor.app.presentation.designsystem.MarkdownTextKt;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class FaqAnimatedItemContent implements Function3 {
    // Selects which of the two merged item bodies is rendered.
    public final int variant;
    /**
     * Read on every invocation for its answer field, so a null question fails with
     * NullPointerException as soon as a branch reaches the answer.
     */
    public final FrequentlyAskedQuestion question;

    /**
     * Both values are stored unchanged and no variant value is rejected. For example, 1 and -5
     * both select the default layout.
     */
    public FaqAnimatedItemContent(FrequentlyAskedQuestion question, int variant) {
        this.variant = variant;
        this.question = question;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int variant = this.variant;
        FrequentlyAskedQuestion frequentlyAskedQuestion = this.question;
        // Only 0 reaches the divider layout. Every non-zero variant falls through to default.
        switch (variant) {
            case 0:
                AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // The flag argument above is unboxed only to check its cast, and the scope is
                // otherwise unused. getClass() throws NullPointerException on a null scope, so bad
                // arguments fail before any Composer call.
                animatedVisibilityScope.getClass();
                OpaqueKey opaqueKey = ComposerKt.a_4;
                Modifier selectableModifier = SelectableGroupKt.a(Modifier.n);
                Arrangement.a_4.getClass();
                Arrangement.Vertical vertical = Arrangement.d;
                Alignment.a_4.getClass();
                ColumnMeasurePolicy columnPolicy = ColumnKt.a(vertical, Alignment.Companion.n, composer, 0);
                // Long.hashCode XORs the high and low 32 bits of composer.m() into the int handed
                // to Updater.a.
                int hashCode = Long.hashCode(composer.m());
                PersistentCompositionLocalMap localMap = composer.o();
                Modifier composedModifier = ComposedModifierKt.c(composer, selectableModifier);
                ComposeUiNode.s.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.b;
                // When composer.k() is null, ComposablesKt.b() runs, and if it returns, throw null
                // raises NullPointerException. The node steps below therefore never run without
                // that value.
                if (composer.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer.D();
                // composer.g() decides which call follows. When it is true, the ComposeUiNode node
                // factory goes to composer.E. When it is false, composer.p runs. Either way the
                // same Updater calls follow.
                if (composer.g()) {
                    composer.E(nodeFactory);
                } else {
                    composer.p();
                }
                // Each value gathered before the branch is paired here with its
                // ComposeUiNode.Companion setter: the policy with f, the local map with e, the
                // hash with g, then h alone, then the modifier with d_2.
                Updater.d(composer, columnPolicy, ComposeUiNode.Companion.f);
                Updater.d(composer, localMap, ComposeUiNode.Companion.e);
                Updater.a(composer, hashCode, ComposeUiNode.Companion.g);
                Updater.c(composer, ComposeUiNode.Companion.h);
                Updater.d(composer, composedModifier, ComposeUiNode.Companion.d_2);
                ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
                // One value feeds both SizeKt.e spacers around the divider, so the gaps above and
                // below it stay equal when it changes.
                float spacing = 10;
                Dp.Companion dpCompanion = Dp.b;
                SpacerKt.a(composer, SizeKt.e(Modifier.n, spacing));
                AppTheme.INSTANCE.getClass();
                DividerKt.a(1, 48, 1, AppTheme.getColors(composer).divider, composer, null);
                SpacerKt.a(composer, SizeKt.e(Modifier.n, spacing));
                MarkdownTextKt.MarkdownText(
                        frequentlyAskedQuestion.answer,
                        AppTheme.getColors(composer).bodyText,
                        TypeKt.AppTypography.m,
                        null,
                        composer,
                        384);
                // This composer.s() is the only one in this branch and follows the single
                // composer.D() above.
                composer.s();
                return Unit.INSTANCE;
            // Reached by every non-zero variant. There is no divider, one 16-unit spacer, and the
            // answer is drawn in AppTypography.k instead of m.
            default:
                AnimatedVisibilityScope animatedVisibilityScope2 = (AnimatedVisibilityScope) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                animatedVisibilityScope2.getClass();
                OpaqueKey opaqueKey2 = ComposerKt.a_4;
                Modifier selectableModifier2 = SelectableGroupKt.a(Modifier.n);
                Arrangement.a_4.getClass();
                Arrangement.Vertical vertical2 = Arrangement.d;
                Alignment.a_4.getClass();
                ColumnMeasurePolicy columnPolicy2 = ColumnKt.a(vertical2, Alignment.Companion.n, composer2, 0);
                int hashCode2 = Long.hashCode(composer2.m());
                PersistentCompositionLocalMap localMap2 = composer2.o();
                Modifier composedModifier2 = ComposedModifierKt.c(composer2, selectableModifier2);
                ComposeUiNode.s.getClass();
                Function0 nodeFactory2 = ComposeUiNode.Companion.b;
                if (composer2.k() == null) {
                    ComposablesKt.b();
                    throw null;
                }
                composer2.D();
                if (composer2.g()) {
                    composer2.E(nodeFactory2);
                } else {
                    composer2.p();
                }
                Updater.d(composer2, columnPolicy2, ComposeUiNode.Companion.f);
                Updater.d(composer2, localMap2, ComposeUiNode.Companion.e);
                Updater.a(composer2, hashCode2, ComposeUiNode.Companion.g);
                Updater.c(composer2, ComposeUiNode.Companion.h);
                Updater.d(composer2, composedModifier2, ComposeUiNode.Companion.d_2);
                ColumnScopeInstance columnScopeInstance2 = ColumnScopeInstance.a;
                Dp.Companion dpCompanion2 = Dp.b;
                SpacerKt.a(composer2, SizeKt.e(Modifier.n, 16));
                String answer = frequentlyAskedQuestion.answer;
                AppTheme.INSTANCE.getClass();
                MarkdownTextKt.MarkdownText(
                        answer,
                        AppTheme.getColors(composer2).bodyText,
                        TypeKt.AppTypography.k,
                        null,
                        composer2,
                        384);
                composer2.s();
                return Unit.INSTANCE;
        }
    }
}
