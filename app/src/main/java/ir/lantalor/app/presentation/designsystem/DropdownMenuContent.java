/*
 * Renders one option row of an exposed dropdown menu, with the option object arriving as invoke's
 * first argument. The row text is a composable lambda wrapping optionContent, the option, changed
 * and payload. The click action is a DropdownItemClickHandler kept in the composer's slot across
 * recompositions. When composer.q returns false, composer.F() runs instead and nothing is emitted.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class DropdownMenuContent implements Function3 {

    public final boolean expanded;

    public final Function1 onOptionSelected;

    public final Function4 optionContent;

    public final int changed;

    public final Object payload;

    public final MutableState selectedState;

    public DropdownMenuContent(boolean expanded, Function1 onOptionSelected, Function4 optionContent, int changed, Object payload, MutableState selectedState) {
        this.expanded = expanded;
        this.onOptionSelected = onOptionSelected;
        this.optionContent = optionContent;
        this.changed = changed;
        this.payload = payload;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int flags = (Integer) obj3;
        // Change bits for obj are derived only while bits 6 are clear. composer.A is asked when
        // bit 8 is set, composer.M otherwise; a true answer adds 4 and a false one adds 2, so
        // flags 0 with a true answer becomes 4.
        if ((flags & 6) == 0) {
            flags |= ((flags & 8) == 0 ? composer.M(obj) : composer.A(obj)) ? 4 : 2;
        }
        boolean fallback = false;
        // composer.q gets false as its second argument only when flags & 0x13 is exactly 18, as
        // with flags 18. Flags 4 gives 4 and so passes true.
        if (composer.q(flags & 1, (flags & 0x13) != 18)) {
            OpaqueKey traceKey = ComposerKt.a_4;
            ComposableLambdaImpl itemText = ComposableLambdaKt.c(1668663014,
                    new androidx.compose.foundation.contextmenu.j(this.optionContent, obj, changed, payload), composer);
            boolean expanded = this.expanded;
            boolean expandedChanged = composer.b(expanded);
            Function1 onOptionSelected = this.onOptionSelected;
            // The handler is rebuilt if expanded or onOptionSelected reports a change, or if the
            // option itself does. The option counts as changed when flags & 0xe equals 4, or when
            // bit 8 is set and composer.A(obj) is true.
            boolean invalid = expandedChanged | composer.M(onOptionSelected) | ((flags & 0xe) == 4 || (flags & 8) != 0 && composer.A(obj) ? true : fallback);
            Object onClick = composer.y();
            cached: {
                if (!invalid) {
                    Composer.Companion.getClass();
                    // A slot value equal to Composer.Companion.b forces a new handler even when
                    // nothing is invalid; any other stored value is reused as the click function.
                    if (onClick != Composer.Companion.b) {
                        break cached;
                    }
                }
                onClick = new DropdownItemClickHandler(expanded, onOptionSelected, obj, selectedState);
                composer.r(onClick);
            }
            Function0 function = (Function0) onClick;
            ExposedDropdownMenuDefaults.INSTANCE.getClass();
            AndroidMenu_androidKt.b(itemText, function, null, false, null, ExposedDropdownMenuDefaults.b, composer, 6, 380);
        } else {
            composer.F();
        }
        return Unit.INSTANCE;
    }
}
