package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which is not served:
 * a plain chart view that draws each data set of its LineData as a line in the set's colour.
 *
 * The drawn x range is the data's range, with the x axis' fixed limits where set, recomputed by
 * setData and notifyDataSetChanged; setVisibleXRangeMaximum limits how much of it shows and
 * moveViewToX moves the left edge of the shown part (kept inside the range). The y range is the
 * left axis' limits, else the data's. Axes, legend, description, grid, borders, touch gestures and
 * the draw-in animation are not drawn or run; their setters do nothing.
 */
public class LineChart extends View {

    private static final float BEZIER_INTENSITY = 0.2f;

    private LineData data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();

    private String noDataText = "No chart data available.";
    private float offsetLeft, offsetTop, offsetRight, offsetBottom;

    // x range and y range as of the last setData/notifyDataSetChanged
    private float xChartMin, xChartMax, yChartMin, yChartMax;
    private float visibleXRangeMaximum = Float.NaN;
    private float viewLeftX = Float.NaN;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        textPaint.setColor(0xFF888888);
    }

    public LineData getLineData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        viewLeftX = Float.NaN;
        notifyDataSetChanged();
        invalidate();
    }

    /** Takes in entries added since the last call: the data's bounds and the drawn range. */
    public void notifyDataSetChanged() {
        if (data == null) {
            return;
        }
        data.notifyDataChanged();
        xChartMin = xAxis.minimumOr(data.getXMin());
        xChartMax = xAxis.maximumOr(data.getXMax());
        yChartMin = axisLeft.minimumOr(data.getYMin());
        yChartMax = axisLeft.maximumOr(data.getYMax());
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        visibleXRangeMaximum = maxXRange;
        invalidate();
    }

    public void moveViewToX(float xValue) {
        viewLeftX = xValue;
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setDrawBorders(boolean enabled) {
    }

    /** Offsets in pixels between the view's edges and the drawn lines. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
        invalidate();
    }

    public void animateX(int durationMillis) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (data == null || data.getEntryCount() == 0) {
            if (noDataText != null && !noDataText.isEmpty()) {
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            }
            return;
        }

        float left = offsetLeft;
        float top = offsetTop;
        float right = getWidth() - offsetRight;
        float bottom = getHeight() - offsetBottom;
        if (right <= left || bottom <= top) {
            return;
        }

        float xRange = xChartMax - xChartMin;
        float shownRange = Float.isNaN(visibleXRangeMaximum) ? xRange : Math.min(xRange, visibleXRangeMaximum);
        float fromX = Float.isNaN(viewLeftX) ? xChartMin
                : Math.max(xChartMin, Math.min(viewLeftX, xChartMax - shownRange));
        float yRange = yChartMax - yChartMin;

        canvas.save();
        canvas.clipRect(left, top, right, bottom);
        float density = getResources().getDisplayMetrics().density;

        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSetByIndex(s);
            if (set.getEntryCount() == 0) {
                continue;
            }
            boolean cubic = set instanceof LineDataSet
                    && ((LineDataSet) set).getMode() == LineDataSet.Mode.CUBIC_BEZIER;
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(Math.max(1f, set.getLineWidth() * density));

            int n = set.getEntryCount();
            float[] px = new float[n];
            float[] py = new float[n];
            for (int i = 0; i < n; i++) {
                Entry e = set.getEntryForIndex(i);
                px[i] = shownRange > 0 ? left + (e.getX() - fromX) / shownRange * (right - left) : (left + right) / 2f;
                py[i] = yRange > 0 ? bottom - (e.getY() - yChartMin) / yRange * (bottom - top) : (top + bottom) / 2f;
            }
            if (n == 1) {
                canvas.drawPoint(px[0], py[0], linePaint);
                continue;
            }
            path.reset();
            path.moveTo(px[0], py[0]);
            for (int i = 1; i < n; i++) {
                if (cubic) {
                    // Catmull-Rom style control points: the curve passes through every entry.
                    int before = Math.max(0, i - 2);
                    int after = Math.min(n - 1, i + 1);
                    path.cubicTo(px[i - 1] + (px[i] - px[before]) * BEZIER_INTENSITY,
                            py[i - 1] + (py[i] - py[before]) * BEZIER_INTENSITY,
                            px[i] - (px[after] - px[i - 1]) * BEZIER_INTENSITY,
                            py[i] - (py[after] - py[i - 1]) * BEZIER_INTENSITY,
                            px[i], py[i]);
                } else {
                    path.lineTo(px[i], py[i]);
                }
            }
            canvas.drawPath(path, linePaint);
        }

        canvas.restore();
    }
}
