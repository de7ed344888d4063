/*
 * Builds the content of the order verification bottom sheet and wraps it in the shared
 * ModalBottomSheet. invoke creates two callbacks and stores them in the composer: one bound to the
 * view model and one built from the UI state and the order id. It then passes them to
 * ModalBottomSheet together with the tag "verify_order", the theme's sheet background and a shape
 * built from the large theme radius. The sheet body is a VerifyOrderDetailsColumn that holds the
 * same state, title, order id and view model.
 */
package ir.lantalor.app.presentation.paper.orderinfo.components;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import common.MarketSelectAction;

import ir.lantalor.app.presentation.designsystem.modal.ModalBottomSheetKt;
import ir.lantalor.app.presentation.designsystem.modal.SheetState;
import ir.lantalor.app.presentation.paper.orderinfo.OrderInfoViewModel;
import ir.lantalor.app.presentation.theme.AppTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class VerifyOrderBottomSheetContent implements Function2 {
    public final String $orderId;
    public final SheetState $sheetState;
    public final String $sheetTitle;
    public final OrderInfoViewModel $viewModel;
    public final OrderInfoViewModel.UiState $uiState;

    public VerifyOrderBottomSheetContent(OrderInfoViewModel orderInfoViewModel, OrderInfoViewModel.UiState uiState, String orderId, SheetState sheetState, String sheetTitle) {
        this.$viewModel = orderInfoViewModel;
        this.$uiState = uiState;
        this.$orderId = orderId;
        this.$sheetState = sheetState;
        this.$sheetTitle = sheetTitle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // The sheet is built only when composer.q returns true for these bits of changed.
        // Otherwise composer.F is called and nothing is emitted.
        if (composer.q(changed & 1, (changed & 3) != 2)) {
            OpaqueKey traceKey = ComposerKt.a_4;
            OrderInfoViewModel orderInfoViewModel = this.$viewModel;
            boolean viewModelChanged = composer.A(orderInfoViewModel);
            Object viewModelCallback = composer.y();
            Object emptyValue = Composer.Companion.b;
            // The view-model callback is built again only when the view model changes or when no
            // value has been stored yet, so the sheet keeps getting the same instance between
            // recompositions.
            if (viewModelChanged || viewModelCallback == emptyValue) {
                viewModelCallback = new VerifyOrderBottomSheetKt$VerifyOrderBottomSheet$1$1$1(orderInfoViewModel);
                composer.r(viewModelCallback);
            }
            AppTheme.INSTANCE.getClass();
            // The large theme radius is given for the first two corner arguments and zero for the
            // other two.
            RoundedCornerShape sheetShape = RoundedCornerShapeKt.d(AppTheme.getRadius(composer).large, AppTheme.getRadius(composer).large, 0.0f, 0.0f, 12);
            long containerColor = AppTheme.getColors(composer).sheetBackground;
            // The stored callback is cast through KFunction to Function0 and becomes the first
            // argument of ModalBottomSheet.
            Function0 onDismiss = (Function0) ((KFunction) viewModelCallback);
            OrderInfoViewModel.UiState uiState = this.$uiState;
            // Both checks always run because of the non-short-circuit |, so a change in either the
            // UI state or the order id rebuilds the state callback.
            boolean inputsChanged = composer.A(uiState) | composer.M(this.$orderId);
            Object stateCallback = composer.y();
            if (inputsChanged || stateCallback == emptyValue) {
                stateCallback = new MarketSelectAction(uiState, 15, this.$orderId);
                composer.r(stateCallback);
            }
            ComposableSingletons$VerifyOrderBottomSheetKt.INSTANCE.getClass();
            // The sheet content is built from a new VerifyOrderDetailsColumn on each pass. The
            // stored state callback is passed as the fourth argument, after the "verify_order"
            // tag.
            ModalBottomSheetKt.ModalBottomSheet(onDismiss, null, "verify_order", (Function0) stateCallback, this.$sheetState, 0.0f, sheetShape, containerColor, 0L, 0.0f, 0L, ComposableSingletons$VerifyOrderBottomSheetKt.verifyOrderLambda1, null, null, null, ComposableLambdaKt.c(-1861360288, new VerifyOrderDetailsColumn(this.$uiState, this.$sheetTitle, this.$orderId, this.$viewModel), composer), composer, 384, 1572912, 63266);
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
