/*
 * Zero-argument callbacks bound to one TextFieldSelectionManager, where the id picks the action.
 * Ids 0 to 4 forward the manager to static helpers of the toolbar class. Ids 5 to 8 and 11 call
 * methods on the manager. Id 9 and any id outside 0 to 11 run the manager's optional g callback.
 * Id 10 returns whether the toolbar is not currently shown.
 */
package androidx.compose.foundation.text.selection;

import androidx.compose.foundation.ComposeFoundationFlags;
import androidx.compose.ui.platform.TextToolbar;
import androidx.compose.ui.platform.TextToolbarStatus;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Shared lambda body; the id passed to the constructor picks the branch.
public final class b0 implements Function0 {
    public final int a;
    public final TextFieldSelectionManager b;

    public b0(TextFieldSelectionManager textFieldSelectionManager, int i) {
        this.a = i;
        this.b = textFieldSelectionManager;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return TextFieldSelectionManager$showSelectionToolbarViaTextToolbar$1.f(this.b);
            case 1:
                return TextFieldSelectionManager$showSelectionToolbarViaTextToolbar$1.h(this.b);
            case 2:
                return TextFieldSelectionManager$showSelectionToolbarViaTextToolbar$1.g(this.b);
            case 3:
                return TextFieldSelectionManager$showSelectionToolbarViaTextToolbar$1.j(this.b);
            case 4:
                return TextFieldSelectionManager$showSelectionToolbarViaTextToolbar$1.i(this.b);
            case 5:
                // Each id from 5 on returns Unit rather than the result of the manager call.
                this.b.m();
                return Unit.INSTANCE;
            case 6:
                this.b.k(false);
                return Unit.INSTANCE;
            case 7:
                this.b.y();
                return Unit.INSTANCE;
            case 8:
                this.b.z();
                return Unit.INSTANCE;
            case 9:
                // When g is null the action does nothing but still returns Unit.
                Function0 function0 = this.b.g;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 10:
                boolean shown;
                // ComposeFoundationFlags.b picks the source: the manager's own C field, or the
                // status of its TextToolbar compared with Shown.
                if (ComposeFoundationFlags.b) {
                    shown = this.b.C;
                } else {
                    TextToolbar textToolbar = this.b.k;
                    // A missing toolbar yields null, which never equals Shown, so it counts as not
                    // shown and the result is true.
                    shown = (textToolbar != null ? textToolbar.e() : null) == TextToolbarStatus.Shown;
                }
                // The result is inverted, so true means the toolbar is not showing.
                return Boolean.valueOf(!shown);
            case 11:
                // Behaves the same as id 8.
                this.b.z();
                return Unit.INSTANCE;
            default:
                // Every id outside 0 to 11, negatives included, behaves like id 9.
                Function0 function02 = this.b.g;
                if (function02 != null) {
                    function02.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
