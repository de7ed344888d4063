/*
 * A composable content lambda that draws WalletModalKt.UsdtAmount with the stored amount and
 * count. The variant is used to pick a switch case, but every case, default included, makes the
 * same call with the same arguments. Because of this, the output does not depend on the variant.
 */
package ir.lantalor.app.presentation.wallet.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WalletModalContent2 implements Function2 {

    /**
     * The variant only chooses which switch branch runs. Each branch checks the same flag test and
     * makes the same call.
     */
    public final int variant;

    public final double amount;

    /**
     * This value is passed to UsdtAmount right after the amount.
     */
    public final int count;

    /**
     * The parameter order is count, variant and then amount, which differs from the order in which
     * the fields are declared.
     */
    public WalletModalContent2(int count, int variant, double amount) {
        this.variant = variant;
        this.amount = amount;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        double amount = this.amount;
        int count = this.count;
        Composer composer = (Composer) obj;
        // The flags are the packed change bits; only bits 1 and 2 are read below.
        int flags = ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                // The second argument is false only when the low two bits equal 2. For example,
                // flags 2 gives false, while 0, 1 or 3 gives true.
                if (composer.q(flags & 1, (flags & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    WalletModalKt.UsdtAmount(amount, count, null, composer, 0);
                } else {
                    // Taking this branch means no UsdtAmount is emitted during this call.
                    composer.F();
                }
                break;
            case 1:
                if (composer.q(flags & 1, (flags & 3) != 2)) {
                    OpaqueKey opaqueKey2 = ComposerKt.a_4;
                    WalletModalKt.UsdtAmount(amount, count, null, composer, 0);
                } else {
                    composer.F();
                }
                break;
            case 2:
                if (composer.q(flags & 1, (flags & 3) != 2)) {
                    OpaqueKey opaqueKey3 = ComposerKt.a_4;
                    WalletModalKt.UsdtAmount(amount, count, null, composer, 0);
                } else {
                    composer.F();
                }
                break;
            case 3:
                if (composer.q(flags & 1, (flags & 3) != 2)) {
                    OpaqueKey opaqueKey4 = ComposerKt.a_4;
                    WalletModalKt.UsdtAmount(amount, count, null, composer, 0);
                } else {
                    composer.F();
                }
                break;
            // Any variant outside 0 to 3 ends up here and still draws the same amount row.
            default:
                if (composer.q(flags & 1, (flags & 3) != 2)) {
                    OpaqueKey opaqueKey5 = ComposerKt.a_4;
                    WalletModalKt.UsdtAmount(amount, count, null, composer, 0);
                } else {
                    composer.F();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
