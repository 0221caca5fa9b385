/*
 * Binds a list item of a title, a record control, its image and a timer through
 * IconTextItemBinding, and tracks one dirty flag. The public constructor maps five slots and the
 * private one passes four of them on. It then marks the binding dirty, clears the root's tag,
 * stores the binding on the root and calls invalidateAll. invalidateAll sets the flag to 1 and
 * requests a rebind, and executeBindings resets it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltelor.realse.app.R;

import androidx.databinding.ViewDataBinding;

public final class RecordItemBinding extends IconTextItemBinding {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewIds.put(R.id.title, 1);
        sViewIds.put(R.id.record, 2);
        sViewIds.put(R.id.record_image, 3);
        sViewIds.put(R.id.timer, 4);
    }

    public RecordItemBinding(View root) {
        // Five slots: the root plus ids in slots 1 to 4.
        this(root, mapBindings(root, 5, null, sViewIds));
    }

    private RecordItemBinding(View root, Object[] os) {
        // The arguments follow the superclass order, not the slot order: slot 2 (record), slot 3
        // (record_image), slot 4 (timer), then slot 1 (title).
        super(null, root, (LinearLayout) os[2], (ImageView) os[3]
        , (TextView) os[4]
        , (TextView) os[1]
        );
        // Replaced by 1 as soon as invalidateAll runs at the end of the constructor.
        mDirtyFlags = -1L;
        ((ConstraintLayout) os[0]).setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags == 0L)
                return false;
        }
        // Only the flag read is locked; the true result is returned after the lock is released.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
