/*
 * Binds a row view that shows a course's name. bindRoot maps the row's views into four slots,
 * builds the binding and runs invalidateAll. executeBindings later copies the name of the stored
 * CourseModel into the description text view. A long of dirty bits, read and cleared under the
 * object's lock, decides whether a pass rewrites the text.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.soltelor.app.data.models.CourseModel;
import com.soltelor.realse.app.R;

public final class ArchiveRowBinding2 extends AbstractCourseBinding {

    // Static fields
    public static final SparseIntArray VIEW_IDS;
                static {
        // Slots 2 and 3 are found by view id. Slot 0 is the root and slot 1 the text view;
        // bindRoot reads both from the mapped array.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.archive_row_image,0+2);
        VIEW_IDS.put(R.id.archive_row_button,0+3);
            
    }

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        final CourseModel course;
        String name = null;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a change flagged while the
            // pass runs stays set for the next pass. With 0x2 from invalidateAll, 0x2 & 0x3 is
            // non-zero, so the text is set. A null course sets it to null.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        course = this.course;
        // 0x1: course changed, 0x2: invalidate all
        if ((dirtyFlags & 0x3L) != 0) {
            if (course != null) {
                name = course.getName();
            }
            TextViewBindingAdapter.setText(/* view */ description, /* text */ name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Constructor
    public ArchiveRowBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root_,
            final AppCompatButton button, final TextView titleView) {
        super(bindingComponent, root_, button, titleView);
    }

    /**
     * The model is used only by executeBindings, and only when the flags carry 0x1 or 0x2.
     */
    public final CourseModel getBoundCourse() {
        return course;
    }

    public final void setBoundCourse(CourseModel boundCourse) {
        this.course = boundCourse;
    }

    public static ArchiveRowBinding2 bindRoot(View view) {
        Object viewsWithIds = ArchiveRowBinding2.VIEW_IDS;
        Object[] boundViews = mapBindings(view, 4, null, ArchiveRowBinding2.VIEW_IDS);
        AppCompatButton button = (AppCompatButton) boundViews[3];
        ImageView view1 = (ImageView) boundViews[2];
        TextView view2 = (TextView) boundViews[1];
        ArchiveRowBinding2 binding = new ArchiveRowBinding2(null, view, button, view2);
        // invalidateAll below overwrites the -1 with 0x2 and requests the first rebind.
        binding.dirtyFlags = -1L;
        // Clears the tags mapBindings used to place these views into slots, now that the binding
        // holds them.
        binding.description.setTag(null);
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
