/*
 * Calls TradeActionButton again with the two callbacks and four enabled flags captured at
 * construction, so the composable can be re-invoked with the same arguments.
 */
package ir.lantalor.app.presentation.paper.orderinfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OrderInfoActionContent implements Function2 {
    public final int changedFlags;
    public final boolean isFirstEnabled;
    public final boolean isFourthEnabled;
    public final boolean isSecondEnabled;
    public final boolean isThirdEnabled;
    public final Function0 onFirstClick;
    public final Function0 onSecondClick;

    public OrderInfoActionContent(Function0 function0, Function0 function02, boolean z, boolean z2, boolean z3, boolean z4, int i) {
        this.onFirstClick = function0;
        this.onSecondClick = function02;
        this.isFirstEnabled = z;
        this.isSecondEnabled = z2;
        this.isThirdEnabled = z3;
        this.isFourthEnabled = z4;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The lowest bit of changedFlags is always set before updateChangedFlags: changedFlags 6
        // becomes 7, and 0 becomes 1.
        int a = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        OrderInfoSectionKt.TradeActionButton(this.onFirstClick, this.onSecondClick, this.isFirstEnabled, this.isSecondEnabled, this.isThirdEnabled, this.isFourthEnabled, composer, a);
        return Unit.INSTANCE;
    }
}
