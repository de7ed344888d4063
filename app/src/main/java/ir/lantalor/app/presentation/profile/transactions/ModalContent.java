/*
 * Renders one labelled info row from the stored title and modifier, for a caller that passes a
 * Composer and an int and gets Unit back. The kind field picks the target: 0 calls
 * TransactionModalKt.TransactionDetailRow, and any other value calls ChargeModalKt.showInfoRow.
 */
package ir.lantalor.app.presentation.profile.transactions;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import ir.lantalor.app.presentation.wallet.modal.ChargeModalKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModalContent implements Function2 {
    // Selects which composable this lambda renders.
    public final int kind;
    public final String title;
    public final Modifier modifier;

    /**
     * Only the last argument sets kind, so a caller chooses the row by passing 0 or any other
     * value there; str becomes the row title.
     */
    public ModalContent(Modifier modifier, String str, int i, int i2) {
        this.kind = i2;
        this.title = str;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Case 0 and the default branch read the same two fields. They differ only in the
            // composable they call and in the constant passed to updateChangedFlags: 7 here and 1
            // below.
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                String str = this.title;
                Modifier modifier = this.modifier;
                int flags = RecomposeScopeImplKt.updateChangedFlags(7);
                TransactionModalKt.TransactionDetailRow(str, modifier, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                String str2 = this.title;
                Modifier modifier2 = this.modifier;
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ChargeModalKt.showInfoRow(str2, modifier2, composer2, flags2);
                return Unit.INSTANCE;
        }
    }
}
