/*
 * Provides three layer and draw callbacks behind one Function1, chosen by mode, each driven by the
 * same float State. Mode 0 forwards the state's value to a graphics layer, and mode 1 converts it
 * with S1 before passing it on. Any other mode builds two sweep gradients centred on the draw
 * area, a steady base ring and a brighter moving band, and hands them with the state to
 * PlanCardBorderDrawer. Because the state is read inside the callback, its value is taken at each
 * invoke rather than when the lambda is built.
 */
package ir.lantalor.app.presentation.paper.markets;

import android.graphics.SweepGradient;

import androidx.compose.runtime.State;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.presentation.subscription.components.PlanCardBorderDrawer;
import ir.lantalor.app.presentation.subscription.components.SubscriptionPlanRowKt$SubscriptionPlanCardBorder$borderDecoration$1$1$baseBrush$1;
import ir.lantalor.app.presentation.subscription.components.SubscriptionPlanRowKt$SubscriptionPlanCardBorder$borderDecoration$1$1$shimmerBrush$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShimmerBorderDrawLambda implements Function1 {
    /**
     * Only 0 and 1 are matched; every other value, such as the 2 a caller might pass, builds the
     * border drawer.
     */
    public final int mode;
    public final State valueState;

    public ShimmerBorderDrawLambda(State valueState, int mode) {
        this.mode = mode;
        this.valueState = valueState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int mode = this.mode;
        State valueState = this.valueState;
        switch (mode) {
            case 0: {
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                graphicsLayerScope.getClass();
                // The state's value must be a Number; a null value would fail the cast-and-unbox
                // with NullPointerException.
                graphicsLayerScope.l(((Number) valueState.getValue()).floatValue());
                return Unit.INSTANCE;
            }
            case 1: {
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) obj;
                graphicsLayerScope2.getClass();
                float value = ((Number) valueState.getValue()).floatValue();
                Dp.Companion companion = Dp.Companion;
                // The float goes through S1 on the scope before f receives it, so the stored state
                // value is not passed to f directly.
                graphicsLayerScope2.f(graphicsLayerScope2.S1(value));
                return Unit.INSTANCE;
            }
            default: {
                CacheDrawScope cacheDrawScope = (CacheDrawScope) obj;
                cacheDrawScope.getClass();
                // The packed size holds the width in the high 32 bits and the height in the low 32 bits
                float centerX = Float.intBitsToFloat((int) (cacheDrawScope.a.e() >> 32)) / 2.0f;
                // Both halves come from the same packed size, so a 200 by 100 area gives a centre
                // of (100, 50).
                float centerY = Float.intBitsToFloat((int) (cacheDrawScope.a.e() & 4294967295L)) / 2.0f;
                int edgeColor = ColorKt.j(ColorKt.d(4278217557L));
                int middleColor = ColorKt.j(ColorKt.d(4291285503L));
                // Repeating edgeColor at stops 0 and 1 makes the sweep meet itself at the same
                // colour, with middleColor peaking halfway round at 0.5.
                SweepGradient baseGradient = new SweepGradient(centerX, centerY, new int[]{edgeColor, middleColor, edgeColor},
                        new float[]{0.0f, 0.5f, 1.0f});
                SubscriptionPlanRowKt$SubscriptionPlanCardBorder$borderDecoration$1$1$baseBrush$1 baseBrush = new SubscriptionPlanRowKt$SubscriptionPlanCardBorder$borderDecoration$1$1$baseBrush$1(baseGradient);
                Color.b.getClass();
                int shimmerEdge = ColorKt.j(Color.g);
                long shimmerBase = Color.d_2;
                // The shimmer uses three variants of shimmerBase built through Color.c with 0.2,
                // 0.8 and 0.35, giving a low, peak and fading shade.
                int shimmerLow = ColorKt.j(Color.c(shimmerBase, 0.2f));
                int shimmerPeak = ColorKt.j(Color.c(shimmerBase, 0.8f));
                int shimmerFade = ColorKt.j(Color.c(shimmerBase, 0.35f));
                // The band sits between stops 0.55 and 0.75 and peaks at 0.65; outside it the
                // shimmerEdge colour runs from 0 to 0.55 and again at 1.0, so both ends match.
                SweepGradient shimmerGradient = new SweepGradient(centerX, centerY,
                        new int[]{shimmerEdge, shimmerLow, shimmerPeak, shimmerFade, shimmerEdge},
                        new float[]{0.0f, 0.55f, 0.65f, 0.75f, 1.0f});
                SubscriptionPlanRowKt$SubscriptionPlanCardBorder$borderDecoration$1$1$shimmerBrush$1 shimmerBrush = new SubscriptionPlanRowKt$SubscriptionPlanCardBorder$borderDecoration$1$1$shimmerBrush$1(shimmerGradient);
                // The drawer receives the base brush, the raw shimmer gradient, the shimmer brush,
                // the centre and the live state, so it can use the state's value each time it
                // draws.
                return cacheDrawScope.a(new PlanCardBorderDrawer(baseBrush, shimmerGradient, shimmerBrush, centerX, centerY, this.valueState));
            }
        }
    }
}
