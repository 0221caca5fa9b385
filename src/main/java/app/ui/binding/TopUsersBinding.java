/*
 * Concrete binding for a list card whose ShadowLayout, ImageView, TextView and RecyclerView are
 * all handed to the base class. Its only state is a dirty flag: invalidateAll sets it before
 * scheduling a rebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltelor.realse.app.R;
import com.lihang.ShadowLayout;

public final class TopUsersBinding extends ShadowListBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.title, 1);
        viewIdMap.put(R.id.icon, 2);
        viewIdMap.put(R.id.top_users, 3);
    }

    public TopUsersBinding(DataBindingComponent bindingComponent, View view, ShadowLayout shadowLayout, ImageView imageView, TextView textView, RecyclerView recyclerView) {
        super(bindingComponent, view, shadowLayout, imageView, textView, recyclerView);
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
        // The flag is set before this request, so hasPendingBindings already returns true while
        // the rebind is pending.
        requestRebind();
    }
}
