/*
 * Holds the arguments of one AssetsTabKt.RefreshAssetSRow call so the same row can be run again
 * when invoked with a Composer and an Integer. The Integer argument is only null-checked; the
 * flags passed on come from the stored changedFlags instead.
 */
package ir.lantalor.app.presentation.paper.orders;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AssetsTabUpdateScope implements Function2 {
    public final boolean visible;
    public final Function0 onClick;
    public final Modifier modifier;
    public final float padding;
    public final long backgroundColor;
    public final long contentColor;
    public final int changedFlags;
    public final int defaultFlags;

    public AssetsTabUpdateScope(boolean visible, Function0 onClick, Modifier modifier, float padding, long backgroundColor, long contentColor, int changedFlags, int defaultFlags) {
        this.visible = visible;
        this.onClick = onClick;
        this.modifier = modifier;
        this.padding = padding;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // Bit 0 is OR-ed into the stored changedFlags before they go to RecomposeScopeImplKt.a, so
        // stored flags of 6 arrive as 7 and stored 7 stays 7, while defaultFlags pass through
        // unchanged.
        int updatedFlags = RecomposeScopeImplKt.a(this.changedFlags | 1);
        AssetsTabKt.RefreshAssetSRow(this.visible, this.onClick, this.modifier, this.padding, this.backgroundColor, this.contentColor, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
