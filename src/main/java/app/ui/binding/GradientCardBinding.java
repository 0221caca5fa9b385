/*
 * Binds a card whose title view shows a label string, with a flag word deciding whether
 * executeBindings writes the text. invalidateAll sets bit 0x4 and schedules a rebind.
 * executeBindings then takes and clears the flags under the lock and pushes the label into the
 * title view when bit 0x1 or 0x4 is set.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.soltelor.realse.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class GradientCardBinding extends TitledCardBinding {
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.gradient, 2);
    }

    public GradientCardBinding(View root, ImageView icon, TextView title, CardView card, DataBindingComponent bindingComponent) {
        super(root, icon, title, card, bindingComponent);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing inside the lock means a change flagged during the write below
            // lands in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local named title holds the label text; this.title is the view it is written into.
        String title = this.label;
        // Mask 0x5 covers bits 0x1 and 0x4. After invalidateAll the flags are 0x4, and 0x4 & 0x5 =
        // 0x4, so the text is set.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.title, title);
        }
    }
}
