/*
 * Bundles five unrelated single-argument lambda bodies into one Function1, picking the body by
 * kind and reading its inputs from the two captured objects first and second. The expected types
 * of first, second and the invoke argument differ per kind, so a wrong pairing fails with
 * ClassCastException only when invoke runs. The constructor order is first, kind, second, and any
 * kind other than 0 to 3 falls through to the default body.
 */
package ir.lantalor.app.presentation.designsystem;

import android.view.View;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ComposeDispatchLambda implements Function1 {
    // Selects which lambda body this instance runs.
    public final int kind;
    public final Object first;
    public final Object second;

    public ComposeDispatchLambda(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            // Kind 0: first is the item List and second the per-item content; both are wrapped
            // into a content-type lambda and an item-body lambda and handed to scope.c with
            // items.size() as the count and null in the second slot.
            case 0:
                {
                    List items = (List) this.first;
                    ComposableLambdaImpl itemContent = (ComposableLambdaImpl) this.second;
                    LazyListScope scope = (LazyListScope) arg;
                    scope.getClass();
                    DropDownKt$LazyColumnDropdownMenu_Y3RKpog$lambda$1$0$0$0$2$0$$inlined$items$default$5 defaultContentType = DropDownKt$LazyColumnDropdownMenu_Y3RKpog$lambda$1$0$0$0$2$0$$inlined$items$default$5.INSTANCE;
                    int size = items.size();
                    DropDownKt$LazyColumnDropdownMenu_Y3RKpog$lambda$1$0$0$0$2$0$$inlined$items$default$7 contentType = new DropDownKt$LazyColumnDropdownMenu_Y3RKpog$lambda$1$0$0$0$2$0$$inlined$items$default$7(defaultContentType,
                            items);
                    DropDownKt$LazyColumnDropdownMenu_Y3RKpog$lambda$1$0$0$0$2$0$$inlined$items$default$8 itemBody = new DropDownKt$LazyColumnDropdownMenu_Y3RKpog$lambda$1$0$0$0$2$0$$inlined$items$default$8(items,
                            itemContent);
                    scope.c(size, null, contentType, new ComposableLambdaImpl(802480018, true, itemBody));
                    return Unit.INSTANCE;
                }
            // Kind 1: arg and the list go to CollectionsKt.D; a null result yields 0, otherwise
            // the selector's Number result is cut to int and boxed.
            case 1:
                {
                    List list = (List) this.first;
                    Function1 selector = (Function1) this.second;
                    Object item = CollectionsKt.D((Integer) arg, list);
                    return item != null ? ((Number) selector.invoke(item)).intValue() : 0;
                }
            // Kind 2: x = e() * l() + (int)(m() * e()), e.g. e() 300, l() 2, m() 0.5 gives 600 +
            // 150 = 750; x fills the high 32 bits and the low 32 bits are always 0.
            case 2:
                {
                    PagerState pagerState = (PagerState) this.first;
                    IntState pageWidth = (MutableIntState) this.second;
                    ((Density) arg).getClass();
                    int currentPage = pagerState.l();
                    int pageOffset = pageWidth.e() * currentPage;
                    float width = pageWidth.e();
                    return IntOffset.a((long) (pageOffset + (int) (pagerState.m() * width)) << 32 | 0 & 0xffffffffL);
                }
            // Kind 3: the same listener instance that is added to the view's ViewTreeObserver is
            // captured, with the view, in the returned onDispose object.
            case 3:
                {
                    View view = (View) this.first;
                    MutableState keyboardState = (MutableState) this.second;
                    ((DisposableEffectScope) arg).getClass();
                    KeyboardInsetsPreDrawListener listener = new KeyboardInsetsPreDrawListener(keyboardState, view);
                    view.getViewTreeObserver().addOnPreDrawListener(listener);
                    return new KeyboardVisibilityListenerKt$keyboardAsState$lambda$1$0$$inlined$onDispose$1(view,
                            listener);
                }
            // Default: writes false to targetState whenever conditionState holds false and leaves
            // it alone otherwise; a null condition value fails on unboxing.
            default:
                {
                    State conditionState = (MutableState) this.first;
                    MutableState targetState = (MutableState) this.second;
                    ((Float) arg).getClass();
                    if (!(Boolean) conditionState.getValue()) {
                        targetState.setValue(Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
