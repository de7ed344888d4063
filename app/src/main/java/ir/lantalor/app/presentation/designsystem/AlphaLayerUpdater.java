package ir.lantalor.app.presentation.designsystem;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Sets the layer value to full when enabled and to half otherwise. */
public final class AlphaLayerUpdater implements Function1 {

    /**
     * Chooses between the two fixed values 1.0 and 0.5; nothing in between is produced.
     */
    public final boolean enabled;

    public AlphaLayerUpdater(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
        // Called on every layer update, so flipping enabled takes effect without rebuilding the
        // modifier chain.
        graphicsLayer.d(this.enabled ? 1.0f : 0.5f);
        return Unit.INSTANCE;
    }
}
