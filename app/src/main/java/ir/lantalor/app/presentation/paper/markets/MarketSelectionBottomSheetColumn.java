/*
 * Draws the market selection sheet body inside a column: a full-size box painted with the stored
 * background colour, holding the sheet content. Two callbacks are remembered in the composer's
 * slots and rebuilt only when the coroutine scope, sheet state or markets view model changes.
 * Dismissal goes through the generated MarketSelectionBottomSheet lambda class; picking a market
 * goes through MarketSelectionHandler in mode 0, which starts a coroutine on the same scope. The
 * UI state is read from the captured State on each pass, so the content always sees the latest
 * MarketsViewModel.UiState.
 */
package ir.lantalor.app.presentation.paper.markets;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import ir.lantalor.app.presentation.designsystem.modal.SheetState;
import ir.lantalor.app.presentation.paper.markets.components.MarketSelectionBottomSheetContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KFunction;

import kotlinx.coroutines.CoroutineScope;

/**
 * Used as a Function3 taking the ColumnScope, the Composer and an int of changed bits, in that
 * order.
 */
public final class MarketSelectionBottomSheetColumn implements Function3 {
    public final long backgroundColor;
    public final MarketsViewModel marketsViewModel;
    public final CoroutineScope scope;
    public final SheetState sheetState;
    /**
     * Although stored as State, the constructor requires a MutableState; only getValue is used
     * here, and the value must be a MarketsViewModel.UiState.
     */
    public final State uiState;

    public MarketSelectionBottomSheetColumn(long backgroundColor, MarketsViewModel marketsViewModel,
            CoroutineScope scope, SheetState sheetState, MutableState uiState) {
        this.backgroundColor = backgroundColor;
        this.marketsViewModel = marketsViewModel;
        this.scope = scope;
        this.sheetState = sheetState;
        this.uiState = uiState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int compositeKeyHash;
        ColumnScope columnScope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // getClass on a null ColumnScope throws NullPointerException, so a null scope fails here
        // before any composer call.
        columnScope.getClass();
        // (changed & 17) != 16 is false only when bit 4 is set and bit 0 is clear: changed = 16
        // gives false, while 17 or 0 give true; changed & 1 is passed alongside it.
        if (!composer.q(changed & 1, (changed & 17) != 16)) {
            composer.F();
        } else {
            OpaqueKey opaqueKey = ComposerKt.a_4;
            Modifier.Companion companion = Modifier.Companion;
            FillElement fillMaxSize = SizeKt.c;
            companion.f1(fillMaxSize);
            Shape shape = RectangleShapeKt.a;
            final long color = this.backgroundColor;
            // The background is applied to the FillElement held in fillMaxSize with a rectangle
            // shape and the stored colour; this modifier, not the companion, is what gets
            // materialized below.
            Modifier backgroundModifier = BackgroundKt.b(fillMaxSize, color, shape);
            Alignment.a_4.getClass();
            MeasurePolicy measurePolicy = BoxKt.d(Alignment.Companion.b, false);
            // The node's key is a hash of the composer's long value, folded to an int with
            // Long.hashCode.
            compositeKeyHash = Long.hashCode(composer.m());
            PersistentCompositionLocalMap localMap = composer.o();
            Modifier materializedModifier = ComposedModifierKt.c(composer, backgroundModifier);
            ComposeUiNode.s.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            // If composer.k() returns null, ComposablesKt.b() is called and a NullPointerException
            // follows from throw null, so nothing below runs without that value.
            if (composer.k() == null) {
                ComposablesKt.b();
                throw null;
            }
            composer.D();
            // composer.g() selects between creating the node from nodeFactory and the alternative
            // composer.p() path; both lead to the same Updater writes.
            if (composer.g()) {
                composer.E(nodeFactory);
            } else {
                composer.p();
            }
            // The measure policy, local map, key hash and materialized modifier are written into
            // the node through the matching ComposeUiNode.Companion entries; the Updater.c call
            // has no value argument.
            Updater.d(composer, measurePolicy, ComposeUiNode.Companion.f);
            Updater.d(composer, localMap, ComposeUiNode.Companion.e);
            Updater.a(composer, compositeKeyHash, ComposeUiNode.Companion.g);
            Updater.c(composer, ComposeUiNode.Companion.h);
            Updater.d(composer, materializedModifier, ComposeUiNode.Companion.d_2);
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            MarketsViewModel.UiState uiState = (MarketsViewModel.UiState) this.uiState.getValue();
            CoroutineScope coroutineScope = this.scope;
            // The bitwise | (not ||) makes every composer.A and composer.M check run on each pass,
            // so the composer sees the same sequence of calls whether or not an earlier input
            // changed.
            boolean scopeChanged = composer.A(coroutineScope);
            final SheetState sheetState = this.sheetState;
            boolean sheetChanged = scopeChanged | composer.M(sheetState);
            final MarketsViewModel marketsViewModel = this.marketsViewModel;
            boolean dismissInputsChanged = sheetChanged | composer.A(marketsViewModel);
            Object dismissCallback = composer.y();
            // A fresh dismiss callback is built and stored when any input changed or the slot
            // still holds the Composer.Companion.b sentinel; otherwise the stored one is reused.
            if (dismissInputsChanged || dismissCallback == Composer.Companion.b) {
                dismissCallback = new MarketSelectionBottomSheetKt$MarketSelectionBottomSheet$2$1$1$1(coroutineScope, sheetState, marketsViewModel);
                composer.r(dismissCallback);
            }
            // The stored object is cast through KFunction to Function0, so the class built above
            // must be both.
            Function0 onDismiss = (Function0) ((KFunction) dismissCallback);
            // The same three inputs are checked again because the selection callback lives in its
            // own slot and is compared independently of the dismiss callback.
            boolean selectInputsChanged = composer.A(coroutineScope) | composer.M(sheetState) | composer.A(marketsViewModel);
            Object selectCallback = composer.y();
            if (selectInputsChanged || selectCallback == Composer.Companion.b) {
                // Mode 0 tells MarketSelectionHandler to read first, second and third as the
                // scope, sheet state and view model, matching the constructor's (first, mode,
                // second, third) order.
                selectCallback = new MarketSelectionHandler(coroutineScope, 0, sheetState, marketsViewModel);
                composer.r(selectCallback);
            }
            // The content call gets the same colour as the background, the current UiState, both
            // remembered callbacks and a box-scoped modifier derived from the companion, with 0 as
            // its flags.
            MarketSelectionBottomSheetContentKt.MarketSelectionBottomSheetContent(marketsViewModel, color, uiState, onDismiss, (Function1) selectCallback, boxScopeInstance.h(companion), composer, 0);
            // composer.s() appears only in the branch that called composer.D(), after the content
            // has been emitted.
            composer.s();
        }
        return Unit.INSTANCE;
    }
}
