/*
 * Holds every argument of one OrderTextField call so that the call can run later as a two-argument
 * composer callback. When invoke runs, it passes the stored values through unchanged, except that
 * the stored changed flags are recombined with the low bit set through RecomposeScopeImplKt.a. The
 * stored defaults are passed on unchanged.
 */
package ir.lantalor.app.presentation.paper.orderinfo.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OrderTypeBasedFieldsContent implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $enabled;
    public final String $error;
    public final String $hint;
    public final String $label;
    public final int $maxLength;
    public final Function1 $onFocusChange;
    public final Function1 $onValueChange;
    public final boolean $readOnly;
    public final String $suffix;
    public final String $value;

    public OrderTypeBasedFieldsContent(String label, String value, Function1 onValueChange, String hint, String error, String suffix, int maxLength, Function1 onFocusChange, boolean enabled, boolean readOnly, int changed, int defaults) {
        this.$label = label;
        this.$value = value;
        this.$onValueChange = onValueChange;
        this.$hint = hint;
        this.$error = error;
        this.$suffix = suffix;
        this.$maxLength = maxLength;
        this.$onFocusChange = onFocusChange;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$$changed = changed;
        // The defaults mask is forwarded exactly as given, while the changed value gets its low
        // bit set before use.
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        OrderTypeBasedFieldsKt.OrderTextField(this.$label, this.$value, this.$onValueChange, this.$hint, this.$error, this.$suffix, this.$maxLength, this.$onFocusChange, this.$enabled, this.$readOnly, composer, RecomposeScopeImplKt.a(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
