package com.elyeproj.loaderviewlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for the loaderviewlibrary's LoaderImageView, which no registry here serves: an image
 * view that shows a grey placeholder while it has no image.
 */
public class LoaderImageView extends AppCompatImageView {
    private final Paint placeholder = new Paint();

    public LoaderImageView(Context context) {
        this(context, null);
    }

    public LoaderImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoaderImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        placeholder.setColor(0xFFE0E0E0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getDrawable() == null) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), placeholder);
        } else {
            super.onDraw(canvas);
        }
    }
}
