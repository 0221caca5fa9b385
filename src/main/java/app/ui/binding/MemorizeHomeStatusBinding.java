/*
 * Binds a status card with a ShadowLayout root and a ConstraintLayout in slot 1 that includes
 * item_memorize_home_status_item four times, in slots 2 to 5. It also binds ten id-bearing views,
 * such as the title, full name, avatar with dash line, meshkat image and score, in slots 6 to 15.
 * The constructor maps sixteen slots, passes nine of them to the parent class, links the four
 * included bindings back to this one and marks everything dirty. The rebind methods act on this
 * binding's flags first, then on the four includes in one fixed order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.soltelor.app.ui.components.RoundedDashAvatar;
import com.lihang.ShadowLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class MemorizeHomeStatusBinding extends AvatarItemBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        // 16 covers slot 0 through slot 15 and must equal the count passed to mapBindings below.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        includedLayouts.setIncludes(1,
            new String[] {"item_memorize_home_status_item", "item_memorize_home_status_item", "item_memorize_home_status_item", "item_memorize_home_status_item"},
            new int[] {2, 3, 4, 5},
            new int[] {com.soltelor.realse.app.R.layout.item_memorize_home_status_item,
                    com.soltelor.realse.app.R.layout.item_memorize_home_status_item,
                    com.soltelor.realse.app.R.layout.item_memorize_home_status_item,
                    com.soltelor.realse.app.R.layout.item_memorize_home_status_item});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.soltelor.realse.app.R.id.title_container, 6);
        viewsWithIds.put(com.soltelor.realse.app.R.id.title, 7);
        viewsWithIds.put(com.soltelor.realse.app.R.id.full_name, 8);
        viewsWithIds.put(com.soltelor.realse.app.R.id.avatar_container, 9);
        viewsWithIds.put(com.soltelor.realse.app.R.id.dash_line, 10);
        viewsWithIds.put(com.soltelor.realse.app.R.id.avatar, 11);
        viewsWithIds.put(com.soltelor.realse.app.R.id.meshkat_container, 12);
        viewsWithIds.put(com.soltelor.realse.app.R.id.meshkat, 13);
        viewsWithIds.put(com.soltelor.realse.app.R.id.score_title, 14);
        viewsWithIds.put(com.soltelor.realse.app.R.id.score, 15);
    }
    public long mDirtyFlags = -1L;

    public MemorizeHomeStatusBinding(View root) {
        // The view tree is mapped once here and the resulting array is forwarded to the private
        // constructor, its only caller.
        this(root, mapBindings(root, 16, includedLayouts, viewsWithIds));
    }

    // bindings holds the views found under root, by binding index
    private MemorizeHomeStatusBinding(View root, Object[] bindings) {
        // Arguments follow the parent constructor's order and mix plain views with includes:
        // avatar, dash line, include 5, full name, include 2, meshkat, include 4, score, include
        // 3.
        super(null, root, (CircleImageView) bindings[11],
                (RoundedDashAvatar) bindings[10], (LoaderItemBinding) bindings[5],
                (TextView) bindings[8], (LoaderItemBinding) bindings[2],
                (LoaderImageView) bindings[13], (LoaderItemBinding) bindings[4],
                (LoaderTextView) bindings[15], (LoaderItemBinding) bindings[3]);
        if (firstInclude != null) {
            firstInclude.mContainingBinding = this;
        }
        ((ShadowLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        if (secondInclude != null) {
            secondInclude.mContainingBinding = this;
        }
        if (thirdInclude != null) {
            thirdInclude.mContainingBinding = this;
        }
        if (fourthInclude != null) {
            fourthInclude.mContainingBinding = this;
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x10 as this binding's own mark. The includes are invalidated
                // separately and keep their own flags.
                mDirtyFlags = 0x10L;
        }
        secondInclude.invalidateAll();
        fourthInclude.invalidateAll();
        thirdInclude.invalidateAll();
        firstInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks run second, fourth, third, first, the same order used to invalidate and execute
        // them; the first true stops the scan.
        if (secondInclude.hasPendingBindings()) {
            return true;
        }
        if (fourthInclude.hasPendingBindings()) {
            return true;
        }
        if (thirdInclude.hasPendingBindings()) {
            return true;
        }
        if (firstInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        secondInclude.executePendingBindings();
        fourthInclude.executePendingBindings();
        thirdInclude.executePendingBindings();
        firstInclude.executePendingBindings();
    }
}
