/*
 * Draws one part of a transaction item from the captured Transaction: kind 0 draws its status
 * badge, 1 its USDT charge, 2 its toman price, and any other kind its time and date through
 * DetailRow. Each branch tests the int argument with composer.q before drawing. When that test
 * fails, the branch calls composer.F and draws nothing.
 */
package ir.lantalor.app.presentation.profile.transactions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;

import ir.lantalor.app.domain.model.subscription.Transaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TransactionItemContent implements Function2 {
    // Selects which part of the transaction item is rendered.
    public final int kind;
    public final Transaction transaction;

    public TransactionItemContent(Transaction transaction, int i) {
        this.kind = i;
        this.transaction = transaction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // composer.q gets the low bit and whether the low two bits equal 2. For an
                // argument of 2 these are 0 and false. For 3 they are 1 and true.
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    TransactionsScreenKt.StatusBadge(this.transaction.status, null, composer, 0);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if (composer2.q(intValue2 & 1, (intValue2 & 3) != 2)) {
                    OpaqueKey opaqueKey2 = ComposerKt.a_4;
                    // The label is the literal USDT and the amount comes from chargeInUsdt. The
                    // flags argument is 48 here, while the status and date rows pass 0.
                    TransactionsScreenKt.TransactionInfoRow(48, composer2, null, this.transaction.chargeInUsdt, "USDT");
                } else {
                    composer2.F();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if (composer3.q(intValue3 & 1, (intValue3 & 3) != 2)) {
                    OpaqueKey opaqueKey3 = ComposerKt.a_4;
                    // This is the same row as kind 1, but with priceInIrt as the amount and the
                    // toman label.
                    TransactionsScreenKt.TransactionInfoRow(48, composer3, null, this.transaction.priceInIrt, "تومان");
                } else {
                    composer3.F();
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Number) obj2).intValue();
                if (composer4.q(intValue4 & 1, (intValue4 & 3) != 2)) {
                    OpaqueKey opaqueKey4 = ComposerKt.a_4;
                    // time fills the first string slot and date the second, so swapping them swaps
                    // what DetailRow shows in each position.
                    TransactionsScreenKt.DetailRow(0, composer4, null, this.transaction.time, this.transaction.date);
                } else {
                    composer4.F();
                }
                return Unit.INSTANCE;
        }
    }
}
