package com.elyeproj.loaderviewlibrary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Stand-in for the loaderviewlibrary's LoaderTextView, which no registry here serves: a text view
 * that shows a grey placeholder bar while it has no text.
 */
public class LoaderTextView extends AppCompatTextView {
    private final Paint placeholder = new Paint();

    public LoaderTextView(Context context) {
        this(context, null);
    }

    public LoaderTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public LoaderTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        placeholder.setColor(0xFFE0E0E0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (getText().length() == 0) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), placeholder);
        } else {
            super.onDraw(canvas);
        }
    }
}
