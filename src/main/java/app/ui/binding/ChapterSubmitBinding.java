package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltelor.realse.app.R;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding for the chapter submit screen. It binds no variables, so a rebind only clears
 * the flag.
 */
public final class ChapterSubmitBinding extends SurahCardBinding {
    /**
     * Thirteen child slots, with slot 0 for the root. The ids from slot 7 on are mapped here, but
     * the constructor does not pass them to the parent.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.sysaro_image, 2);
        sViewsWithIds.put(R.id.sysaro_title, 3);
        sViewsWithIds.put(R.id.sysaro_text, 4);
        sViewsWithIds.put(R.id.pre_reg_text, 5);
        sViewsWithIds.put(R.id.sysaro_submit_container, 6);
        sViewsWithIds.put(R.id.age_input, 7);
        sViewsWithIds.put(R.id.gender_spinner, 8);
        sViewsWithIds.put(R.id.province_spinner, 9);
        sViewsWithIds.put(R.id.province_progress, 10);
        sViewsWithIds.put(R.id.sysaro_type_spinner, 11);
        sViewsWithIds.put(R.id.next_button, 12);
        sViewsWithIds.put(R.id.next_button_progress, 13);
    }

    /**
     * Starts at 0, so nothing is pending until invalidateAll is called.
     */
    public long mDirtyFlags;
    public ChapterSubmitBinding(DataBindingComponent component, View root, ImageView sysaroImage, LinearLayout sysaroSubmitContainer, TextView sysaroText, TextView sysaroTitle, ConstraintLayout container, AppCompatButton nextButton, ProgressBar nextButtonProgress, TextView preRegText) {
        // Only eight views reach the parent, in alphabetical order. The age input, the three
        // spinners and the province progress from the map are not kept.
        super(component, root, sysaroImage, sysaroSubmitContainer, sysaroText, sysaroTitle, container, nextButton, nextButtonProgress, preRegText);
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
