/*
 * Calls InputFieldsKt.SimpleInputField again with the eleven values captured at construction plus
 * the Composer received as arg1, so each invoke repeats the same field arguments. The change flags
 * get bit 0 forced on before going through RecomposeScopeImplKt.a, the default flags go through it
 * unchanged, and extraFlags is forwarded as stored.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recompose entry that calls the input field again with the captured arguments and flags.
public final class InputFieldsComposable implements Function2 {
    public final Modifier modifier; public final String value;
    public final String label;
    public final String placeholder; public final Function1 onValueChange;
    public final String supportingText;
    public final String prefix; public final int maxLines; public final Function1 onClick;
    /**
     * The three int words handed to SimpleInputField after the Composer, in this order.
     */
    public final boolean enabled; public final boolean readOnly; public final int changedFlags;
    public final int defaultFlags; public final int extraFlags;
    public InputFieldsComposable(Modifier modifier, String value, String label, String placeholder,
            Function1 onValueChange, String supportingText, String prefix, int maxLines,
            Function1 onClick, boolean enabled, boolean readOnly, int changedFlags, int defaultFlags,
            int extraFlags){
        this.modifier=modifier;this.value=value;this.label=label;this.placeholder=placeholder;
        this.onValueChange=onValueChange;this.supportingText=supportingText;this.prefix=prefix;
        this.maxLines=maxLines;this.onClick=onClick;this.enabled=enabled;this.readOnly=readOnly;
        this.changedFlags=changedFlags;this.defaultFlags=defaultFlags;this.extraFlags=extraFlags;
    }
    /**
     * arg2 is only checked for null by unboxing and is otherwise ignored; every flag comes from
     * the fields.
     */
    @Override public Object invoke(Object arg1, Object arg2){
        Composer label = (Composer)arg1;
        ((Integer)arg2).getClass();
        // Bit 0 is set before conversion, e.g. 6 becomes 7 and 7 stays 7, so the value given to
        // a() always has it.
        int changed = RecomposeScopeImplKt.a(changedFlags|1);
        int text = RecomposeScopeImplKt.a(defaultFlags);
        InputFieldsKt.SimpleInputField(modifier,this.value,this.label,placeholder,
                onValueChange,supportingText,prefix,maxLines,onClick,enabled,readOnly,
                label,changed,text,extraFlags);
        return Unit.INSTANCE;
    }
}
