/*
 * Re-invokes one of two composable functions with stored arguments when called with a Composer,
 * returning Unit. The constructor used picks the branch: (enabled, Function2, changed) sets 0 and
 * calls PredictiveBackHandlerKt.a, and (changed, Function1, enabled) sets 1 and calls
 * OrderTypeBasedFieldsKt.g. Both pass the stored changed value with its lowest bit set through
 * RecomposeScopeImplKt.a, and neither uses the Integer passed to invoke.
 */
package androidx.activity.compose;

import ir.lantalor.app.presentation.paper.orderinfo.components.OrderTypeBasedFieldsKt;

import kotlin.Function;

public final class i implements kotlin.jvm.functions.Function2 {
    // 0 for the predictive back handler content, 1 for the order fields content
    public final int a;
    /**
     * Holds a Function2 in branch 0 and a Function1 in branch 1; the branch field guarantees the
     * matching cast.
     */
    public final Function d;
    public final boolean b;
    /**
     * Stored changed flags; invoke sets bit 0, so 6 becomes 7 while 7 stays 7.
     */
    public final int c;

    public i(boolean enabled, kotlin.jvm.functions.Function2 function2, int changed) {
        this.a = 0;
        this.b = enabled;
        this.d = function2;
        this.c = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.a) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).getClass();
                androidx.activity.compose.PredictiveBackHandlerKt.a(this.b, (kotlin.jvm.functions.Function2) this.d, composer, androidx.compose.runtime.RecomposeScopeImplKt.a(this.c | 1));
                return kotlin.Unit.INSTANCE;
            default:
                kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) this.d;
                androidx.compose.runtime.Composer fieldsComposer = (androidx.compose.runtime.Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Arguments are in the callee's order, the flags and composer first and then the
                // callback and boolean, unlike branch 0.
                OrderTypeBasedFieldsKt.g(androidx.compose.runtime.RecomposeScopeImplKt.a(this.c | 1), fieldsComposer, onChange, this.b);
                return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * The parameter order differs from the first constructor, which is what tells the two
     * overloads apart.
     */
    public i(int changed, kotlin.jvm.functions.Function1 function1, boolean enabled) {
        this.a = 1;
        this.d = function1;
        this.b = enabled;
        this.c = changed;
    }
}
