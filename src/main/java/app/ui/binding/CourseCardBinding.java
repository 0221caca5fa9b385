/*
 * Binds a course card: mapBindings locates seven views by slot and five of them are handed to
 * CourseItemBinding. The card binds no expressions, so a rebind pass only clears a dirty flag. The
 * private constructor receives the mapping before super runs, then clears the tag on slot 0's
 * view, registers the binding on the root and invalidates it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.soltelor.realse.app.R;

public final class CourseCardBinding extends CourseItemBinding {

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 follow the put order; slot 0 holds the ConstraintLayout whose tag is
        // cleared in the constructor.
        CourseCardBinding.sViewsWithIds.put(R.ViewIds.item_course_image, 1);
        CourseCardBinding.sViewsWithIds.put(R.ViewIds.item_course_title, 2);
        CourseCardBinding.sViewsWithIds.put(R.ViewIds.discount_container, 3);
        CourseCardBinding.sViewsWithIds.put(R.ViewIds.item_course_off_price, 4);
        CourseCardBinding.sViewsWithIds.put(R.ViewIds.item_course_price, 5);
        CourseCardBinding.sViewsWithIds.put(R.ViewIds.ic_select_course_free, 6);
    }

    public CourseCardBinding(final View root) {
        this(root, ViewDataBinding.mapBindings(root, 7, null,
                CourseCardBinding.sViewsWithIds));
    }

    // Receives the views mapped from the layout so they can reach the super constructor.
    private CourseCardBinding(final View root, final Object[] allBindings) {
        // The parameters are container, titleText, offPriceText, priceText and discountText,
        // filled from slots 3, 6, 4, 5 and 2 in that order. Reordering either list moves views
        // between fields.
        super(null, root, (ConstraintLayout) allBindings[3], (TextView) allBindings[6],
                (TextView) allBindings[4], (TextView) allBindings[5], (TextView) allBindings[2]);
        ImageView image = (ImageView) allBindings[1];
        ((ConstraintLayout) allBindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings resets
            // it to zero.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
