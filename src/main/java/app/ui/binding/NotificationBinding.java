/*
 * Binds the notification screen layout. A static table maps six view ids to array slots, and the
 * constructor casts the mapped views and hands them to the loading base. A single dirty flag
 * tracks pending work: invalidateAll sets it and requests a rebind, executeBindings clears it
 * without writing to any view, and hasPendingBindings reports whether it is non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.soltelor.realse.app.R;

public final class NotificationBinding extends LoadingBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set. After the base constructor returns, the body's
     * invalidateAll replaces it with 1, and both values count as pending.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.header, 1);
        sViewsWithIds.put(R.ViewIds.title, 2);
        sViewsWithIds.put(R.ViewIds.back, 3);
        sViewsWithIds.put(R.ViewIds.notification_notif_list, 4);
        sViewsWithIds.put(R.ViewIds.container_loading, 5);
        sViewsWithIds.put(R.ViewIds.no_notif, 6);
    }

    public NotificationBinding(View layout) {
        // Seven slots: the array is read at index 0 as the root ConstraintLayout and at 1 to 6 for
        // the ids in the table.
        this(layout, mapBindings(layout, 7, null, sViewsWithIds));
    }

    private NotificationBinding(View layout, Object[] views) {
        // Slots go to the base in its parameter order, not table order: slot 3 (back), slot 5
        // (container_loading), slot 1 (header), slot 6 (no_notif), then slot 4 (the list).
        super(null, layout, (ImageView) views[3], (ProgressBar) views[5], (ConstraintLayout) views[1], (LinearLayout) views[6], (RecyclerView) views[4]);
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(layout);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flag under the lock, so a concurrent invalidateAll either lands before
            // this point and is cleared, or lands after it and stays pending.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
