/*
 * Concrete card binding that passes its six views straight to the base and tracks pending rebinds
 * in one flag word. invalidateAll sets the word, executeBindings clears it and hasPendingBindings
 * reads it.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.soltelor.realse.app.R;

public final class SurahCardItemBinding extends SurahCardBinding2 {

    /**
     * Ten ids map to slots 1 to 10, for example container to 1 and ayas_text to 6; the constructor
     * takes six of these views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.number, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.pages_text, 5);
        sViewsWithIds.put(R.id.ayas_text, 6);
        sViewsWithIds.put(R.id.subtitle, 7);
        sViewsWithIds.put(R.id.arrow, 8);
        sViewsWithIds.put(R.id.delete, 9);
        sViewsWithIds.put(R.id.progress, 10);
    }
    
    /**
     * Starts at Java's default of zero and stays there until invalidateAll sets it to 1.
     */
    public long mDirtyFlags;

    public SurahCardItemBinding(DataBindingComponent bindingComponent, View root, TextView numberText, CardView container, ImageView logo, TextView titleText, TextView pagesText, TextView ayasText) {
        super(bindingComponent, root, numberText, container, logo, titleText, pagesText, ayasText);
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
        // Any non-zero value would do here, because hasPendingBindings only tests against zero.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
