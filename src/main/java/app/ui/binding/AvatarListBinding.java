/*
 * Binds a view tree holding a list, an empty-state text, a progress bar and a button, and tracks
 * pending work in one flag word. The constructor maps the tree, puts this binding on the root and
 * invalidates. When executeBindings runs, it only clears the flags, so hasPendingBindings turns
 * from true to false without any view being written.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.soltelor.realse.app.R;

public final class AvatarListBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Keys here map to slots 1 to 4 of the array mapBindings returns; slot 0 is read below as the
     * outer CardView.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Field initializers run after super returns and before the constructor body, so this -1 is
     * set first and then replaced with 1 by invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.avatar_list, 1);
        sViewsWithIds.put(R.ViewIds.no_data_text, 2);
        sViewsWithIds.put(R.ViewIds.progress, 3);
        sViewsWithIds.put(R.ViewIds.submit, 4);
    }

    public AvatarListBinding(View root) {
        super(0, root, null);
        // Asks for 5 slots, one more than the highest table value 4, so index 4 is in range.
        Object[] objects = mapBindings(root, 5, null, sViewsWithIds);
        RecyclerView BvrecyclerView = (RecyclerView) objects[1];
        TextView BvnoData = (TextView) objects[2];
        ProgressBar Bvprogress = (ProgressBar) objects[3];
        AppCompatButton Bvbutton = (AppCompatButton) objects[4];
        CardView BvwrapperAvatar = (CardView) objects[0];
        BvwrapperAvatar.setTag(null);

        // Stores this binding on the root so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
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



    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
