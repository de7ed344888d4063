/*
 * Fills the transactions LazyColumn from one UiState snapshot. When the transaction list is empty,
 * it first adds a single entry with both keys set to EmptyState, and it then always adds one item
 * per transaction. The item key, content type and row content are all built from the same list.
 * Row clicks go to onItemClick, while the empty-state lambda gets onEmptyAction.
 */
package ir.lantalor.app.presentation.profile.transactions;

import androidx.compose.foundation.contextmenu.i;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import ir.lantalor.app.domain.model.subscription.Transaction;
import ir.lantalor.app.presentation.paper.orderinfo.OrderInfoLambda;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TransactionListContent implements Function1 {
    public final Function0 onEmptyAction;
    public final Function1 onItemClick;
    public final TransactionsViewModel.UiState uiState;

    public TransactionListContent(TransactionsViewModel.UiState uiState, Function0 function0, Function1 function1) {
        this.uiState = uiState;
        this.onEmptyAction = function0;
        this.onItemClick = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LazyListScope LazyColumn = (LazyListScope) obj;
        final TransactionsViewModel.UiState uiState = this.uiState;
        if (uiState.transactions.isEmpty()) {
            // Both string arguments are EmptyState, and the wrapped lambda receives uiState and
            // onEmptyAction.
            LazyColumn.b("EmptyState", "EmptyState", new ComposableLambdaImpl(1344673876, true, new i(uiState, 8, this.onEmptyAction)));
        }
        final List<Transaction> list = uiState.transactions;
        // This runs even when the list is empty. With zero transactions the item count is 0, so
        // only the EmptyState entry appears.
        LazyColumn.items(list.size(), new TransactionsScreenKt$transactions$$inlined$itemsIndexed$1(new OrderInfoLambda(29), list), new TransactionsScreenKt$transactions$$inlined$itemsIndexed$2(list), new ComposableLambdaImpl(2039820996, true, new TransactionsScreenKt$transactions$$inlined$itemsIndexed$3(list, this.onItemClick, list)));
        return Unit.INSTANCE;
    }
}
