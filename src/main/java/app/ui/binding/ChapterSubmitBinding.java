/*
 * Concrete binding for a form screen that finds thirteen id views plus the root and hands eight of
 * them to SurahCardBinding. Both the one-argument constructor and bindRoot map the view tree into
 * a 14-slot array and cast each used slot to its widget type. They then clear the root's tag, tag
 * the root with the binding and call invalidateAll. After that the dirty flag is set to 1 on
 * invalidateAll, reported by hasPendingBindings and reset to 0 by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.soltelor.realse.app.R;

import androidx.databinding.DataBindingComponent;

public final class ChapterSubmitBinding extends SurahCardBinding {
    /**
     * Slot numbers index the mapBindings array; for example, next_button lands in slot 12 and is
     * read back as the AppCompatButton, while slot 0 holds the root.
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

    public long mDirtyFlags;
    public ChapterSubmitBinding(DataBindingComponent component, View root, ImageView sysaroImage, LinearLayout sysaroSubmitContainer, TextView sysaroText, TextView sysaroTitle, ConstraintLayout container, AppCompatButton nextButton, ProgressBar nextButtonProgress, TextView preRegText) {
        super(component, root, sysaroImage, sysaroSubmitContainer, sysaroText, sysaroTitle, container, nextButton, nextButtonProgress, preRegText);
    }

    public ChapterSubmitBinding(View root) {
        // The count 14 is slot 0 plus the thirteen mapped ids, so slot 13 fits in the array.
        this(root, mapBindings(root, 14, null, sViewsWithIds));
    }

    private ChapterSubmitBinding(View root, Object[] bindings) {
        // Slots 7 to 11 (age input, the gender, province and type spinners, and the province
        // progress) are mapped but not passed on; each slot that is passed is cast, and a changed
        // widget type fails here.
        this(null, root, (ImageView) bindings[2], (LinearLayout) bindings[6], (TextView) bindings[4], (TextView) bindings[3],
                (ConstraintLayout) bindings[1], (AppCompatButton) bindings[12], (ProgressBar) bindings[13], (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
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

    public static ChapterSubmitBinding bindRoot(View view) {
        Object viewsWithIds = ChapterSubmitBinding.sViewsWithIds;
        // Maps the same 14 slots as the constructor, but this path also casts slots 7 to 11, so a
        // widget type mismatch there fails at bind time too.
        Object[] boundViews = mapBindings(view, 14, null, ChapterSubmitBinding.sViewsWithIds);
        EditText text = (EditText) boundViews[7];
        ImageView view1 = (ImageView) boundViews[2];
        LinearLayout layout = (LinearLayout) boundViews[6];
        TextView view2 = (TextView) boundViews[4];
        TextView view3 = (TextView) boundViews[3];
        Spinner spinner = (Spinner) boundViews[11];
        ConstraintLayout layout1 = (ConstraintLayout) boundViews[1];
        Spinner spinner1 = (Spinner) boundViews[8];
        AppCompatButton button = (AppCompatButton) boundViews[12];
        ProgressBar bar = (ProgressBar) boundViews[13];
        TextView view4 = (TextView) boundViews[5];
        ProgressBar bar1 = (ProgressBar) boundViews[10];
        Spinner spinner2 = (Spinner) boundViews[9];
        ChapterSubmitBinding binding = new ChapterSubmitBinding(null, view, view1, layout, view2, view3, layout1, button, bar, view4);
        // invalidateAll below overwrites this with 1 before the method returns.
        binding.mDirtyFlags = -1L;
        ((NestedScrollView) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
