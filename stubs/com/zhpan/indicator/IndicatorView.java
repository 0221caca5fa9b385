package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the zhpan view-pager indicator (com.zhpan.indicator.IndicatorView), which no
 * registry here serves: one rounded slider per page in a row, the current page's highlighted.
 */
public class IndicatorView extends View {
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint checkedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float normalWidth;
    private float checkedWidth;
    private float sliderHeight;
    private float sliderGap;
    private int pageSize;
    private int currentPosition;
    private float slideProgress;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        // This stub reads none of the library's own XML attributes and always paints its sliders
        // in two fixed colours and one rounded style. The library also takes its colours, sizes,
        // style and slide mode from those attributes or from setters.
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        normalWidth = checkedWidth = sliderHeight = sliderGap = 8 * density;
        normalPaint.setColor(0x8C18171C);
        checkedPaint.setColor(0xFF6C6D72);
    }

    public void setSliderWidth(float sliderWidth) {
        normalWidth = sliderWidth;
        checkedWidth = sliderWidth;
    }

    public void setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
    }

    public void setSliderGap(float sliderGap) {
        this.sliderGap = sliderGap;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void notifyDataChanged() {
        requestLayout();
        invalidate();
    }

    public void onPageSelected(int position) {
        currentPosition = position;
        slideProgress = 0;
        invalidate();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        currentPosition = position;
        slideProgress = positionOffset;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (Math.max(0, pageSize - 1) * (normalWidth + sliderGap) + checkedWidth);
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) sliderHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = sliderHeight / 2;
        float left = getPaddingLeft();
        float top = getPaddingTop();
        for (int i = 0; i < pageSize; i++) {
            float width = i == currentPosition ? checkedWidth : normalWidth;
            rect.set(left, top, left + width, top + sliderHeight);
            canvas.drawRoundRect(rect, radius, radius, normalPaint);
            if (i == currentPosition) {
                // The highlight moves toward the next slider as the page scrolls.
                rect.offset(slideProgress * (width + sliderGap), 0);
                canvas.drawRoundRect(rect, radius, radius, checkedPaint);
            }
            left += width + sliderGap;
        }
    }
}
