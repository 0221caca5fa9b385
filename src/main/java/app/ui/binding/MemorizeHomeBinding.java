/*
 * Binds the memorize home card: a ShadowLayout root with a ConstraintLayout that holds four
 * included status-item layouts, several loader texts, a score and a progress bar. The constructor
 * maps fifteen slots, passes nine views and included bindings to ShimmerListItemBinding, and makes
 * this binding the container of the four placeholder bindings. Every pass, invalidation and
 * pending check then fans out to those four child bindings in a fixed order: second, fourth,
 * third, first.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.soltelor.realse.app.R;
import com.lihang.ShadowLayout;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

import androidx.databinding.ViewDataBinding;

public final class MemorizeHomeBinding extends ShimmerListItemBinding {
    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        // Fifteen binding slots. The four includes sit inside the view at slot 1 and take slots 2
        // to 5, each inflated from item_memorize_home_status_item.
        final var includedLayouts2 = new IncludedLayouts(15);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(1, new String[]{"item_memorize_home_status_item", "item_memorize_home_status_item", "item_memorize_home_status_item", "item_memorize_home_status_item"}, new int[]{2, 3, 4, 5}, new int[]{R.layout.item_memorize_home_status_item, R.layout.item_memorize_home_status_item, R.layout.item_memorize_home_status_item, R.layout.item_memorize_home_status_item});
        final var sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.ViewIds.title, 6);
        sparseIntArray.put(R.ViewIds.meshkat_container, 7);
        sparseIntArray.put(R.ViewIds.meshkat, 8);
        sparseIntArray.put(R.ViewIds.score_title, 9);
        sparseIntArray.put(R.ViewIds.score, 10);
        sparseIntArray.put(R.ViewIds.status, 11);
        sparseIntArray.put(R.ViewIds.percent, 12);
        sparseIntArray.put(R.ViewIds.remaining_course, 13);
        sparseIntArray.put(R.ViewIds.progress, 14);
    }

    public MemorizeHomeBinding(final View root) {
        // Slot 0 is the root ShadowLayout, slot 1 its ConstraintLayout, slots 2 to 5 the included
        // bindings, and slots 6 to 14 the ids in viewIdMap; for example, slot 10 is score and slot
        // 14 is progress.
        this(root, ViewDataBinding.mapBindings(root, 15, MemorizeHomeBinding.includedLayouts, MemorizeHomeBinding.viewIdMap));
    }

    private MemorizeHomeBinding(View root, Object[] mapBindings) {
        super(null, root, ((LoaderItemBinding) mapBindings[5]), ((LoaderItemBinding) mapBindings[2]), ((LoaderImageView) mapBindings[8]), ((LoaderTextView) mapBindings[12]), ((ProgressBar) mapBindings[14]), ((LoaderTextView) mapBindings[13]), ((LoaderItemBinding) mapBindings[4]), ((LoaderTextView) mapBindings[10]), ((LoaderItemBinding) mapBindings[3]));
        final var homeMemorize = (LoaderItemBinding) mapBindings[5];
        final var homeMushaf = (LoaderItemBinding) mapBindings[2];
        final var meshkat = (LoaderImageView) mapBindings[8];
        final var meshkatContainer = (CardView) mapBindings[7];
        final var percent = (LoaderTextView) mapBindings[12];
        final var progress = (ProgressBar) mapBindings[14];
        final var remainingCourse = (LoaderTextView) mapBindings[13];
        final var review = (LoaderItemBinding) mapBindings[4];
        final var score = (LoaderTextView) mapBindings[10];
        final var scoreTitle = (TextView) mapBindings[9];
        final var status = (TextView) mapBindings[11];
        final var substitute = (LoaderItemBinding) mapBindings[3];
        final var title = (TextView) mapBindings[6];
        final var loaderItemBinding = this.firstPlaceholder;
        if (loaderItemBinding != null) {
            // Setting the containing binding makes a rebind requested by the child go through this
            // binding, whose executeBindings then runs the child's pending bindings.
            loaderItemBinding.mContainingBinding = this;
        }
        final var shadowLayout = (ShadowLayout) mapBindings[0];
        shadowLayout.setTag(null);
        final var constraintLayout = (ConstraintLayout) mapBindings[1];
        constraintLayout.setTag(null);
        final LoaderItemBinding mushafBinding = this.secondPlaceholder;
        if (mushafBinding != null) {
            mushafBinding.mContainingBinding = this;
        }
        final LoaderItemBinding reviewBinding = this.thirdPlaceholder;
        if (reviewBinding != null) {
            reviewBinding.mContainingBinding = this;
        }
        final LoaderItemBinding substituteBinding = this.fourthPlaceholder;
        if (substituteBinding != null) {
            substituteBinding.mContainingBinding = this;
        }
        this.setRootTag(root);
        // Requests the first pass without invalidateAll. dirtyFlags is still -1, so the pass runs,
        // and the children are not invalidated here.
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // The child passes run after this binding's own flags are cleared. These calls have no
        // null checks, so all four placeholders must be bound.
        this.secondPlaceholder.executePendingBindings();
        this.fourthPlaceholder.executePendingBindings();
        this.thirdPlaceholder.executePendingBindings();
        this.firstPlaceholder.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Returns true at the first dirty source: this binding's own flags first, then each child
        // in the same order as executeBindings.
        if (this.secondPlaceholder.hasPendingBindings()) {
            return true;
        }
        if (this.fourthPlaceholder.hasPendingBindings()) {
            return true;
        }
        if (this.thirdPlaceholder.hasPendingBindings()) {
            return true;
        }
        if (this.firstPlaceholder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks this binding as pending. The children are invalidated too,
            // so the following pass refreshes all five bindings.
            this.dirtyFlags = 16L;
        }
        this.secondPlaceholder.invalidateAll();
        this.fourthPlaceholder.invalidateAll();
        this.thirdPlaceholder.invalidateAll();
        this.firstPlaceholder.invalidateAll();
        this.requestRebind();
    }
}
