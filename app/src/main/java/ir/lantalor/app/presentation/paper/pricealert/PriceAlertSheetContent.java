/*
 * Supplies the body of the price alert sheet as a column-scoped composable lambda with two modes.
 * Variant 0 renders CreatePriceAlertView, wired to view-model callbacks and a CreateAlertAction.
 * Variant 1 renders PriceAlertListView, wired to four view-model callbacks. Both modes read the
 * current UiState from the shared State on each invoke, build a SheetDismissAction from scope,
 * sheetState and onDismiss, and pass a full-width modifier. Each callback is read back through
 * composer.y and rebuilt only when a change check returns true or the slot holds the Empty marker.
 */
package ir.lantalor.app.presentation.paper.pricealert;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import ir.lantalor.app.presentation.designsystem.modal.SheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class PriceAlertSheetContent implements Function3 {

    // 0 renders the create-alert view, 1 renders the alert list
    public final int variant;
    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final Function0 onDismiss;
    public final State uiState;
    public final PriceAlertViewModel viewModel;

    /**
     * Taking the view model first sets variant 1. The other constructor takes the same five types
     * in another order and sets variant 0, so calling the wrong constructor changes which view is
     * rendered.
     */
    public PriceAlertSheetContent(final PriceAlertViewModel priceAlertViewModel, final CoroutineScope coroutineScope, final SheetState sheetState, final Function0 function0, final State state) {
        this.variant = 1;
        this.viewModel = priceAlertViewModel;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.onDismiss = function0;
        this.uiState = state;
    }

    /**
     * Scope-first argument order sets variant 0; uiState is read on each invoke rather than here,
     * so later state changes reach the view.
     */
    public PriceAlertSheetContent(final CoroutineScope coroutineScope, final SheetState sheetState, final Function0 function0, final PriceAlertViewModel priceAlertViewModel, final State state) {
        this.variant = 0;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.onDismiss = function0;
        this.viewModel = priceAlertViewModel;
        this.uiState = state;
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object composerArg, final Object flagsArg) {
        final State uiState = this.uiState;
        final Function0 onDismiss = this.onDismiss;
        final SheetState sheetState = this.sheetState;
        final CoroutineScope scope = this.scope;
        final PriceAlertViewModel viewModel = this.viewModel;
        switch (variant) {
            case 0: {
                final ColumnScope columnScope = (ColumnScope) scopeArg;
                final Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // When bits 0x6 of the incoming flags are clear, composer.M on the column scope
                // decides whether 4 or 2 is ORed in; e.g. flags 0 becomes 4 or 2, and since 4 &
                // 0x13 and 2 & 0x13 both differ from 0x12, composer.q gets true as its second
                // argument.
                if ((flags & 0x6) == 0x0) {
                    flags |= composer.M(columnScope) ? 4 : 2;
                }
                // The second argument is false only when flags & 0x13 equals 0x12; e.g. incoming
                // 0x10 with composer.M false gives 0x12 and so false. composer.F runs when
                // composer.q returns false.
                if (composer.q(flags & 0x1, (flags & 0x13) != 0x12)) {
                    final OpaqueKey groupKey = ComposerKt.a_4;
                    final Modifier fillMaxWidth = SizeKt.d(columnScope.a(Modifier.n, true), 1.0f);
                    final PriceAlertViewModel.UiState state = (PriceAlertViewModel.UiState) uiState.getValue();
                    // SheetDismissAction variant 2 lands in the dismissSheet branch. It is rebuilt
                    // when any of the scope, sheetState or onDismiss checks returns true, and the
                    // | operators make all three checks run.
                    final boolean dismissChanged = composer.A(scope) | composer.M(sheetState) | composer.M(onDismiss);
                    Object dismissAction = composer.y();
                    if (dismissChanged || dismissAction == Composer.Companion.b) {
                        dismissAction = new SheetDismissAction(scope, sheetState, onDismiss, 2);
                        composer.r(dismissAction);
                    }
                    // The price, market and option callbacks each wrap only the view model, so
                    // each is gated by composer.A(viewModel) alone.
                    final boolean priceChanged = composer.A(viewModel);
                    Object onPriceChange = composer.y();
                    if (priceChanged || onPriceChange == Composer.Companion.b) {
                        onPriceChange = new PriceAlertBottomSheetKt$PriceAlertBottomSheet$5$2$2$2$1(viewModel);
                        composer.r(onPriceChange);
                    }
                    final boolean marketChanged = composer.A(viewModel);
                    Object onMarketClick = composer.y();
                    if (marketChanged || onMarketClick == Composer.Companion.b) {
                        onMarketClick = new PriceAlertBottomSheetKt$PriceAlertBottomSheet$5$2$2$3$1(viewModel);
                        composer.r(onMarketClick);
                    }
                    final boolean optionChanged = composer.A(viewModel);
                    Object onOptionChange = composer.y();
                    if (optionChanged || onOptionChange == Composer.Companion.b) {
                        onOptionChange = new PriceAlertBottomSheetKt$PriceAlertBottomSheet$5$2$2$4$1(viewModel);
                        composer.r(onOptionChange);
                    }
                    // CreateAlertAction uses the view model for validation and the sheet objects
                    // for its own dismiss action, so all four inputs are checked.
                    final boolean createChanged = composer.A(viewModel) | composer.A(scope) | composer.M(sheetState) | composer.M(onDismiss);
                    Object createAction = composer.y();
                    if (createChanged || createAction == Composer.Companion.b) {
                        createAction = new CreateAlertAction(viewModel, scope, sheetState, onDismiss);
                        composer.r(createAction);
                    }
                    // The dismiss, market-click and create actions go in as Function0, and the
                    // price and option handlers as Function1, in the order CreatePriceAlertView
                    // takes them.
                    CreatePriceAlertViewKt.CreatePriceAlertView(0, composer, fillMaxWidth, state, (Function0) dismissAction, (Function0) onMarketClick, (Function0) createAction, (Function1) onPriceChange, (Function1) onOptionChange);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            // Reached for variant 1, the only other value either constructor sets.
            default: {
                final ColumnScope columnScope = (ColumnScope) scopeArg;
                final Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                if ((flags & 0x6) == 0x0) {
                    flags |= composer.M(columnScope) ? 4 : 2;
                }
                if (composer.q(flags & 0x1, (flags & 0x13) != 0x12)) {
                    final OpaqueKey groupKey = ComposerKt.a_4;
                    final Modifier fillMaxWidth = SizeKt.d(columnScope.a(Modifier.n, true), 1.0f);
                    final PriceAlertViewModel.UiState state = (PriceAlertViewModel.UiState) uiState.getValue();
                    // The alert select, alert action, primary and secondary handlers all wrap only
                    // the view model and share its change check.
                    final boolean selectChanged = composer.A(viewModel);
                    Object onAlertSelect = composer.y();
                    if (selectChanged || onAlertSelect == Composer.Companion.b) {
                        onAlertSelect = new PriceAlertBottomSheetKt$PriceAlertBottomSheet$5$2$3$1$1(viewModel);
                        composer.r(onAlertSelect);
                    }
                    final boolean actionChanged = composer.A(viewModel);
                    Object onAlertAction = composer.y();
                    if (actionChanged || onAlertAction == Composer.Companion.b) {
                        onAlertAction = new PriceAlertBottomSheetKt$PriceAlertBottomSheet$5$2$3$2$1(viewModel);
                        composer.r(onAlertAction);
                    }
                    final boolean primaryChanged = composer.A(viewModel);
                    Object onPrimaryClick = composer.y();
                    if (primaryChanged || onPrimaryClick == Composer.Companion.b) {
                        onPrimaryClick = new PriceAlertBottomSheetKt$PriceAlertBottomSheet$5$2$3$3$1(viewModel);
                        composer.r(onPrimaryClick);
                    }
                    final boolean secondaryChanged = composer.A(viewModel);
                    Object onSecondaryClick = composer.y();
                    if (secondaryChanged || onSecondaryClick == Composer.Companion.b) {
                        onSecondaryClick = new PriceAlertBottomSheetKt$PriceAlertBottomSheet$5$2$3$4$1(viewModel);
                        composer.r(onSecondaryClick);
                    }
                    // Variant 3 also reaches dismissSheet, the same call that the create branch's
                    // variant 2 makes.
                    final boolean dismissChanged = composer.A(scope) | composer.M(sheetState) | composer.M(onDismiss);
                    Object dismissAction = composer.y();
                    if (dismissChanged || dismissAction == Composer.Companion.b) {
                        dismissAction = new SheetDismissAction(scope, sheetState, onDismiss, 3);
                        composer.r(dismissAction);
                    }
                    // The dismiss, primary and secondary handlers go in as Function0, and the
                    // select and action handlers as Function1.
                    PriceAlertListViewKt.PriceAlertListView(0, composer, fillMaxWidth, state, (Function0) dismissAction, (Function0) onPrimaryClick, (Function0) onSecondaryClick, (Function1) onAlertSelect, (Function1) onAlertAction);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
