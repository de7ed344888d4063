/*
 * Builds a two-argument Compose function object that takes the composer first and an int flags
 * word second, and branches on tag. With tag 0 it renders the captured ProfileItemInfo as a
 * SeeMoreRow from its icon, text and onClick. With any other tag it renders a ProfileClickableBox
 * with the captured Function0. Both branches call composer.F() when composer.q returns false.
 */
package ir.lantalor.app.presentation.profile.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ProfileItemLambda implements Function2 {
    public final int tag;
    /**
     * A ProfileItemInfo for tag 0, otherwise a Function0 click callback.
     */
    public final Object captured;

    public ProfileItemLambda(Object captured, int tag) {
        this.tag = tag;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Integer) p2).intValue();
        switch (this.tag) {
            case 0: {
                ProfileItemInfo profileItemInfo = (ProfileItemInfo) this.captured;
                // The second argument is false only when the low two flag bits equal 2. For
                // example, flags 2 give 2 & 3 = 2, which is false, while flags 0 or 3 give true.
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    ProfileScreenKt.SeeMoreRow(profileItemInfo.icon, 0, composer, null, profileItemInfo.text, profileItemInfo.onClick);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function0 function0 = (Function0) this.captured;
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    ProfileScreenKt.ProfileClickableBox(0, composer, null, function0);
                } else {
                    composer.F();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
