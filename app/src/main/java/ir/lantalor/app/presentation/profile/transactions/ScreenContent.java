/*
 * Lets one callback type draw any of three transaction-screen composables, chosen by kind. Kind 0
 * renders TransactionInfoRow and kind 1 renders DetailRow, each with both untyped fields cast to
 * String. Any other kind casts first to Transaction and second to Function0 and renders
 * TransactionModal. invoke takes the Composer and an int and always returns Unit.
 */
package ir.lantalor.app.presentation.profile.transactions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import ir.lantalor.app.domain.model.subscription.Transaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    // Selects which composable this lambda renders.
    public final int kind;
    /**
     * Must be a String when kind is 0 or 1 and a Transaction otherwise, or the cast in invoke
     * throws ClassCastException.
     */
    public final Object first;
    /**
     * Must be a String for kinds 0 and 1 and a Function0 for the default branch, where it is
     * passed on to TransactionModal.
     */
    public final Object second;
    public final Modifier modifier;

    public ScreenContent(Object obj, Object obj2, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) this.first;
                String str2 = (String) this.second;
                Modifier modifier = this.modifier;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The arguments go in the order flags, composer, modifier, then the two strings.
                // The modal call in the default branch instead puts flags last.
                TransactionsScreenKt.TransactionInfoRow(RecomposeScopeImplKt.updateChangedFlags(49), composer, modifier, str, str2);
                return Unit.INSTANCE;
            case 1:
                String str3 = (String) this.first;
                String str4 = (String) this.second;
                Modifier modifier2 = this.modifier;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                TransactionsScreenKt.DetailRow(RecomposeScopeImplKt.updateChangedFlags(1), composer2, modifier2, str3, str4);
                return Unit.INSTANCE;
            default:
                Transaction transaction = (Transaction) this.first;
                kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) this.second;
                Modifier modifier3 = this.modifier;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                TransactionModalKt.TransactionModal(transaction, function0, modifier3, composer3, flags);
                return Unit.INSTANCE;
        }
    }
}
