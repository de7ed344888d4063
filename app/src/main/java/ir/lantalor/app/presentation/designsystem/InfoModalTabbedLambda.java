/*
 * Forwards the Function0 argument to InfoModalTabbedKt.infoConfirmButton and ignores the first
 * argument.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class InfoModalTabbedLambda implements Function4 {

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Function0 it = (Function0) obj2;
        Composer composer = (Composer) obj3;
        int intValue = (Integer) obj4;
        ComposableSingletons$InfoModalTabbedKt composableSingletons$InfoModalTabbedKt = ComposableSingletons$InfoModalTabbedKt.INSTANCE;
        it.getClass();
        // When bits 4 and 5 are both clear, 32 is added if composer.A(it) is true and 16
        // otherwise. (intValue >> 3) & 14 then turns 32 into 4 and 16 into 2 for
        // infoConfirmButton, and mask 145 blocks the call only when it reads 144.
        if ((intValue & 48) == 0) {
            intValue |= (composer.A(it) ? 32 : 16);
        }
        if (composer.q(intValue & 1, (intValue & 145) != 144)) {
            OpaqueKey opaqueKey = ComposerKt.a_4;
            InfoModalTabbedKt.infoConfirmButton(intValue >> 3 & 14, composer, null, null, it);
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
