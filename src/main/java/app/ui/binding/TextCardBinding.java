/*
 * Binds a card whose ConstraintLayout root holds four text views with the ids title, text,
 * translate and button, and passes them to StatsTextBinding. The public constructor maps the
 * views; the private one clears the root tag, attaches the binding and marks it dirty, and
 * executeBindings only clears that mark.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TextCardBinding extends StatsTextBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.title, 1);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.text, 2);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.translate, 3);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.button, 4);
    }

    public long mDirtyFlags = -1L;

    public TextCardBinding(View view) {
        // Five slots: 0 for the root and 1 to 4 for the ids in VIEW_IDS.
        this(view, ViewDataBinding.mapBindings(view, 5, null, VIEW_IDS));
    }

    private TextCardBinding(View view, Object[] bindings) {
        // Slots go to the base constructor in the order 4, 2, 1, 3 (button, text, title,
        // translate); each is cast to TextView, so the button view must be a TextView or a
        // subclass of it.
        super(null, view, (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1],
                (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true; the value 1 carries no other
            // meaning here.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
