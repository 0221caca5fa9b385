package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import com.soltelor.app.ui.components.PrimaryButton;
import com.soltelor.realse.app.R;

import androidx.databinding.DataBindingComponent;

/**
 * Binds the location form. The id table covers nine ids, and the four views used by the parent
 * arrive through the constructor.
 */
public final class LocationFormBinding extends LocationPickerBinding {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Remains 0 until initialize, so hasPendingBindings is false on a new instance.
     */
    public long mDirtyFlags;

    static {
        sViewIds.put(R.id.close, 1);
        sViewIds.put(R.id.title, 2);
        sViewIds.put(R.id.province_title, 3);
        sViewIds.put(R.id.city_title, 4);
        sViewIds.put(R.id.province_card, 5);
        sViewIds.put(R.id.province_spinner, 6);
        sViewIds.put(R.id.city_card, 7);
        sViewIds.put(R.id.city_spinner, 8);
        sViewIds.put(R.id.button, 9);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the single bit 1 is used, marking the whole view as needing its first binding.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is reset here without executing, so nothing is left pending afterwards.
            mDirtyFlags = 0L;
        }
    }

    /**
     * Arguments pass through in the picker's order: button, city spinner, close, then province
     * spinner.
     */
    public LocationFormBinding(DataBindingComponent bindingComponent, View view, PrimaryButton button, Spinner citySpinner, ImageView close, Spinner provinceSpinner) {
        super(bindingComponent, view, button, citySpinner, close, provinceSpinner);
    }
}
