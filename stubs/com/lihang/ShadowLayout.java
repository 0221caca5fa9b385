package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the ShadowLayout library (com.lihang.ShadowLayout), which no registry here serves:
 * a frame that paints a rounded background with a soft shadow around its children.
 */
public class ShadowLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float cornerRadius;
    private final float shadowLimit;
    private int layoutBackground = Color.WHITE;
    private boolean shadowHidden;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        cornerRadius = 8 * density;
        shadowLimit = 5 * density;
        // The blur of a shadow layer is drawn only in software.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
        int pad = (int) shadowLimit;
        setPadding(pad, pad, pad, pad);
    }

    public void setLayoutBackground(int color) {
        layoutBackground = color;
        invalidate();
    }

    public void setShadowHidden(boolean hidden) {
        shadowHidden = hidden;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(shadowLimit, shadowLimit, getWidth() - shadowLimit, getHeight() - shadowLimit);
        paint.setColor(layoutBackground);
        if (shadowHidden) {
            paint.clearShadowLayer();
        } else {
            paint.setShadowLayer(shadowLimit, 0, shadowLimit / 3, 0x2A000000);
        }
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        super.onDraw(canvas);
    }
}
