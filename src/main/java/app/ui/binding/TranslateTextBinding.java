/*
 * Concrete binding over TranslateTextBaseBinding with three mapped ids and no bound variables. Its
 * lifecycle methods only set, test or clear one dirty flag field.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.soltelor.app.ui.components.JustifyText;

import androidx.databinding.DataBindingComponent;

public final class TranslateTextBinding extends TranslateTextBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    /**
     * The constructor does not call invalidateAll, so this stays 0 and hasPendingBindings returns
     * false until a caller invalidates.
     */
    public long mDirtyFlags;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is reserved for the root, so the three ids take 1 to 3.
        sViewsWithIds.put(com.soltelor.realse.app.R.id.text_j, 1);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.text, 2);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.translate, 3);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public TranslateTextBinding(DataBindingComponent object, View view, CardView cardView, TextView translate, JustifyText textJustify, JustifyText textJustifyTwo) {
        // The translate view goes to the parent's textView field.
        super(object, view, cardView, translate, textJustify,textJustifyTwo);
    }


}
