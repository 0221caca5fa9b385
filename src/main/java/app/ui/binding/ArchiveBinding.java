/*
 * Concrete archive binding that adds an id-to-slot table and a dirty-flag word to the abstract
 * base. invalidateAll marks work as pending and requests a rebind, executeBindings clears the
 * flags, and hasPendingBindings reads them under the same lock.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.soltelor.realse.app.R;
import com.lihang.ShadowLayout;

public final class ArchiveBinding extends ArchiveBaseBinding {

    /**
     * Maps each view id to its slot in the array that the library's mapBindings fills; for example
     * R.id.title maps to 1, so that view lands at index 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.see, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.filter, 4);
        sViewsWithIds.put(R.id.search_close, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.archive_list, 7);
        sViewsWithIds.put(R.id.empty_container, 8);
        sViewsWithIds.put(R.id.not_found_container, 9);
        sViewsWithIds.put(R.id.not_found_title, 10);
        sViewsWithIds.put(R.id.not_found_desc, 11);
    }
    
    /**
     * Zero means nothing is pending; any non-zero value makes hasPendingBindings return true.
     */
    public long mDirtyFlags;

    public ArchiveBinding(DataBindingComponent bindingComponent, View root, RecyclerView archiveList, LinearLayout container, LinearLayout emptyContainer, LinearLayout notFoundContainer, EditText searchInput, ImageView searchClose, TextView notFoundTitle, TextView notFoundDesc, ShadowLayout filterLayout, TextView titleText, ConstraintLayout rootLayout, TextView see) {
        super(bindingComponent, root, archiveList, container, emptyContainer, notFoundContainer, searchInput,
                searchClose, notFoundTitle, notFoundDesc, filterLayout, titleText, rootLayout, see);
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the only step here, so nothing else is bound in this pass; the
        // lock is the same one used when the flags are set.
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
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
