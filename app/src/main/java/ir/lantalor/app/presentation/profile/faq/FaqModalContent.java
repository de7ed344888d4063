/*
 * Draws the body of the FAQ sheet as a Compose lambda over a ColumnScope. When composer.q passes
 * for the changed flags, it emits a column: a 12-unit spacer, then a header box holding the title
 * text and a close IconButton. The view model's current UiState then goes to
 * PagesKt.AnimatedPageContent, together with a retry action and a FaqListContent lambda that draws
 * the list. When the check fails, it calls composer.F() instead. The close and retry actions are
 * rebuilt only when composer reports a change or composer.y() returns Composer.Companion.b;
 * otherwise the stored objects are reused.
 */
package ir.lantalor.app.presentation.profile.faq;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.SnapshotMutableStateImpl;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.designsystem.PagesKt;
import ir.lantalor.app.presentation.designsystem.SystemUIUtilsKt;
import ir.lantalor.app.presentation.designsystem.modal.SheetState;
import ir.lantalor.app.presentation.theme.AppTheme;
import ir.lantalor.app.presentation.theme.TypeKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.CoroutineScope;

public final class FaqModalContent implements Function3 {
    /**
     * Source of uiState on every invocation, and the only input checked before the retry action is
     * rebuilt.
     */
    public final FaqViewModel viewModel;
    /**
     * Together with sheetState and onDismiss, this feeds both the close action and FaqListContent,
     * and all three are checked before the cached close action is reused.
     */
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final Function0 onDismiss;
    /**
     * Passed straight through to FaqListContent; nothing in this class reads it.
     */
    public final MutableState visibleState;

    public FaqModalContent(FaqViewModel faqViewModel, CoroutineScope coroutineScope, SheetState sheetState, Function0 onDismiss, MutableState visibleState) {
        this.viewModel = faqViewModel;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        // The second argument to composer.q is false only when bit 0 is 0 and bit 4 is 1. For
        // example, 16 or 18 give false, while 0, 1 or 17 give true. Bit 0 alone is the first
        // argument.
        int changedFlags = ((Number) obj3).intValue();
        // getClass() throws NullPointerException on a null scope; the scope is not used otherwise.
        columnScope.getClass();
        if (composer.q(changedFlags & 1, (changedFlags & 17) != 16)) {
            OpaqueKey opaqueKey = ComposerKt.a_4;
            SystemUIUtilsKt.SystemUiEffect(composer, 0);
            FaqViewModel faqViewModel = this.viewModel;
            // The UiState is read once per invocation, so isLoading, faq and error below all come
            // from one snapshot. The cast throws ClassCastException if uiState is backed by
            // another MutableState class.
            FaqViewModel.UiState uiState = (FaqViewModel.UiState) ((SnapshotMutableStateImpl) faqViewModel.uiState).getValue();
            Alignment.a_4.getClass();
            BiasAlignment.Horizontal horizontal = Alignment.Companion.o;
            Modifier.Companion companion = Modifier.n;
            Arrangement.a_4.getClass();
            ColumnMeasurePolicy columnPolicy = ColumnKt.a(Arrangement.d, horizontal, composer, 48);
            int hashCode = Long.hashCode(composer.m());
            PersistentCompositionLocalMap columnLocalMap = composer.o();
            Modifier columnModifier = ComposedModifierKt.c(composer, companion);
            ComposeUiNode.s.getClass();
            // Fetched once and reused for both the column and the nested header box.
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
            Updater.d(composer, columnPolicy, ComposeUiNode.Companion.f);
            Updater.d(composer, columnLocalMap, ComposeUiNode.Companion.e);
            // The hash setter and initializer are held in locals because the header box passes
            // them again below.
            Function2 keyHashSetter = ComposeUiNode.Companion.g;
            Updater.a(composer, Integer.valueOf(hashCode), keyHashSetter);
            Function1 nodeInitializer = ComposeUiNode.Companion.h;
            Updater.c(composer, nodeInitializer);
            Updater.d(composer, columnModifier, ComposeUiNode.Companion.d_2);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
            // 12 is both the top spacer's size and the second argument to PaddingKt.k for the
            // header row.
            float spacing = 12;
            Dp.Companion dpCompanion = Dp.b;
            SpacerKt.a(composer, SizeKt.e(companion, spacing));
            Modifier fillWidthModifier = SizeKt.d(companion, 1.0f);
            Modifier headerModifier = PaddingKt.k(fillWidthModifier, spacing, 0.0f, 2);
            MeasurePolicy boxPolicy = BoxKt.d(Alignment.Companion.b, false);
            int hashCode2 = Long.hashCode(composer.m());
            PersistentCompositionLocalMap boxLocalMap = composer.o();
            Modifier boxModifier = ComposedModifierKt.c(composer, headerModifier);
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
            Updater.d(composer, boxLocalMap, ComposeUiNode.Companion.e);
            // The box reuses the setter and initializer captured for the column, along with its
            // own hash taken from composer.m().
            com.google.android.datatransport.runtime.a_2.n(hashCode2, composer, keyHashSetter, composer, nodeInitializer);
            Updater.d(composer, boxModifier, ComposeUiNode.Companion.d_2);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.a;
            Modifier titleModifier = boxScopeInstance.f(companion, Alignment.Companion.f);
            AppTheme.INSTANCE.getClass();
            long titleColor = AppTheme.getColors(composer).headerText;
            TextStyle textStyle = TypeKt.AppTypography.b;
            // The title is a literal string in this call, so changing or translating it means
            // editing this call.
            TextKt.b(
                    "سوالات متداول",
                    titleModifier,
                    titleColor,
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
                    6,
                    12582912,
                    131064);
            CoroutineScope coroutineScope = this.scope;
            SheetState sheetState = this.sheetState;
            Function0 dismiss = this.onDismiss;
            // The non-short-circuit | makes composer.A and both composer.M calls run on every
            // pass, even after one returns true. With || the later checks would be skipped.
            boolean closeActionChanged = composer.A(coroutineScope) | composer.M(sheetState) | composer.M(dismiss);
            Object closeAction = composer.y();
            // When a check is true or composer.y() returned Composer.Companion.b, a new
            // FaqModalLaunchAction with variant 1 is built and stored through composer.r. Variant
            // 1 falls to that class's default branch, which passes FaqModalKt$FaqModal$1$1$1$1$1$1
            // to BuildersKt.c.
            if (closeActionChanged || closeAction == Composer.Companion.b) {
                closeAction = new FaqModalLaunchAction(coroutineScope, sheetState, dismiss, 1);
                composer.r(closeAction);
            }
            ComposableSingletons$FaqModalKt.INSTANCE.getClass();
            // The icon content is the shared ComposableSingletons$FaqModalKt lambda, and the
            // cached close action is the click argument.
            IconButtonKt.a(
                    (Function0) closeAction,
                    null,
                    false,
                    null,
                    null,
                    ComposableSingletons$FaqModalKt.f$faqModal__FaqModal_androidKt,
                    composer,
                    1572864,
                    62);
            // This composer.s() follows the header box's composer.D(). The column's own D() is
            // matched by the last s() in this branch.
            composer.s();
            boolean isLoading = uiState.isLoading;
            List faqList = uiState.faq;
            Throwable error = uiState.error;
            // Only the view model is checked, so the retry action is rebuilt only when
            // composer.A(faqViewModel) is true or composer.y() returns Composer.Companion.b.
            boolean viewModelChanged = composer.A(faqViewModel);
            Object retryAction = composer.y();
            if (viewModelChanged || retryAction == Composer.Companion.b) {
                retryAction = new FaqModalKt$FaqModal$1$1$2$1(faqViewModel);
                composer.r(retryAction);
            }
            // The same faq list is tested twice. An empty list passes true as the second argument
            // and swaps the modifier for PaddingKt.k(companion, 0.0f, 40, 1), while a list of
            // three entries keeps the bare Modifier. FaqListContent receives the same UiState
            // snapshot plus the scope, sheet, dismiss and visibility inputs.
            PagesKt.AnimatedPageContent(
                    isLoading,
                    faqList.isEmpty(),
                    error,
                    (Function0) ((KFunction) retryAction),
                    !faqList.isEmpty() ? companion : PaddingKt.k(companion, 0.0f, 40, 1),
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    ComposableLambdaKt.c(
                            404046031,
                            new FaqListContent(coroutineScope, sheetState, dismiss, uiState, this.visibleState),
                            composer),
                    composer,
                    0,
                    48,
                    2016);
            composer.s();
        } else {
            // Reached when composer.q returns false. In that case the UI effect does not run,
            // uiState is not read and no node is emitted.
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
