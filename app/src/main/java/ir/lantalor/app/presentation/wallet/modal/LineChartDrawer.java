/*
 * Draws a wallet line chart onto a Compose DrawScope each time invoke is called with that scope.
 * It finds the value range of chartData, draws y axis labels and grid lines, builds a smoothed
 * line with a filled area under it, labels the x axis, and overlays a selection marker. Layout
 * results are written back into the shared state objects passed to the constructor (canvasWidth,
 * minValue, valueRange, yAxisWidth, chartBottom, xStep and the points list), so any code sharing
 * those objects sees the latest layout. minValue, valueRange and chartBottom are written before
 * valueToY is first called, so valueToY sees values from the current pass if it reads them.
 */
package ir.lantalor.app.presentation.wallet.modal;

import android.graphics.DashPathEffect;

import androidx.compose.runtime.MutableDoubleState;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPathEffect;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ClipOp;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.StrokeCap;
import androidx.compose.ui.graphics.StrokeJoin;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.TextMeasurer;
import androidx.compose.ui.text.TextPainterKt;
import androidx.compose.ui.text.TextStyle;

import ir.lantalor.app.domain.model.wallet.WalletLineChartData;
import ir.lantalor.app.utils.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Used as a Function1 whose single argument must be a DrawScope; the constructor only stores
 * references, and invoke reruns the whole layout on every call.
 */
public final class LineChartDrawer implements Function1 {
    /**
     * Items are cast to WalletLineChartData; their value sets the y positions and their label the
     * x axis text, in list order from left to right.
     */
    public final List chartData;
    public final boolean showYAxisLabels;
    public final float yLabelPadding;
    public final TextMeasurer textMeasurer;
    public final TextStyle textStyle;
    public final float bottomPadding;
    public final float endPadding;
    /**
     * Cleared and refilled on each draw with one packed Offset per chartData item, at the same
     * index as that item.
     */
    public final SnapshotStateList points;
    public final float startPadding;
    /**
     * Fraction of the canvas width left visible for the line and fill: 0.5 on a 400 wide canvas
     * shows x from 0 to 200.
     */
    public final float revealProgress;
    public final long lineColor;
    public final long pointColor;
    /**
     * This field and the next four, plus xStep, are outputs that invoke overwrites on every pass.
     */
    public final MutableFloatState canvasWidth;
    public final MutableDoubleState minValue;
    public final MutableDoubleState valueRange;
    public final MutableFloatState yAxisWidth;
    public final MutableFloatState chartBottom;
    /**
     * Maps a data value to a y coordinate; it is invoked for each grid level, for each point, and
     * again for each point's predecessor.
     */
    public final Function1 valueToY;
    public final long gridColor;
    public final float gridStrokeWidth;
    public final MutableFloatState xStep;
    public final float lineStrokeWidth;
    /**
     * Only read here; a negative index means nothing is selected.
     */
    public final MutableIntState selectedIndex;
    public final State selectionAlpha;
    public final State selectedX;
    public final State selectedY;
    /**
     * Set to false whenever a selection with a non-negative index is drawn; invoke never sets it
     * back to true.
     */
    public final MutableState showHint;

    public LineChartDrawer(List chartData, boolean showYAxisLabels, float yLabelPadding, TextMeasurer textMeasurer, TextStyle textStyle, float bottomPadding, float endPadding, SnapshotStateList points, float startPadding, float revealProgress, long lineColor, long pointColor, MutableFloatState canvasWidth, MutableDoubleState minValue, MutableDoubleState valueRange, MutableFloatState yAxisWidth, MutableFloatState chartBottom, Function1 valueToY, long gridColor, float gridStrokeWidth, MutableFloatState xStep, float lineStrokeWidth, MutableIntState selectedIndex, State selectionAlpha, State selectedX, State selectedY, MutableState showHint) {
        this.chartData = chartData;
        this.showYAxisLabels = showYAxisLabels;
        this.yLabelPadding = yLabelPadding;
        this.textMeasurer = textMeasurer;
        this.textStyle = textStyle;
        this.bottomPadding = bottomPadding;
        this.endPadding = endPadding;
        this.points = points;
        this.startPadding = startPadding;
        this.revealProgress = revealProgress;
        this.lineColor = lineColor;
        this.pointColor = pointColor;
        this.canvasWidth = canvasWidth;
        this.minValue = minValue;
        this.valueRange = valueRange;
        this.yAxisWidth = yAxisWidth;
        this.chartBottom = chartBottom;
        this.valueToY = valueToY;
        this.gridColor = gridColor;
        this.gridStrokeWidth = gridStrokeWidth;
        this.xStep = xStep;
        this.lineStrokeWidth = lineStrokeWidth;
        this.selectedIndex = selectedIndex;
        this.selectionAlpha = selectionAlpha;
        this.selectedX = selectedX;
        this.selectedY = selectedY;
        this.showHint = showHint;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        long lineColor = this.lineColor;
        float lineStrokeWidth = this.lineStrokeWidth;
        DrawScope drawScope = (DrawScope) obj;
        // Sizes and offsets are packed as two floats: x/width in the high 32 bits, y/height in the low 32 bits
        float width = Float.intBitsToFloat((int) (drawScope.e() >> 32));
        float height = Float.intBitsToFloat((int) (drawScope.e() & 4294967295L));
        // canvasWidth is published before the empty check, so it updates even on a pass that draws
        // nothing else.
        this.canvasWidth.r(width);
        List chartData = this.chartData;
        Iterator maxIterator = chartData.iterator();
        // An empty chartData ends the pass here, leaving every other shared state value as the
        // previous pass left it.
        if (!maxIterator.hasNext()) {
            kotlin.text.b.y();
            return null;
        }
        double highest = ((WalletLineChartData) maxIterator.next()).value;
        while (maxIterator.hasNext()) {
            highest = Math.max(highest, ((WalletLineChartData) maxIterator.next()).value);
        }
        // The top is clamped to at least 1.0 while the bottom is the real minimum, so values 0.2
        // and 0.5 give a range of 1.0 - 0.2 = 0.8, not 0.3.
        double maxValue = Math.max(1.0d, highest);
        Iterator minIterator = chartData.iterator();
        if (!minIterator.hasNext()) {
            kotlin.text.b.y();
            return null;
        }
        double lowest = ((WalletLineChartData) minIterator.next()).value;
        while (minIterator.hasNext()) {
            lowest = Math.min(lowest, ((WalletLineChartData) minIterator.next()).value);
        }
        MutableDoubleState minValue = this.minValue;
        minValue.o(lowest);
        MutableDoubleState valueRange = this.valueRange;
        valueRange.o(maxValue - minValue.c());
        // Four horizontal grid levels: top, two thirds, one third and bottom of the value range
        List levels = CollectionsKt.K(new Double[]{Double.valueOf(maxValue), Double.valueOf((valueRange.c() * 0.66f) + minValue.c()), Double.valueOf((valueRange.c() * 0.33f) + minValue.c()), Double.valueOf(minValue.c())});
        // One measured TextLayoutResult per level, kept in the same order as levels so the grid
        // loop can pair them by index.
        ArrayList labels = new ArrayList(CollectionsKt.r(levels, 10));
        for (Object level : levels) {
            double levelValue = ((Number) level).doubleValue();
            Integer decimals = 2;
            String text;
            // Levels of 1000 or more are divided by 1000 and get a K suffix: for 2500, the value
            // 2.5 is formatted with two decimals and then K is appended. Negative levels take the
            // first branch.
            if (levelValue < 1000.0d) {
                text = StringUtils.formatNullableDouble(Double.valueOf(levelValue), decimals);
            } else {
                text = StringUtils.formatNullableDouble(Double.valueOf(levelValue / 1000), decimals).concat("K");
            }
            labels.add(TextMeasurer.a(this.textMeasurer, text, this.textStyle));
        }
        Iterator labelIterator = labels.iterator();
        if (!labelIterator.hasNext()) {
            kotlin.text.b.y();
            return null;
        }
        // The width is the high 32 bits of the layout's c field, truncated to an int; the widest
        // of the four labels sets the axis width.
        int maxLabelWidth = (int) (((TextLayoutResult) labelIterator.next()).c >> 32);
        while (labelIterator.hasNext()) {
            int labelWidth = (int) (((TextLayoutResult) labelIterator.next()).c >> 32);
            if (maxLabelWidth < labelWidth) {
                maxLabelWidth = labelWidth;
            }
        }
        boolean showYAxisLabels = this.showYAxisLabels;
        // With labels hidden the axis width is 0; with them shown, a widest label of 40 and
        // padding of 8 give an axis 48 wide.
        float axisWidth = showYAxisLabels ? maxLabelWidth + this.yLabelPadding : 0.0f;
        this.yAxisWidth.r(axisWidth);
        // A fixed sample string gives a text height that does not depend on the data labels,
        // reserving room below the plot for the x axis labels.
        TextLayoutResult sampleLabel = TextMeasurer.a(this.textMeasurer, "ABCD", this.textStyle);
        this.chartBottom.r((height - ((int) (sampleLabel.c & 4294967295L))) - this.bottomPadding);
        // The grid lines drawn below still run to the full width; only the point spacing uses this
        // narrower width.
        float chartWidth = (width - this.yAxisWidth.a()) - this.endPadding;
        this.points.clear();
        Function1 valueToY = this.valueToY;
        if (showYAxisLabels) {
            int index = 0;
            for (Object level : levels) {
                int nextIndex = index + 1;
                // index can only be negative after int overflow, in which case the pass throws a
                // NullPointerException.
                if (index < 0) {
                    CollectionsKt.h0();
                    throw null;
                }
                float levelY = ((Number) valueToY.invoke(Double.valueOf(((Number) level).doubleValue()))).floatValue();
                TextLayoutResult label = (TextLayoutResult) labels.get(index);
                // Subtracting half the label height centres the text vertically on its grid line;
                // labels start at x 0, left of the plot.
                float labelTop = levelY - (((int) (label.c & 4294967295L)) / 2.0f);
                TextPainterKt.a(drawScope, label, ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(labelTop) & 4294967295L));
                long lineStart = ((long) Float.floatToRawIntBits(this.yAxisWidth.a()) << 32) | (Float.floatToRawIntBits(levelY) & 4294967295L);
                long lineEnd = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(levelY) & 4294967295L);
                DrawScope.y1(drawScope, this.gridColor, lineStart, lineEnd, this.gridStrokeWidth, null, 496);
                index = nextIndex;
            }
        }
        // With 5 points, chartWidth 300 and startPadding 20, the step is 280 / 4 = 70, so x runs
        // from yAxisWidth + 20 in steps of 70. A single point gets step 0 and sits at the left
        // edge.
        float step = chartData.size() > 1 ? (chartWidth - this.startPadding) / (chartData.size() - 1) : 0.0f;
        this.xStep.r(step);
        AndroidPath linePath = AndroidPath_androidKt.a();
        AndroidPath fillPath = AndroidPath_androidKt.a();
        int index = 0;
        for (Object item : chartData) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.h0();
                throw null;
            }
            WalletLineChartData data = (WalletLineChartData) item;
            float left = this.yAxisWidth.a() + this.startPadding;
            float x = (this.xStep.a() * index) + left;
            float y = ((Number) valueToY.invoke(Double.valueOf(data.value))).floatValue();
            // Points go into the shared list in data order, so index i of points matches index i
            // of chartData.
            this.points.add(Offset.a(((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 4294967295L)));
            if (index == 0) {
                linePath.a(x, y);
                // The fill starts drawScope.S1(1) left of the first point and, further down, ends
                // the same amount right of the last point, while the line itself stays on the
                // points.
                fillPath.a(x - drawScope.S1(1), y);
            } else {
                float previousLeft = this.yAxisWidth.a() + this.startPadding;
                int previousIndex = index - 1;
                float previousX = (this.xStep.a() * previousIndex) + previousLeft;
                float previousY = ((Number) valueToY.invoke(Double.valueOf(((WalletLineChartData) chartData.get(previousIndex)).value))).floatValue();
                // Both control points sit halfway between the neighbouring points to smooth the line
                float middleX = (previousX + x) / 2.0f;
                float fillExtension;
                if (index == chartData.size() - 1) {
                    fillExtension = drawScope.S1(1);
                } else {
                    fillExtension = 0.0f;
                }
                // Both control points lie vertically between the two end points, so each curve
                // segment stays within the y range of its neighbours and never overshoots them.
                linePath.b(middleX, previousY, middleX, y, x, y);
                fillPath.b(middleX, previousY, middleX, y, x + fillExtension, y);
            }
            // Below 10 items every point is labelled; from 10 up only even indices are, so 12
            // items label indices 0, 2 through 10 and the last point stays unlabelled.
            if (chartData.size() < 10 || index % 2 == 0) {
                TextLayoutResult label = TextMeasurer.a(this.textMeasurer, data.label, this.textStyle);
                long labelSize = label.c;
                float labelHeight = (int) (labelSize & 4294967295L);
                // The pivot sits 0.37 label heights left of the point and half a label height
                // above the canvas bottom. The text is then placed with its left edge three
                // quarters of its width left of the point and its top one label height above the
                // bottom.
                long pivot = ((long) Float.floatToRawIntBits(x - (0.37f * labelHeight)) << 32) | (Float.floatToRawIntBits(height - (0.5f * labelHeight)) & 4294967295L);
                CanvasDrawScope$drawContext$1 drawContext = drawScope.V1();
                // previousSize is read before the rotation so it can be handed back in the finally
                // block, which runs even if drawing throws.
                long previousSize = drawContext.e();
                drawContext.a().q();
                try {
                    // Draw the x axis label rotated around its pivot
                    drawContext.a.f(pivot, -45.0f);
                    long labelLeft = Float.floatToRawIntBits(x - (int) (labelSize >> 32) * 0.75f);
                    TextPainterKt.a(drawScope, label, (Float.floatToRawIntBits(height - labelHeight) & 4294967295L) | (labelLeft << 32));
                } finally {
                    ValueUtils.INSTANCE.drawWithContext(drawContext, previousSize);
                }
            }
            // On the last item the fill outline drops to chartBottom, runs back to the plot's left
            // edge and closes. This fills the area between the curve and chartBottom; with one
            // item the outline has no width.
            if (index == chartData.size() - 1) {
                fillPath.c(x, this.chartBottom.a());
                fillPath.c(this.yAxisWidth.a() + this.startPadding, this.chartBottom.a());
                fillPath.close();
            }
            index = nextIndex;
        }
        float twoDp = 2;
        float clipTop = -drawScope.S1(twoDp);
        // revealProgress scales only the clip's right edge. Grid lines and both sets of labels
        // were drawn before this clip, so they appear in full at any progress.
        float clipRight = width * this.revealProgress;
        int clipOp = ClipOp.c;
        CanvasDrawScope$drawContext$1 clipContext = drawScope.V1();
        long clipPreviousSize = clipContext.e();
        clipContext.a().q();
        try {
            // Only the part up to the reveal progress is drawn
            clipContext.a.a(0.0f, clipTop, clipRight, height, clipOp);
            // The fill is drawn first so the line stroke paints over it; its brush combines
            // lineColor at 0.4 alpha with Color.g and is passed chartBottom.
            DrawScope.T0(drawScope, fillPath, Brush.Companion.b(Brush.b_2, CollectionsKt.K(new Color[]{Color.a(Color.c(lineColor, 0.4f)), Color.a(Color.g)}), this.chartBottom.a(), 8), 0.0f, null, null, 0, 60);
            DrawScope.M(drawScope, linePath, lineColor, 0.0f, new Stroke(lineStrokeWidth, 0.0f, StrokeCap.c, StrokeJoin.c, null, 18, null), 52);
        } catch (Throwable th) {
            ValueUtils.INSTANCE.drawWithContext(clipContext, clipPreviousSize);
            throw th;
        }
        clipContext.a().k();
        clipContext.b(clipPreviousSize);
        // The marker is still drawn while selectionAlpha is above zero after selectedIndex goes
        // negative, so it can fade out at the last selectedX and selectedY.
        if (this.selectedIndex.e() >= 0 || ((Number) this.selectionAlpha.getValue()).floatValue() > 0.0f) {
            float selectedX = ((Number) this.selectedX.getValue()).floatValue();
            float selectedY = ((Number) this.selectedY.getValue()).floatValue();
            long guideColor = Color.c(lineColor, ((Number) this.selectionAlpha.getValue()).floatValue());
            float guideWidth = drawScope.S1(1);
            long guideStart = ((long) Float.floatToRawIntBits(selectedX) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
            long guideEnd = ((long) Float.floatToRawIntBits(selectedX) << 32) | (Float.floatToRawIntBits(this.chartBottom.a()) & 4294967295L);
            // The dashes alternate drawScope.S1(3) drawn with drawScope.S1(2) skipped, along a
            // guide from y 0 down to chartBottom.
            DashPathEffect dashEffect = new DashPathEffect(new float[]{drawScope.S1(3), drawScope.S1(twoDp)}, 0.0f);
            DrawScope.y1(drawScope, guideColor, guideStart, guideEnd, guideWidth, new AndroidPathEffect(dashEffect), 464);
            long fillColor = Color.c(this.pointColor, ((Number) this.selectionAlpha.getValue()).floatValue());
            float pointRadius = 6;
            // A filled disc in pointColor is drawn first, then a ring of the same radius stroked
            // in lineColor on top; both are scaled by selectionAlpha.
            DrawScope.w0(drawScope, fillColor, drawScope.S1(pointRadius), ((long) Float.floatToRawIntBits(selectedX) << 32) | (Float.floatToRawIntBits(selectedY) & 4294967295L), null, 120);
            long ringColor = Color.c(lineColor, ((Number) this.selectionAlpha.getValue()).floatValue());
            float ringRadius = drawScope.S1(pointRadius);
            long center = ((long) Float.floatToRawIntBits(selectedX) << 32) | (Float.floatToRawIntBits(selectedY) & 4294967295L);
            float ringWidth = drawScope.S1(twoDp);
            DrawScope.w0(drawScope, ringColor, ringRadius, center, new Stroke(ringWidth, 0.0f, 0, 0, null, 30, null), 104);
            // Only a real selection hides the hint; a fading marker whose index is below zero
            // leaves showHint unchanged.
            if (this.selectedIndex.e() >= 0) {
                this.showHint.setValue(Boolean.FALSE);
            }
        }
        return Unit.INSTANCE;
    }
}
