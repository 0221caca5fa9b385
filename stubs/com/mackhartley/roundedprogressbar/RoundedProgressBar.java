package com.mackhartley.roundedprogressbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the RoundedProgressBar library, which no registry here serves: a rounded track
 * filled to a percentage (0 to 100), optionally animated.
 */
public class RoundedProgressBar extends FrameLayout {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private double progressPercentage;
    private float drawnPercentage;
    private ValueAnimator animator;

    public RoundedProgressBar(Context context) {
        this(context, null);
    }

    public RoundedProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        trackPaint.setColor(Color.parseColor("#E0E0E0"));
        progressPaint.setColor(Color.parseColor("#09736D"));
    }

    public void setProgressPercentage(double percentage, boolean shouldAnimate) {
        progressPercentage = Math.max(0, Math.min(100, percentage));
        if (animator != null) {
            animator.cancel();
        }
        if (shouldAnimate) {
            animator = ValueAnimator.ofFloat(drawnPercentage, (float) progressPercentage);
            animator.addUpdateListener(a -> {
                drawnPercentage = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        } else {
            drawnPercentage = (float) progressPercentage;
            invalidate();
        }
    }

    public double getProgressPercentage() {
        return progressPercentage;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        float filled = getWidth() * drawnPercentage / 100f;
        if (getLayoutDirection() == LAYOUT_DIRECTION_RTL) {
            rect.set(getWidth() - filled, 0, getWidth(), getHeight());
        } else {
            rect.set(0, 0, filled, getHeight());
        }
        canvas.drawRoundRect(rect, radius, radius, progressPaint);
        super.onDraw(canvas);
    }
}
