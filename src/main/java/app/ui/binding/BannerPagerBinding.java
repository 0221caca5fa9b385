/*
 * Binds a layout holding a pager, a round progress indicator and an included item_banner layout,
 * and keeps the include in step with this binding. Construction maps the view tree by slot and
 * hands these views to StoryPagerBinding2. It then links the include back to this binding and
 * invalidates everything. Later rebinding passes clear this binding's flags and then flush the
 * include. Because the include's pending state counts toward this binding's, hasPendingBindings,
 * executeBindings and invalidateAll each act on both.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.databinding.ViewDataBinding;
import com.soltelor.app.ui.components.RoundStoryProgress;
import com.soltelor.realse.app.R;
import com.lihang.ShadowLayout;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class BannerPagerBinding extends StoryPagerBinding2 {

    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    static {
        // Five slots: 0 is a ShadowLayout, 1 a ConstraintLayout, 2 the item_banner binding, 3 the
        // pager and 4 the progress indicator. The include is declared inside the view at slot 1,
        // and its binding lands in slot 2.
        sIncludes = new IncludedLayouts(5);
        BannerPagerBinding.sIncludes
                .setIncludes(
                        1,
                        new String[] {"item_banner"},
                        new int[] {2},
                        new int[] {R.layout.item_banner});
        sViewsWithIds = new SparseIntArray();
        BannerPagerBinding.sViewsWithIds.put(R.ViewIds.pager, 3);
        BannerPagerBinding.sViewsWithIds.put(R.ViewIds.banner_progress, 4);
    }

    public BannerPagerBinding(final View root) {
        this(root, ViewDataBinding.mapBindings(root, 5,
                BannerPagerBinding.sIncludes, BannerPagerBinding.sViewsWithIds));
    }

    // Receives the views mapped from the layout so they can reach the super constructor.
    private BannerPagerBinding(final View root, final Object[] allBindings) {
        super(null, root, (RoundStoryProgress) allBindings[4],
                (LoaderAvatarBinding) allBindings[2], (ViewPager) allBindings[3]);
        // Linking the include back routes its rebind requests through this binding, so it is never
        // scheduled on its own.
        final ViewDataBinding content = this.storyContent;
        if (content != null) {
            content.mContainingBinding = this;
        }
        ((ShadowLayout) allBindings[0]).setTag(null);
        ((ConstraintLayout) allBindings[1]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.storyContent.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
        }
        if (this.storyContent.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.storyContent.invalidateAll();
        this.requestRebind();
    }
}
