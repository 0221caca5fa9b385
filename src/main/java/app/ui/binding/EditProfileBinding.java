package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;

import com.soltelor.realse.app.R;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding for the edit-profile form. It binds no variables, so executeBindings only
 * clears the dirty flag.
 */
public final class EditProfileBinding extends SubmitFormBinding {
    /**
     * Slot indexes 1 to 10 for the form views. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.edit_profile_child_container, 1);
        sViewsWithIds.put(R.id.name_input, 2);
        sViewsWithIds.put(R.id.age_input, 3);
        sViewsWithIds.put(R.id.gender_spinner, 4);
        sViewsWithIds.put(R.id.province_spinner, 5);
        sViewsWithIds.put(R.id.province_progress, 6);
        sViewsWithIds.put(R.id.city_spinner, 7);
        sViewsWithIds.put(R.id.city_progress, 8);
        sViewsWithIds.put(R.id.edit_profile_submit, 9);
        sViewsWithIds.put(R.id.edit_profile_submit_progress, 10);
    }

    /**
     * Starts at 0, so nothing is pending until invalidateAll sets bit 1.
     */
    public long mDirtyFlags;
    public EditProfileBinding(DataBindingComponent component, View root, EditText ageInput, ProgressBar cityProgress, Spinner citySpinner, LinearLayout editProfileChildContainer, AppCompatButton editProfileSubmit, ProgressBar editProfileSubmitProgress, Spinner genderSpinner, EditText nameInput, ProgressBar provinceProgress, Spinner provinceSpinner) {
        // The arguments go through in alphabetical order, not slot order. The three Spinners and
        // three ProgressBars share types, so a swap would still compile.
        super(component, root, ageInput, cityProgress, citySpinner, editProfileChildContainer, editProfileSubmit, editProfileSubmitProgress, genderSpinner, nameInput, provinceProgress, provinceSpinner);
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
