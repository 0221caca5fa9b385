/*
 * Binds a settings card laid out in a ShadowLayout into ShadowSettingsBinding, forwarding its
 * views straight to the base constructor. It keeps a table that places nine view ids in slots 1 to
 * 9. A single dirtyFlags field is set to 1 by invalidateAll, cleared by executeBindings and tested
 * by hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import androidx.databinding.DataBindingComponent;
import com.lihang.ShadowLayout;

public final class ShadowCardBinding extends ShadowSettingsBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.back, 1);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.image_card, 2);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.image_back, 3);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.image, 4);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.text, 5);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.time, 6);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.count, 7);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.switch_compat, 8);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.arrow, 9);
    }

    /**
     * The views arrive already looked up, so this constructor neither maps slots nor calls
     * invalidateAll; dirtyFlags stays 0 until a caller invalidates.
     */
    public ShadowCardBinding(DataBindingComponent bindingComponent, View root, ImageView imageView, ImageView imageView1,
            ShadowLayout shadowLayout, TextView textView, ImageView imageView2, ImageView imageView3,
            SwitchCompat switchCompat, TextView textView1, TextView textView2) {
        super(bindingComponent, root, imageView, imageView1, shadowLayout, textView, imageView2, imageView3,
                switchCompat, textView1, textView2);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        // requestRebind schedules the pass that runs executeBindings and clears the flag again.
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // Only the local flag is consulted; no child binding is asked.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long dirtyFlags;
}
