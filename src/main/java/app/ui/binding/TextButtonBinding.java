/*
 * Builds a text-and-button binding. The public constructor maps 4 slots by key, and the private
 * one passes slot 3 as the action button and slot 2 as the label to the base. It then clears the
 * ShadowLayout's tag, stores the binding on the root and invalidates; executeBindings only resets
 * the flags to 0.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.soltelor.app.ui.components.JustifyText;
import com.soltelor.app.ui.components.PrimaryButton;
import com.soltelor.realse.app.R;
import com.lihang.ShadowLayout;

public final class TextButtonBinding extends TextButtonBaseBinding{

    public static final SparseIntArray sViewsWithIds;



    /**
     * Set after super returns and before the constructor body, where invalidateAll replaces it
     * with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.image, 1);
        sViewsWithIds.put(R.ViewIds.text, 2);
        sViewsWithIds.put(R.ViewIds.button, 3);
    }

    public TextButtonBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 4, null, sViewsWithIds));
    }

    // The mapped views have to exist before the base constructor can receive them.
    private TextButtonBinding(View root, Object[] objects) {
        super(null, root, (PrimaryButton) objects[3], (JustifyText) objects[2]);
        ImageView Bvimage = (ImageView) objects[1];
        // Slot 0 is not in the table and is cast to ShadowLayout, so a different outer view type
        // throws ClassCastException here.
        ShadowLayout shadowlayout = (ShadowLayout) objects[0];
        shadowlayout.setTag(null);

        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
