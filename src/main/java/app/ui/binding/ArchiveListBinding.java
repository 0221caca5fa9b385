/*
 * Binds the archive-list screen's views to fields by slot number and keeps a single dirty flag.
 * The public constructor runs mapBindings over the root with fourteen slots. The private
 * constructor casts each slot to its view type, hands nine of them to the superclass, then tags
 * the root and calls invalidateAll. From then on, invalidateAll sets the flag and asks for a
 * rebind, and hasPendingBindings reports whether the flag is nonzero. executeBindings only clears
 * the flag, because the class declares no variables to write into the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.soltelor.realse.app.R;
import com.lihang.ShadowLayout;

import androidx.databinding.ViewDataBinding;

public final class ArchiveListBinding extends ChatInputBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * the thirteen ids fill slots 1 to 13.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Starts at -1 so that hasPendingBindings is already true before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIds.put(R.id.contain, 1);
        sViewIds.put(R.id.header, 2);
        sViewIds.put(R.id.title, 3);
        sViewIds.put(R.id.back, 4);
        sViewIds.put(R.id.search, 5);
        sViewIds.put(R.id.filter, 6);
        sViewIds.put(R.id.search_close, 7);
        sViewIds.put(R.id.container, 8);
        sViewIds.put(R.id.archive_list, 9);
        sViewIds.put(R.id.empty_container, 10);
        sViewIds.put(R.id.not_found_container, 11);
        sViewIds.put(R.id.not_found_title, 12);
        sViewIds.put(R.id.not_found_desc, 13);
    }

    public ArchiveListBinding(View view) {
        // The array length of 14 must exceed the highest slot in sViewIds (13), or that view would
        // have no index to land in.
        this(view, ViewDataBinding.mapBindings(view, 14, null, sViewIds));
    }

    private ArchiveListBinding(View view, Object[] os) {
        // The slot order must follow the superclass parameter order. For example, slot 9
        // (archive_list) goes first as the RecyclerView and slot 4 (back) second as the ImageView.
        super(null, view, (RecyclerView) os[9], (ImageView) os[4], (ConstraintLayout) os[1], (LinearLayout) os[8], (LinearLayout) os[10], (EditText) os[6], (LinearLayout) os[11], (TextView) os[13], (TextView) os[12]);
        // These views are only checked for their types; they are not passed on.
        ConstraintLayout header = (ConstraintLayout) os[2];
        ShadowLayout search = (ShadowLayout) os[5];
        ImageView searchClose = (ImageView) os[7];
        TextView title = (TextView) os[3];
        FrameLayout frameLayout = (FrameLayout) os[0];
        frameLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
            mDirtyFlags = 0L;
        }
    }
}
