/*
 * Concrete binding for a course progress item that forwards nine views to ProgressItemBinding and
 * tracks pending rebinds with one dirty-flag field. VIEW_IDS assigns slots 1 to 8 to the item's
 * ids. invalidateAll marks the binding dirty and requests a rebind, and executeBindings just
 * clears the mark.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.lihang.ShadowLayout;
import com.mackhartley.roundedprogressbar.RoundedProgressBar;

public final class CourseProgressBinding extends ProgressItemBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        // Eight ids serve nine view parameters; course_name has no entry in this table.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.book, 1);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.course_type, 2);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.continue_text, 3);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.container, 4);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.action, 5);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.verse_details, 6);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.cprogress, 7);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.course_progress_bar, 8);
    }

    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 8 is only tested against zero, so it marks the binding dirty just as 1
            // does in the sibling bindings; hasPendingBindings stays true until executeBindings
            // resets it.
            mDirtyFlags = 8L;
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

    public CourseProgressBinding(DataBindingComponent bindingComponent, View view, TextView action, ImageView book,
            ShadowLayout container, LinearLayout continueText, TextView courseName,
            RoundedProgressBar courseProgressBar, TextView courseType, TextView cprogress,
            LoaderTextView verseDetails) {
        // Arguments are forwarded in the base constructor's parameter order, which is alphabetical
        // by name.
        super(bindingComponent, view, action, book, container, continueText, courseName, courseProgressBar,
                courseType, cprogress, verseDetails);
    }

}
