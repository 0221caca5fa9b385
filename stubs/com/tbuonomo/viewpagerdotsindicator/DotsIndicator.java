/*
 * One round dot per adapter page of the attached pager; the selected page's dot is drawn darker.
 */
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the dots indicator of com.tbuonomo:dotsindicator (the served 5.1.0 build pulls in
 * Compose): one round dot per page of the attached ViewPager, the current page's dot coloured.
 */
public class DotsIndicator extends LinearLayout {
    private ViewPager pager;
    /**
     * Colours and size are fixed here and XML attributes are never read, unlike the library, which
     * takes dotsColor and selectedDotColor from XML.
     */
    private final int dotColor = Color.LTGRAY;
    private final int selectedDotColor = Color.DKGRAY;
    private final boolean dotsClickable = true;

    public DotsIndicator(Context context) {
        this(context, null);
    }

    public DotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Builds one dot per page and follows the pager's page changes. */
    public void attachTo(ViewPager viewPager) {
        pager = viewPager;
        refreshDots();
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                colorDots(position);
            }
        });
    }

    private void refreshDots() {
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        int size = Math.round(8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            dot.setBackground(shape);
            addView(dot, params);
        }
        colorDots(pager.getCurrentItem());
    }

    public boolean getDotsClickable() {
        return dotsClickable;
    }

    public ViewPager getPager() {
        return pager;
    }

    private void colorDots(int selected) {
        for (int i = 0; i < getChildCount(); i++) {
            ((GradientDrawable) getChildAt(i).getBackground()).setColor(i == selected ? selectedDotColor : dotColor);
        }
    }
}
