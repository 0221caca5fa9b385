/*
 * Layout parameters carrying a scroll flag, position, weight and decor marker per child on top of
 * ViewGroup width and height, built from sizes or XML attributes.
 */
package app.ui.support;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends ViewGroup.LayoutParams {

    public boolean canScroll;
    public int position;
    public float weight;
    public boolean isDecor;

    public ExtendedLayoutParams(int width, int height) {
        super(width, height);
    }


    public ExtendedLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

}
