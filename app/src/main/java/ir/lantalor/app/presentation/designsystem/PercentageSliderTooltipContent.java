/*
 * Composes three parts inside a BoxScope in order: progress, tooltip, then track. Progress and
 * tooltip both get thumbSize and the packed IntSize read from the shared boxSize state, while the
 * track gets only sliderHeight and trackHeight. The body runs only when q(...) returns true;
 * otherwise F() is called.
 */
package ir.lantalor.app.presentation.designsystem;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.OpaqueKey;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PercentageSliderTooltipContent implements Function3 {
    public final float thumbSize; public final float sliderHeight; public final float trackHeight;
    public final MutableState boxSize;
    public PercentageSliderTooltipContent(float thumbSize, float sliderHeight, float trackHeight,
            MutableState boxSize){
        this.thumbSize=thumbSize;this.sliderHeight=sliderHeight;this.trackHeight=trackHeight;
        this.boxSize=boxSize;
    }
    @Override public Object invoke(Object arg1, Object arg2, Object arg3){
        BoxScope box = (BoxScope)arg1;
        Composer ctx = (Composer)arg2;
        int scope = (Integer)arg3;
        box.getClass();
        // When bits 1 and 2 are clear, M(box) adds 4 if true or 2 if false, e.g. 0 becomes 4 or 2.
        if ((scope&6)==0) scope|=ctx.M(box) ? 4 : 2;
        if (ctx.q(scope&1,(scope&19)!=18)){
            OpaqueKey missing = ComposerKt.a_4;
            MutableState name = this.boxSize;
            // boxSize is read here for the progress call and again for the tooltip, so each call
            // gets the value current at that point.
            long address = ((IntSize)name.getValue()).a;
            float state = this.thumbSize;
            // Keeps bits 1 to 3, e.g. scope 5 gives 4; the same value goes to both calls below.
            int labelText = scope&0xe;
            PercentageSliderWithTooltipKt.SliderProgress(box, state, address, ctx, labelText);
            ctx.N(-1811928878);
            PercentageSliderWithTooltipKt.SliderTooltip(box, state, ((IntSize)name.getValue()).a, ctx, labelText);
            ctx.H();
            // The track call passes the fixed 48 instead of the incoming bits.
            PercentageSliderWithTooltipKt.SliderTrack(this.sliderHeight, this.trackHeight, ctx, 48);
        } else ctx.F();
        return Unit.INSTANCE;
    }
}
