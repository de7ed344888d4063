/*
 * Captures every argument of one DropDown call and makes that call again when invoked with a
 * Composer. The constructor stores the selected value, the label and icon composables, the options
 * list, the selection callback, layout and color settings, height bounds, enabled and read-only
 * switches, a failure with its retry callback, and an option template. invoke forwards these in
 * DropDown's positional order, followed by the composer and a flag word.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class DropDownLambda implements Function2 {
    public final long $borderColor;
    public final boolean $enabled;
    public final boolean $expanded;
    /**
     * failure and onRetry are passed to DropDown side by side, and this class never reads failure
     * itself, so a null value is handed on as is.
     */
    public final Throwable $failure;
    public final Function0 $onRetry;
    public final boolean $readOnly;
    public final Function1 $onItemSelect;
    public final List $options;
    public final Function4 $optionTemplate;
    public final Modifier $modifier;
    public final Function3 $optionLabel;
    public final long $containerColor;
    /**
     * The five color longs share one type, so the compiler cannot catch a swap in the call; keep
     * the order container, content, border, icon, divider.
     */
    public final long $contentColor;
    public final long $iconColor;
    public final long $dividerColor;
    /**
     * menuMinHeight and menuMaxHeight are both float and are forwarded min first; swapping them in
     * the call would still compile but would invert the bounds.
     */
    public final float $menuMaxHeight;
    public final float $menuMinHeight;
    public final Shape $shape;
    public final Function2 $leadingIcon;
    public final Object $value;

    public DropDownLambda(Object value, Function3 optionLabel, Function2 leadingIcon, List options, Function1 onItemSelect, Modifier modifier, boolean expanded, Shape shape, long containerColor, long contentColor, long borderColor, long iconColor, long dividerColor, float menuMinHeight, float menuMaxHeight, boolean enabled, boolean readOnly, Throwable failure, Function0 onRetry, Function4 optionTemplate, int changedFlags) {
        this.$value = value;
        this.$optionLabel = optionLabel;
        this.$leadingIcon = leadingIcon;
        this.$options = options;
        this.$onItemSelect = onItemSelect;
        this.$modifier = modifier;
        this.$expanded = expanded;
        this.$shape = shape;
        this.$containerColor = containerColor;
        this.$contentColor = contentColor;
        this.$borderColor = borderColor;
        this.$iconColor = iconColor;
        this.$dividerColor = dividerColor;
        this.$menuMinHeight = menuMinHeight;
        this.$menuMaxHeight = menuMaxHeight;
        this.$enabled = enabled;
        this.$readOnly = readOnly;
        this.$failure = failure;
        this.$onRetry = onRetry;
        this.$optionTemplate = optionTemplate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flag word is computed from the fixed constant 433, so each invocation passes the
        // same value whatever the captured fields hold.
        int changedFlags = RecomposeScopeImplKt.a(433);
        DropDownKt.DropDown(this.$value, this.$optionLabel, this.$leadingIcon, this.$options, this.$onItemSelect, this.$modifier, this.$expanded, this.$shape, this.$containerColor, this.$contentColor, this.$borderColor, this.$iconColor, this.$dividerColor, this.$menuMinHeight, this.$menuMaxHeight, this.$enabled, this.$readOnly, this.$failure, this.$onRetry, this.$optionTemplate, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
