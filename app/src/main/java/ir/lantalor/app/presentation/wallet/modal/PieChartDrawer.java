/*
 * Draws the wallet pie chart as a ring of arc strokes, one arc per item in slices. Each call first
 * refreshes center and radius from the draw scope, with radius taken as half of a size value. It
 * then walks slices in list order from -90 degrees (twelve o'clock), advancing by each item's
 * share of 360 degrees. Each arc is cut at the angle held by sweepAnimation. Colour and stroke
 * width depend on whether the item's symbol matches selectedItem, weighted by highlightProgress.
 */
package ir.lantalor.app.presentation.wallet.modal;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.unit.Dp;

import ir.lantalor.app.domain.model.wallet.PieChartItem;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class PieChartDrawer implements Function1 {

    public final List            slices;
    public final MutableState    center;
    public final MutableFloatState radius;
    public final List            colors;
    public final Animatable      sweepAnimation;
    public final long            unselectedColor;
    public final float           strokeWidth;
    public final MutableState    selectedItem;
    public final State           highlightProgress;

    public PieChartDrawer(List list, MutableState mutableState, MutableFloatState mutableFloatState, List list2, Animatable animatable, long unselectedColor, float strokeWidth, MutableState mutableState2, State state) {
        this.slices = list;
        this.center = mutableState;
        this.radius = mutableFloatState;
        this.colors = list2;
        this.sweepAnimation = animatable;
        this.unselectedColor = unselectedColor;
        this.strokeWidth = strokeWidth;
        this.selectedItem = mutableState2;
        this.highlightProgress = state;
    }

    @Override
    public final Object invoke(Object p0) {
        DrawScope drawScope = (DrawScope) p0;
        drawScope.getClass();
        this.center.setValue(Offset.a(drawScope.e2()));
        this.radius.r(
                Size.d(drawScope.e()) / 2
        );
        List list = this.slices;
        // Neighbouring slices are separated by a 10-degree gap. A lone slice gets no gap, so its
        // full 360-degree ring is drawn without a break.
        float separatorDegrees = list.size() == 1 ? 0.0f : 10.0f;
        int index = 0;
        float startAngle = -90.0f;
        for (Object obj : list) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.h0();
                throw null;
            }
            PieChartItem pieChartItem = (PieChartItem) obj;
            long color;
            // Items flagged isOther take the colour from ColorKt.H regardless of position. Other
            // items use the colour found at their index. When that lookup yields null, they fall
            // back to the same colour as isOther items.
            if (pieChartItem.isOther) {
                color = ((Color) CollectionsKt.H(this.colors)).a;
            } else {
                Color indexedColor = (Color) CollectionsKt.D(index, this.colors);
                if (indexedColor != null) {
                    color = indexedColor.a;
                } else {
                    color = ((Color) CollectionsKt.H(this.colors)).a;
                }
            }
            // percent times 3.6 maps 100 to a full circle. For example, 25 gives a 90-degree
            // sweep.
            float sweep = pieChartItem.percent * 3.6f;
            float endAngle = startAngle + sweep;
            // Clip the slice to the currently animated sweep
            if (endAngle > ((Number) this.sweepAnimation.e()).floatValue()) {
                // The animated value is an absolute angle on the same -90-based scale as
                // startAngle. If it lies before this slice's start, sweep becomes negative and
                // visibleSweep below clamps it to 0. For example, with the animation at 0 and a
                // slice starting at 30, sweep is -30, so nothing is drawn.
                sweep = ((Number) this.sweepAnimation.e()).floatValue() - startAngle;
            }
            MutableState mutableState = this.selectedItem;
            PieChartItem pieChartItem2 = (PieChartItem) mutableState.getValue();
            // Every slice except the selected one has its colour recomputed with unselectedColor
            // and highlightProgress. When nothing is selected, symbol is compared against null, so
            // every slice takes this path.
            if (!pieChartItem.symbol.equals((pieChartItem2 != null ? pieChartItem2.symbol : null))) {
                color = ColorKt.h(
                        color,
                        this.unselectedColor,
                        ((Number) this.highlightProgress.getValue()).floatValue()
                );
            }
            // The gap is taken from the start of each arc: the arc begins separatorDegrees later
            // and is shortened by the same amount. For example, a 90-degree slice starting at -90
            // is drawn from -80 over 80 degrees.
            float strokeOffset = startAngle + separatorDegrees;
            float visibleSweep = Math.max(0.0f, sweep - separatorDegrees);
            Object style = Stroke.f;
            float width = drawScope.S1(this.strokeWidth);
            MutableState mutableState2 = this.selectedItem;
            PieChartItem pieChartItem3 = (PieChartItem) mutableState2.getValue();
            float extraWidth;
            // Only the selected slice gets extra width. The extra is 4 dp converted through S1 and
            // multiplied by highlightProgress, so it grows as the highlight animates in.
            if (pieChartItem.symbol.equals(pieChartItem3 != null ? pieChartItem3.symbol : null)) {
                Dp.Companion companion = Dp.b;
                extraWidth = drawScope.S1(4) * ((Number) this.highlightProgress.getValue()).floatValue();
            } else {
                extraWidth = 0.0f;
            }
            width = width + extraWidth;
            StrokeCap.b.getClass();
            int strokeCap = StrokeCap.c;
            StrokeJoin.b.getClass();
            DrawScope.H1(drawScope, color, strokeOffset, visibleSweep, 0L, 0L, 0.0f, new Stroke(width, 0.0f, strokeCap, StrokeJoin.c, null, 18, null), 880);
            index = nextIndex;
            // startAngle advances to the unclipped endAngle. Later slices therefore keep their
            // true positions even before the animation reaches them.
            startAngle = endAngle;
        }

        return Unit.INSTANCE;
    }
}
