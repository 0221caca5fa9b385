/*
 * Binds a notification badge layout in one mapBindings pass over four slots. The TextView at slot
 * 2 goes to the base class. The constructor then clears the root's layout tag, registers the
 * binding on the root view and marks it dirty. The dirty flag is its only state, and
 * executeBindings only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltelor.realse.app.R;
import com.lihang.ShadowLayout;

public final class NotifBadgeBinding extends TextOnlyBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.main, 1);
        viewIdMap.put(R.id.notif_count, 2);
        viewIdMap.put(R.id.notif, 3);
    }

    public NotifBadgeBinding(View view) {
        // Four slots: the root at 0 plus the three ids mapped above. There are no includes.
        this(view, mapBindings(view, 4, null, viewIdMap));
    }

    private NotifBadgeBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[2]);
        // Views without a field of their own are still type-checked
        ShadowLayout main = (ShadowLayout) bindings[1];
        ImageView notif = (ImageView) bindings[3];
        // invalidateAll replaces this with 1 a few lines below. Only nonzero versus zero matters
        // to the methods here.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
