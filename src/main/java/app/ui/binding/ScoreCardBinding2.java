package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.soltelor.realse.app.R;

/**
 * Card binding with four mapped views; no extra fields are stored, so this class only tracks its
 * dirty state.
 */
public final class ScoreCardBinding2 extends DividerCardBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each mapped value is the slot that view takes in the array built from the layout; slot 0
        // is not mapped here.
        sViewsWithIds.put(R.ViewIds.cup, 1);
        sViewsWithIds.put(R.ViewIds.score, 2);
        sViewsWithIds.put(R.ViewIds.title, 3);
        sViewsWithIds.put(R.ViewIds.line, 4);
    }

    public ScoreCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, CardView card, View fillContainet) {
        super(bindingComponent, root, card, fillContainet);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2 rather than 0x1; a0 only tests for non-zero, so the exact bit makes no
            // difference here.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }



}
