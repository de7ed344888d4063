/*
 * One Function2 class that serves three composables, picked by kind. Kind 0 calls
 * LoadingWithMessage, kind 1 calls TitledText, and any other kind draws a SmallButton with a
 * stored painter and click callback. $state and $count are untyped slots whose types depend on
 * kind, so each branch casts them. A cast fails if a constructor was given values that do not fit
 * its kind.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonPreviewContent implements Function2 {
    /**
     * Decides the branch in invoke. 0 and 1 are used as listed in the switch, and every other
     * value falls to the button branch.
     */
    public final int kind;
    public final Object $count;
    public final Object $state;

    /**
     * Fixes kind at 2, which reaches the default branch. The painter goes in $state and the
     * callback in $count.
     */
    public ButtonPreviewContent(Painter painter, Function0 onClick) {
        this.kind = 2;
        this.$state = painter;
        this.$count = onClick;
    }

    /**
     * The text always goes in $state and the second value in $count. For kind 0 the second value
     * must be a Modifier, and for kind 1 it must be a String.
     */
    public ButtonPreviewContent(Object second, int changed, int kind, String text) {
        this.kind = kind;
        this.$state = text;
        this.$count = second;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                String message = (String) this.$state;
                Modifier modifier = (Modifier) this.$count;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The change mask is the fixed 7, whatever value the caller passed in changedArg.
                LoadingPresetsKt.LoadingWithMessage(message, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            }
            case 1: {
                String title = (String) this.$state;
                String text = (String) this.$count;
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The mask here is the fixed 1, also independent of changedArg.
                TextsKt.TitledText(title, text, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            }
            default: {
                Painter painter = (Painter) this.$state;
                Function0 onClick = (Function0) this.$count;
                Composer composer = (Composer) composerArg;
                int intValue = ((Number) changedArg).intValue();
                // The second argument is false only when the two low bits of the incoming mask are
                // exactly binary 10. For example, 2 gives false, while 0 and 3 give true. If q
                // returns false, F runs and no button is emitted.
                if (composer.q(intValue & 1, (intValue & 3) != 2)) {
                    OpaqueKey opaqueKey = ComposerKt.a_4;
                    Modifier.Companion companion = Modifier.Companion;
                    Dp.Companion dpCompanion = Dp.Companion;
                    // The label is a fixed string. Only the painter and onClick come from the
                    // fields, and the trailing integers are fixed values passed as they are.
                    AppButtonKt.SmallButton("\u0633\u0648\u0627\u0644\u0627\u062a \u0645\u062a\u062f\u0627\u0648\u0644",
                            SizeKt.g(companion, 40, 0.0F, 2), painter, null, onClick, 0L, null, 0.0F, composer, 560, 232);
                } else {
                    composer.F();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
