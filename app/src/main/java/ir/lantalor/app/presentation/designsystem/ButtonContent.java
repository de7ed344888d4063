/*
 * Stores all arguments of one ButtonsKt.DualActionButtons call and replays that call whenever
 * invoke runs with a Composer. The fields are filled once in the constructor and never change, so
 * every replay draws the same primary and secondary actions. The integer passed to invoke is
 * ignored; the three stored masks drive the call.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {
    public final long $containerColor;
    /**
     * Passed to DualActionButtons unchanged as its last argument, without going through
     * updateChangedFlags.
     */
    public final int $defaultFlags;
    public final boolean $enabled;
    public final int $extraChangedFlags;
    public final long $labelColor;
    public final boolean $loading;
    public final Function0 $onClick;
    public final Function0 $onSecondaryClick;
    public final long $secondaryColor;
    public final String $secondaryText;
    public final String $text;
    public final Modifier $modifier;
    public final long $contentColor;
    public final int $changedFlags;

    /**
     * The parameters follow the call order in invoke up to the loading flag. The three masks come
     * last, in the order changed, extra changed, then default.
     */
    public ButtonContent(Modifier modifier, String text, long labelColor, long containerColor, Function0 onClick, boolean enabled, long contentColor, String secondaryText, long secondaryColor, Function0 onSecondaryClick, boolean loading, int changedFlags, int extraChangedFlags, int defaultFlags) {
        this.$modifier = modifier;
        this.$text = text;
        this.$labelColor = labelColor;
        this.$containerColor = containerColor;
        this.$onClick = onClick;
        this.$enabled = enabled;
        this.$contentColor = contentColor;
        this.$secondaryText = secondaryText;
        this.$secondaryColor = secondaryColor;
        this.$onSecondaryClick = onSecondaryClick;
        this.$loading = loading;
        this.$changedFlags = changedFlags;
        this.$extraChangedFlags = extraChangedFlags;
        this.$defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only $changedFlags gets bit 0 set (| 1) before updateChangedFlags. $extraChangedFlags
        // also goes through updateChangedFlags but keeps its bits unchanged, and $defaultFlags is
        // passed raw. Changing one mask's handling without the others would shift how
        // DualActionButtons reads its inputs.
        ButtonsKt.DualActionButtons(this.$modifier, this.$text, this.$labelColor, this.$containerColor, this.$onClick, this.$enabled, this.$contentColor, this.$secondaryText, this.$secondaryColor, this.$onSecondaryClick, this.$loading, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.$extraChangedFlags), this.$defaultFlags);
        return Unit.INSTANCE;
    }
}
