package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.soltelor.app.ui.components.PrimaryButton;
import com.soltelor.realse.app.R;

/**
 * Profile form binding; its constructor takes views that are already resolved and does not look
 * them up.
 */
public final class ProfileFormBinding extends FormBaseBinding {

    /**
     * Maps 25 layout ids to slots 1 to 25; this constructor does not use the map.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at 0, so the form counts as clean until c0 runs.
     */
    public long mDirtyFlags;


    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must stay unique and in order, because a lookup array is sized by the
        // highest slot plus one.
        sViewsWithIds.put(R.ViewIds.progress, 1);
        sViewsWithIds.put(R.ViewIds.header, 2);
        sViewsWithIds.put(R.ViewIds.title, 3);
        sViewsWithIds.put(R.ViewIds.back, 4);
        sViewsWithIds.put(R.ViewIds.scroll, 5);
        sViewsWithIds.put(R.ViewIds.contain, 6);
        sViewsWithIds.put(R.ViewIds.intro, 7);
        sViewsWithIds.put(R.ViewIds.image, 8);
        sViewsWithIds.put(R.ViewIds.titleInformation, 9);
        sViewsWithIds.put(R.ViewIds.sub, 10);
        sViewsWithIds.put(R.ViewIds.avatar_container, 11);
        sViewsWithIds.put(R.ViewIds.avatar, 12);
        sViewsWithIds.put(R.ViewIds.nameText, 13);
        sViewsWithIds.put(R.ViewIds.number, 14);
        sViewsWithIds.put(R.ViewIds.scroll_content, 15);
        sViewsWithIds.put(R.ViewIds.name_input, 16);
        sViewsWithIds.put(R.ViewIds.gender_spinner, 17);
        sViewsWithIds.put(R.ViewIds.aya, 18);
        sViewsWithIds.put(R.ViewIds.age_input, 19);
        sViewsWithIds.put(R.ViewIds.province_spinner, 20);
        sViewsWithIds.put(R.ViewIds.city_spinner, 21);
        sViewsWithIds.put(R.ViewIds.address_input, 22);
        sViewsWithIds.put(R.ViewIds.postal_input, 23);
        sViewsWithIds.put(R.ViewIds.avatar_list, 24);
        sViewsWithIds.put(R.ViewIds.button, 25);
    }

    /**
     * Only clears the flags; this form sets no view values during a rebind.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Marks the form dirty and schedules a rebind through f0.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Passes every argument straight to the base, which does no null check, and does not call c0.
     */
    public ProfileFormBinding(androidx.databinding.DataBindingComponent bindingComponent,
                               View root,
                               EditText nameInput,
                               EditText ageInput,
                               de.hdodenhof.circleimageview.CircleImageView avatarImage,
                               LinearLayout avatarContainer,
                               RecyclerView avatarList,
                               ImageView backIcon,
                               PrimaryButton submitButton,
                               Spinner genderSpinner,
                               ConstraintLayout contentLayout,
                               Spinner provinceSpinner,
                               ImageView cityIcon,
                               LinearLayout introLayout,
                               EditText addressInput,
                               TextView nameLabel,
                               TextView numberLabel,
                               EditText postalInput,
                               ProgressBar progressBar,
                               Spinner citySpinner,
                               ScrollView scrollView,
                               TextView titleText) {
        super(bindingComponent,
                root,
                nameInput,
                ageInput,
                avatarImage,
                avatarContainer,
                avatarList,
                backIcon,
                submitButton,
                genderSpinner,
                contentLayout,
                provinceSpinner,
                cityIcon,
                introLayout,
                addressInput,
                nameLabel,
                numberLabel,
                postalInput,
                progressBar,
                citySpinner,
                scrollView,
                titleText);

    }

}
