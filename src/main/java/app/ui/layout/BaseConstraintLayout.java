/*
 * Abstract ConstraintLayout base that is also a LocationHost, exposing DEFAULT_STATE as 0;
 * subclasses pass a null context and attribute set upward.
 */
package app.ui.layout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewcompat.LocationHost;

public abstract class BaseConstraintLayout extends ConstraintLayout implements LocationHost {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    protected BaseConstraintLayout() {
        super((Context)null, (AttributeSet)null);
    }
}
