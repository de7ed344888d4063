/*
 * Keeps a full set of MarketFilterModal arguments so the same call can be made again later. invoke
 * supplies only the Composer; every other argument comes from the fields, with the flag bits
 * adjusted on the way.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-runs MarketFilterModal with every captured argument. Both mode branches make the identical
 * call, so the mode value does not change behaviour.
 */
public final class MarketFilterModalContent implements Function2 {
    public final int mode;
    public final boolean isVisible;
    public final String title;
    public final String subtitle;
    public final String hint;
    public final List options;
    public final boolean isMultiSelect;
    public final String selectedValue;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final Function0 onConfirm;
    public final Function1 onQueryChange;
    /**
     * Passed to MarketFilterModal as its changed flags, with bit 0 forced on.
     */
    public final int changedBits;
    /**
     * Passed through unchanged as MarketFilterModal's last argument.
     */
    public final int otherBits;

    /**
     * The last three ints do not follow field order. i3 becomes mode, while i1 and i2 become
     * changedBits and otherBits. For example, (…, 6, 0, 1) stores mode 1, changedBits 6 and
     * otherBits 0.
     */
    public MarketFilterModalContent(boolean z, String str, String str2, String str3, List list, boolean z2, String str4, Function0 function0, Function1 function1, Function0 function02, Function1 function12, int i1, int i2, int i3) {
        this.mode = i3;
        this.isVisible = z;
        this.title = str;
        this.subtitle = str2;
        this.hint = str3;
        this.options = list;
        this.isMultiSelect = z2;
        this.selectedValue = str4;
        this.onDismiss = function0;
        this.onSelect = function1;
        this.onConfirm = function02;
        this.onQueryChange = function12;
        this.changedBits = i1;
        this.otherBits = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.mode;

        // p1 must be a Composer. p2 is read only as an Integer, so a non-Integer throws
        // ClassCastException and null throws NullPointerException.
        Composer composer = (Composer) p1;
        switch (mode) {
            case 0:
                ((Integer) p2).getClass();
                // Bit 0 of the captured flags is set before they are passed on; for example, 6
                // becomes 7 and 7 stays 7. otherBits is passed through unchanged.
                int recomposeChanged = RecomposeScopeImplKt.a(this.changedBits | 1);
                // Arguments keep the constructor's order, with the Composer placed right after
                // onQueryChange and ahead of the two flag ints.
                MarketFilterModalKt.MarketFilterModal(this.isVisible, this.title, this.subtitle, this.hint, this.options, this.isMultiSelect, this.selectedValue, this.onDismiss, this.onSelect, this.onConfirm, this.onQueryChange, composer, recomposeChanged, this.otherBits);
                return Unit.INSTANCE;
            default:
                ((Integer) p2).getClass();
                int recomposeChangedAlt = RecomposeScopeImplKt.a(this.changedBits | 1);
                MarketFilterModalKt.MarketFilterModal(this.isVisible, this.title, this.subtitle, this.hint, this.options, this.isMultiSelect, this.selectedValue, this.onDismiss, this.onSelect, this.onConfirm, this.onQueryChange, composer, recomposeChangedAlt, this.otherBits);
                return Unit.INSTANCE;
        }
    }
}
