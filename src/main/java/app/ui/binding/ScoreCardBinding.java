/*
 * Concrete binding for a score card that maps four id views plus a CardView root into a 5-slot
 * array and hands the four to LoaderItemBinding. Construction clears the root's tag, tags the root
 * with the binding and calls invalidateAll. The dirty flag then follows the usual set, report and
 * clear cycle, with no values bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.soltelor.realse.app.R;

public final class ScoreCardBinding extends LoaderItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.img, 2);
        sViewsWithIds.put(R.id.score, 3);
        sViewsWithIds.put(R.id.status, 4);
    }
    /**
     * Field initialisers run after super() returns, so this -1 is set first and then replaced by 1
     * when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ScoreCardBinding(View root) {
        this(root, mapBindings(root, 5, null, sViewsWithIds));
    }

    private ScoreCardBinding(View root, Object[] bindings) {
        // Slots go to the superclass as img, score, status and title (slots 2, 3, 4, 1), not in
        // slot order.
        super(null, root, (ImageView) bindings[2], (LoaderTextView) bindings[3], (TextView) bindings[4], (TextView) bindings[1]);
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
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
}
