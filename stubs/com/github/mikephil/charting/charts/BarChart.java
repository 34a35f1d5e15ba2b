// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.BarChart (no registry serves MPAndroidChart 3.0).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * Bars of every data set at their entry x, values above them, x labels at the bottom inside the
 * chart and the legend below it. setScaleMinima shows a part of the x range that a drag moves;
 * a tap on a bar highlights it and reports it to the listener.
 */
public class BarChart extends Chart<BarData> {

    private final XAxis mXAxis = new XAxis();
    /**
     * These y axes are handed out for settings but never read or drawn here, so their limits,
     * labels and grid lines have no effect, unlike MPAndroidChart, which draws both axes.
     */
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private OnChartValueSelectedListener mListener;
    private boolean mDrawBarShadow;
    private boolean mDrawValueAboveBar = true;
    private int mMaxVisibleValueCount = 100;
    private boolean mPinchZoom;
    private boolean mDoubleTapToZoom = true;
    private boolean mDrawGridBackground;
    private float mScaleX = 1f;
    private float mScaleY = 1f;
    // Left end of the visible x range, as an offset from the axis minimum
    private float mScroll;
    private float mDownX;
    private float mLastX;
    // Values of the last drawing, for touches
    private final RectF mBarArea = new RectF();
    private float mVisibleMin;
    private float mVisibleRange = 1f;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mListener = listener;
    }

    public void setDrawBarShadow(boolean enabled) {
        // Stored only: no shadow is drawn behind the bars here, while MPAndroidChart draws one
        // over the full height when this is on.
        mDrawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    // Values are written only while the chart has at most this many entries
    public void setMaxVisibleValueCount(int count) {
        // MPAndroidChart multiplies this count by the current x zoom and writes values only below
        // that product, so zooming in shows them there; this stub ignores the zoom.
        mMaxVisibleValueCount = count;
    }

    public void setPinchZoom(boolean enabled) {
        // The pinch and double-tap zoom settings are stored, but this stub has no zoom gesture at
        // all.
        mPinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoom = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        // Stored only: no grid background is drawn here.
        mDrawGridBackground = enabled;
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

    public BarData getBarData() {
        return mData;
    }

    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
        }
        invalidate();
    }

    // At least 1/scaleX of the x range is shown
    public void setScaleMinima(float scaleX, float scaleY) {
        mScaleX = Math.max(1f, scaleX);
        // scaleY is kept but never used, while MPAndroidChart applies it as the minimum zoom of
        // the y axis.
        mScaleY = Math.max(1f, scaleY);
        mScroll = 0f;
        invalidate();
    }

    public void groupBars(float fromX, float groupSpace, float barSpace) {
        mData.groupBars(fromX, groupSpace, barSpace);
        notifyDataSetChanged();
    }

    private float axisMin() {
        return Float.isNaN(mXAxis.getAxisMinimum()) ? mData.getXMin() - mData.getBarWidth() / 2f : mXAxis.getAxisMinimum();
    }

    private float axisMax() {
        return Float.isNaN(mXAxis.getAxisMaximum()) ? mData.getXMax() + mData.getBarWidth() / 2f : mXAxis.getAxisMaximum();
    }

    private float toPx(float x) {
        return mBarArea.left + (x - mVisibleMin) / mVisibleRange * mBarArea.width();
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        float min = axisMin();
        float range = Math.max(axisMax() - min, 1e-6f);
        mVisibleRange = range / mScaleX;
        mScroll = Math.max(0f, Math.min(mScroll, range - mVisibleRange));
        mVisibleMin = min + mScroll;

        // Legend row below the chart
        float legendHeight = 0f;
        if (mLegend.isEnabled()) {
            legendHeight = dp(mLegend.getTextSize()) + dp(mLegend.getYOffset()) * 2;
        }
        mPaint.setTextSize(dp(mXAxis.getTextSize()));
        float labelHeight = mXAxis.isEnabled() ? mPaint.getTextSize() * 1.6f : 0f;
        mPaint.setTextSize(dp(mData.getValueTextSize()));
        float valueHeight = mPaint.getTextSize() * 1.4f;
        mBarArea.set(content.left, content.top + valueHeight, content.right, content.bottom - legendHeight - labelHeight);

        float yMin = Math.min(0f, mData.getYMin());
        float yMax = Math.max(0f, mData.getYMax());
        float yRange = yMax - yMin > 0 ? yMax - yMin : 1f;
        float zeroY = mBarArea.bottom - (0f - yMin) / yRange * mBarArea.height();
        boolean drawValues = mData.getEntryCount() <= mMaxVisibleValueCount;
        float half = mData.getBarWidth() / 2f;

        canvas.save();
        canvas.clipRect(content.left, content.top, content.right, content.bottom - legendHeight);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            BarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float top = mBarArea.bottom - (e.getY() - yMin) / yRange * mBarArea.height();
                RectF bar = new RectF(toPx(e.getX() - half), Math.min(top, zeroY), toPx(e.getX() + half), Math.max(top, zeroY));
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(bar, mPaint);
                if (isHighlighted(s, e)) {
                    mPaint.setColor(Color.argb(90, 0, 0, 0));
                    canvas.drawRect(bar, mPaint);
                }
                // With values above bars turned off, this stub writes no values at all, while
                // MPAndroidChart writes them inside the bars.
                if (drawValues && mDrawValueAboveBar) {
                    mPaint.setColor(mData.getValueTextColor());
                    mPaint.setTextSize(dp(mData.getValueTextSize()));
                    mPaint.setTextAlign(Paint.Align.CENTER);
                    float y = e.getY() >= 0 ? bar.top - mPaint.getTextSize() * 0.3f : bar.bottom + mPaint.getTextSize();
                    canvas.drawText(formatValue(e.getY(), e, s), bar.centerX(), y, mPaint);
                }
            }
        }

        // X labels, between the ticks when centred
        if (mXAxis.isEnabled()) {
            mPaint.setColor(mXAxis.getTextColor());
            mPaint.setTextSize(dp(mXAxis.getTextSize()));
            mPaint.setTextAlign(Paint.Align.CENTER);
            float step = mXAxis.getGranularity() > 0 ? mXAxis.getGranularity() : 1f;
            float shift = mXAxis.isCenterAxisLabelsEnabled() ? step / 2f : 0f;
            float labelY = mBarArea.bottom + mPaint.getTextSize() * 1.2f;
            for (float v = (float) Math.ceil(min / step) * step; v + shift <= min + range + 1e-4f; v += step) {
                canvas.drawText(mXAxis.getFormattedLabel(v), toPx(v + shift), labelY, mPaint);
            }
        }
        canvas.restore();

        // Legend: colour box and label per data set, right aligned
        if (mLegend.isEnabled()) {
            mPaint.setTextSize(dp(mLegend.getTextSize()));
            mPaint.setTextAlign(Paint.Align.LEFT);
            float box = mPaint.getTextSize();
            float gap = dp(6f);
            float y = content.bottom - dp(mLegend.getYOffset());
            float x = content.right - dp(mLegend.getXOffset()) - dp(2f);
            for (int s = mData.getDataSetCount() - 1; s >= 0; s--) {
                BarDataSet set = mData.getDataSetByIndex(s);
                String label = set.getLabel() != null ? set.getLabel() : "";
                x -= mPaint.measureText(label);
                mPaint.setColor(mLegend.getTextColor());
                canvas.drawText(label, x, y, mPaint);
                x -= gap / 2 + box;
                mPaint.setColor(set.getColor(0));
                canvas.drawRect(x, y - box, x + box, y, mPaint);
                x -= gap;
            }
        }
    }

    private boolean isHighlighted(int dataSetIndex, BarEntry e) {
        if (mHighlights == null) {
            return false;
        }
        for (Highlight h : mHighlights) {
            if (h != null && h.getDataSetIndex() == dataSetIndex && h.getX() == e.getX()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasData()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mScaleX > 1f && mBarArea.width() > 0) {
                    mScroll -= (event.getX() - mLastX) / mBarArea.width() * mVisibleRange;
                    invalidate();
                }
                mLastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getX() - mDownX) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    tap(event.getX());
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    // The bar under x, if any, becomes the highlight and goes to the listener
    private void tap(float px) {
        float half = mData.getBarWidth() / 2f;
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            BarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                if (px >= toPx(e.getX() - half) && px <= toPx(e.getX() + half)) {
                    // A second tap on the bar that is already highlighted highlights it again
                    // here, while MPAndroidChart clears the highlight and reports that nothing is
                    // selected.
                    Highlight h = new Highlight(e.getX(), e.getY(), s);
                    highlightValues(new Highlight[]{h});
                    if (mListener != null) {
                        mListener.onValueSelected(e, h);
                    }
                    return;
                }
            }
        }
        highlightValues(null);
        if (mListener != null) {
            mListener.onNothingSelected();
        }
    }
}
