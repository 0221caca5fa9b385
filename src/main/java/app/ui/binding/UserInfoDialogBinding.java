package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.soltelor.app.ui.components.PrimaryButton;

/**
 * Binding for the user-info dialog, with ten views at slots 1 to 10.
 */
public final class UserInfoDialogBinding extends app.ui.binding.SpinnerFormBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot; the dialog has no included layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.close, 1);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.title, 2);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.contain, 3);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.gender_spinner, 4);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.aya, 5);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.age_input, 6);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.province_card, 7);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.province_spinner, 8);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.type_spinner, 9);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.button, 10);
    }

    public UserInfoDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root_
            , EditText ageInput
            , PrimaryButton button
            , ImageView close
            , Spinner genderSpinner
            , Spinner provinceSpinner
            , Spinner typeSpinner
            ) {
        // All view references are passed to the parent, which holds them as fields.
        super(bindingComponent, root_, ageInput, button, close, genderSpinner, provinceSpinner, typeSpinner);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                // This binding has no expressions, so running it only clears the flags.
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists only while a flag bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets the single bit this binding uses, then asks for a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public long mDirtyFlags;
}
