/*
 * Keeps one LineData and maps it to pixels through a movable x window: notifyDataSetChanged sets
 * the axis ranges, and onDraw first lays out the content rectangle, then draws the axes, the
 * clipped data sets, the highlight, the legend and the marker from it. Drags move the window's
 * left edge. A release without a drag toggles the highlight of the nearest entry and tells the
 * listener.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;

/**
 * Stand-in for MPAndroidChart's LineChart (no registry here serves the library): plots the entries
 * of its line data sets between an x axis and two y axes, as straight or cubic lines with an
 * optional fill; a tap selects the nearest value, shows the marker and tells the listener; a drag
 * scrolls when only part of the x range is visible.
 */
public class LineChart extends ViewGroup {
    private static final float CUBIC_INTENSITY = 0.2f;

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF content = new RectF();
    private final Path path = new Path();
    private LineData mData;
    private MarkerView mMarker;
    private OnChartValueSelectedListener mSelectionListener;
    private Highlight mHighlight;
    private String mNoDataText = "No chart data available.";
    private Typeface mNoDataTypeface;
    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoom = false;
    private boolean mDrawGridBackground = false;
    private float mVisibleXRangeMaximum = Float.MAX_VALUE;
    private float mViewLeft;
    private float mPhaseX = 1f;
    private float mLastTouchX;
    private boolean mDragged;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public LineData getData() {
        return mData;
    }

    public void setData(LineData data) {
        mData = data;
        mHighlight = null;
        notifyDataSetChanged();
    }

    /** Removes the data and the selection. */
    public void clear() {
        mData = null;
        mHighlight = null;
        invalidate();
    }

    /** Computes the axes' ranges again from the data. */
    public void notifyDataSetChanged() {
        if (mData == null || mData.getEntryCount() == 0) {
            return;
        }
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (LineDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        mXAxis.calculate(xMin, xMax);
        mAxisLeft.calculate(yMin, yMax);
        // The right axis gets the same range as the left, taken from every data set, and py maps
        // only through the left axis; MPAndroidChart gives each axis the range of the sets that
        // depend on it and plots each set against its own axis.
        mAxisRight.calculate(yMin, yMax);
        mViewLeft = Math.max(mXAxis.mAxisMinimum, Math.min(mViewLeft, mXAxis.mAxisMaximum - visibleRange()));
    }

    /** Draw-time statistics are not kept, so there is nothing to reset. */
    public void resetTracking() {
    }

    /** Shows the x range again from its start. */
    public void fitScreen() {
        mViewLeft = mXAxis.mAxisMinimum;
        invalidate();
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        invalidate();
    }

    /** Scrolls so that the given x value stands at the left edge, as far as the range allows. */
    public void moveViewToX(float xValue) {
        mViewLeft = Math.max(mXAxis.mAxisMinimum, Math.min(xValue, mXAxis.mAxisMaximum - visibleRange()));
        invalidate();
    }

    /** Draws the lines growing from left to right over the given time. */
    public void animateX(int durationMillis) {
        // ValueAnimator's default accelerate-decelerate interpolator sets the pace here, while
        // MPAndroidChart's animateX without an easing argument runs linearly.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            mPhaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextTypeface(Typeface tf) {
        mNoDataTypeface = tf;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /**
     * Stored but never read in this stub, so no pinch or double tap zooms; MPAndroidChart scales
     * the chart by these gestures while scaling is enabled.
     */
    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    /**
     * Also never read here; in MPAndroidChart it makes a pinch scale both axes together instead of
     * each on its own.
     */
    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    private float visibleRange() {
        return Math.min(mXAxis.mAxisRange, mVisibleXRangeMaximum);
    }

    private float px(float x) {
        float range = visibleRange();
        return range == 0f ? content.centerX() : content.left + (x - mViewLeft) / range * content.width();
    }

    private float py(float y) {
        return content.bottom - (y - mAxisLeft.mAxisMinimum) / mAxisLeft.mAxisRange * content.height();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null || mData.getEntryCount() == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchX = event.getX();
                mDragged = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - mLastTouchX;
                if (mDragEnabled && Math.abs(dx) > Utils.convertDpToPixel(4f) && content.width() > 0) {
                    mDragged = true;
                    mLastTouchX = event.getX();
                    moveViewToX(mViewLeft - dx / content.width() * visibleRange());
                }
                return true;
            // Lifting the finger stops the scroll at once; MPAndroidChart by default keeps
            // scrolling after a fling and slows down gradually.
            case MotionEvent.ACTION_UP:
                if (!mDragged) {
                    highlightNearest(event.getX());
                }
                return true;
            default:
                return true;
        }
    }

    private void highlightNearest(float touchX) {
        Highlight nearest = null;
        Entry nearestEntry = null;
        float best = Float.MAX_VALUE;
        for (int s = 0; s < mData.getDataSets().size(); s++) {
            LineDataSet set = mData.getDataSets().get(s);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                // Only the horizontal pixel distance counts, and on a tie the entry seen first
                // wins, so with several sets at one x the first highlight-enabled set always wins;
                // MPAndroidChart also weighs the touch's vertical distance to choose among sets.
                float distance = Math.abs(px(e.getX()) - touchX);
                if (distance < best) {
                    best = distance;
                    nearestEntry = e;
                    nearest = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        if (nearest == null) {
            return;
        }
        if (mHighlight != null && mHighlight.getX() == nearest.getX()
                && mHighlight.getDataSetIndex() == nearest.getDataSetIndex()) {
            mHighlight = null;
            if (mSelectionListener != null) {
                mSelectionListener.onNothingSelected();
            }
        } else {
            mHighlight = nearest;
            if (mSelectionListener != null) {
                mSelectionListener.onValueSelected(nearestEntry, nearest);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextSize(Utils.convertDpToPixel(12f));
            textPaint.setTypeface(mNoDataTypeface);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        computeContent();
        if (mDrawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawAxes(canvas);
        canvas.save();
        canvas.clipRect(content.left, 0, content.right, getHeight());
        for (LineDataSet set : mData.getDataSets()) {
            drawDataSet(canvas, set);
        }
        drawHighlight(canvas);
        canvas.restore();
        drawLegendAndDescription(canvas);
        if (mMarker != null && mHighlight != null) {
            LineDataSet set = mData.getDataSets().get(mHighlight.getDataSetIndex());
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (e.getX() == mHighlight.getX()) {
                    mMarker.refreshContent(e, mHighlight);
                    mMarker.draw(canvas, px(e.getX()), py(e.getY()));
                    break;
                }
            }
        }
    }

    private void computeContent() {
        float space = Utils.convertDpToPixel(8f);
        float left = space, right = space, top = space, bottom = space;
        if (mAxisLeft.isEnabled()) {
            left += labelWidth(mAxisLeft);
        }
        if (mAxisRight.isEnabled()) {
            right += labelWidth(mAxisRight);
        }
        if (mXAxis.isEnabled()) {
            textPaint.setTextSize(mXAxis.getTextSize());
            float labelHeight = textPaint.getFontSpacing() + space / 2;
            if (mXAxis.getPosition() != XAxis.XAxisPosition.TOP) {
                bottom += labelHeight;
            }
            if (mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {
                top += labelHeight;
            }
        }
        if (mLegend.isEnabled() && mLegend.getForm() != Legend.LegendForm.NONE) {
            textPaint.setTextSize(mLegend.getTextSize());
            bottom += textPaint.getFontSpacing() + space / 2;
        }
        content.set(left + getPaddingLeft(), top + getPaddingTop(),
                getWidth() - right - getPaddingRight(), getHeight() - bottom - getPaddingBottom());
    }

    private float labelWidth(YAxis axis) {
        textPaint.setTextSize(axis.getTextSize());
        textPaint.setTypeface(axis.getTypeface());
        float width = 0;
        for (float value : labelValues(axis)) {
            width = Math.max(width, textPaint.measureText(axis.getValueFormatter().getAxisLabel(value, axis)));
        }
        return width;
    }

    /** The label values from the axis minimum to its maximum, as many as the label count allows. */
    private static float[] labelValues(AxisBase axis) {
        if (axis.mAxisRange <= 0f) {
            return new float[0];
        }
        float step = axis.mAxisRange / (axis.getLabelCount() - 1);
        if (axis.isGranularityEnabled() && step < axis.getGranularity()) {
            step = axis.getGranularity();
        }
        float first = (float) (Math.ceil(axis.mAxisMinimum / step) * step);
        int count = (int) Math.floor((axis.mAxisMaximum - first) / step + 1e-4) + 1;
        float[] values = new float[Math.max(0, count)];
        for (int i = 0; i < values.length; i++) {
            values[i] = first + i * step;
        }
        return values;
    }

    private void drawAxes(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Utils.convertDpToPixel(1f));
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled()) {
                continue;
            }
            boolean left = axis == mAxisLeft;
            textPaint.setTextSize(axis.getTextSize());
            textPaint.setTypeface(axis.getTypeface());
            textPaint.setColor(axis.getTextColor());
            textPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float textX = left ? content.left - Utils.convertDpToPixel(4f) : content.right + Utils.convertDpToPixel(4f);
            for (float value : labelValues(axis)) {
                float y = py(value);
                // Only the left axis draws grid lines here; MPAndroidChart draws them for the
                // right axis too when its grid lines are enabled.
                if (left && axis.isDrawGridLinesEnabled()) {
                    paint.setColor(axis.getGridColor());
                    canvas.drawLine(content.left, y, content.right, y, paint);
                }
                canvas.drawText(axis.getValueFormatter().getAxisLabel(value, axis), textX,
                        y + textPaint.getTextSize() / 3, textPaint);
            }
            if (axis.isDrawAxisLineEnabled()) {
                paint.setColor(Color.GRAY);
                float x = left ? content.left : content.right;
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
        }
        if (!mXAxis.isEnabled()) {
            return;
        }
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        textPaint.setTextSize(mXAxis.getTextSize());
        textPaint.setTypeface(mXAxis.getTypeface());
        textPaint.setColor(mXAxis.getTextColor());
        textPaint.setTextAlign(Paint.Align.CENTER);
        float textY = top ? content.top - Utils.convertDpToPixel(4f)
                : content.bottom + Utils.convertDpToPixel(4f) + textPaint.getTextSize();
        for (float value : labelValues(mXAxis)) {
            float x = px(value);
            if (x < content.left - 1 || x > content.right + 1) {
                continue;
            }
            if (mXAxis.isDrawGridLinesEnabled()) {
                paint.setColor(mXAxis.getGridColor());
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            canvas.drawText(mXAxis.getValueFormatter().getAxisLabel(value, mXAxis), x, textY, textPaint);
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            paint.setColor(Color.GRAY);
            float y = top ? content.top : content.bottom;
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
    }

    private void drawDataSet(Canvas canvas, LineDataSet set) {
        int count = set.getEntryCount();
        if (count == 0) {
            return;
        }
        int last = Math.round(mPhaseX * (count - 1));
        path.reset();
        Entry first = set.getEntryForIndex(0);
        path.moveTo(px(first.getX()), py(first.getY()));
        for (int j = 1; j <= last; j++) {
            Entry prev = set.getEntryForIndex(j - 1);
            Entry cur = set.getEntryForIndex(j);
            // Horizontal bezier takes the same sloped control points as cubic bezier here, whereas
            // MPAndroidChart places both control points at the midpoint x, level with the previous
            // and the current entry, so the curve leaves and meets each point horizontally.
            if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER || set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                Entry prevPrev = set.getEntryForIndex(Math.max(j - 2, 0));
                Entry next = set.getEntryForIndex(Math.min(j + 1, count - 1));
                float prevDx = (px(cur.getX()) - px(prevPrev.getX())) * CUBIC_INTENSITY;
                float prevDy = (py(cur.getY()) - py(prevPrev.getY())) * CUBIC_INTENSITY;
                float curDx = (px(next.getX()) - px(prev.getX())) * CUBIC_INTENSITY;
                float curDy = (py(next.getY()) - py(prev.getY())) * CUBIC_INTENSITY;
                path.cubicTo(px(prev.getX()) + prevDx, py(prev.getY()) + prevDy,
                        px(cur.getX()) - curDx, py(cur.getY()) - curDy, px(cur.getX()), py(cur.getY()));
            } else if (set.getMode() == LineDataSet.Mode.STEPPED) {
                path.lineTo(px(cur.getX()), py(prev.getY()));
                path.lineTo(px(cur.getX()), py(cur.getY()));
            } else {
                path.lineTo(px(cur.getX()), py(cur.getY()));
            }
        }
        Entry end = set.getEntryForIndex(last);
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(px(end.getX()), content.bottom);
            fill.lineTo(px(first.getX()), content.bottom);
            fill.close();
            Drawable drawable = set.getFillDrawable();
            if (drawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                drawable.draw(canvas);
                canvas.restore();
            } else {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getColor());
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth());
        canvas.drawPath(path, paint);
        if (set.isDrawCirclesEnabled() || set.isDrawValuesEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            textPaint.setTextSize(Utils.convertDpToPixel(9f));
            textPaint.setTypeface(null);
            textPaint.setColor(Color.BLACK);
            textPaint.setTextAlign(Paint.Align.CENTER);
            for (int j = 0; j <= last; j++) {
                Entry e = set.getEntryForIndex(j);
                if (set.isDrawCirclesEnabled()) {
                    canvas.drawCircle(px(e.getX()), py(e.getY()), Utils.convertDpToPixel(4f), paint);
                }
                if (set.isDrawValuesEnabled()) {
                    canvas.drawText(mAxisLeft.getValueFormatter().getFormattedValue(e.getY()), px(e.getX()),
                            py(e.getY()) - Utils.convertDpToPixel(6f), textPaint);
                }
            }
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (mHighlight == null) {
            return;
        }
        LineDataSet set = mData.getDataSets().get(mHighlight.getDataSetIndex());
        if (set.getHighlightLineWidth() <= 0f) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getHighLightColor());
        paint.setStrokeWidth(set.getHighlightLineWidth());
        float x = px(mHighlight.getX());
        float y = py(mHighlight.getY());
        canvas.drawLine(x, content.top, x, content.bottom, paint);
        canvas.drawLine(content.left, y, content.right, y, paint);
    }

    private void drawLegendAndDescription(Canvas canvas) {
        float space = Utils.convertDpToPixel(8f);
        if (mLegend.isEnabled() && mLegend.getForm() != Legend.LegendForm.NONE) {
            textPaint.setTextSize(mLegend.getTextSize());
            textPaint.setTypeface(mLegend.getTypeface());
            textPaint.setColor(mLegend.getTextColor());
            textPaint.setTextAlign(Paint.Align.LEFT);
            float formSize = Utils.convertDpToPixel(8f);
            float x = content.left;
            float y = getHeight() - getPaddingBottom() - space / 2 - formSize / 2;
            for (LineDataSet set : mData.getDataSets()) {
                if (set.getLabel() == null) {
                    continue;
                }
                paint.setColor(set.getColor());
                if (mLegend.getForm() == Legend.LegendForm.LINE) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setStrokeWidth(Utils.convertDpToPixel(3f));
                    canvas.drawLine(x, y, x + formSize, y, paint);
                } else if (mLegend.getForm() == Legend.LegendForm.CIRCLE) {
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(x + formSize / 2, y, formSize / 2, paint);
                } else if (mLegend.getForm() != Legend.LegendForm.EMPTY) {
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawRect(x, y - formSize / 2, x + formSize, y + formSize / 2, paint);
                }
                x += formSize + space / 2;
                canvas.drawText(set.getLabel(), x, y + textPaint.getTextSize() / 3, textPaint);
                x += textPaint.measureText(set.getLabel()) + space;
            }
        }
        if (mDescription.isEnabled()) {
            textPaint.setTextSize(mDescription.getTextSize());
            textPaint.setTypeface(mDescription.getTypeface());
            textPaint.setColor(mDescription.getTextColor());
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - getPaddingRight() - Utils.convertDpToPixel(5f),
                    getHeight() - getPaddingBottom() - Utils.convertDpToPixel(5f), textPaint);
        }
    }
}
