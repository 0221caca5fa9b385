/*
 * Maps a ConstraintLayout root and 15 id-tagged children, checking each child's type once at
 * construction. The children include two ShadowLayouts, an ExoPlayer DefaultTimeBar, TextViews,
 * ImageViews, LinearLayouts, a CardView and a ScaleRatingBar. No view reference is kept. The
 * binding only tracks whether a rebind is pending through dirtyFlags, which starts at -1, is set
 * to 1 by invalidateAll and is cleared to 0 by each pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.soltelor.realse.app.R;
import com.lihang.ShadowLayout;
import com.willy.ratingbar.ScaleRatingBar;

public final class PlayerControllerBinding extends MemorizeBindingBase {
    /**
     * Ids map to slots 1 to 15. For example, exo_progress goes to 8, which the constructor casts
     * to DefaultTimeBar.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Any nonzero value reads as pending; the first executeBindings brings it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.ViewIds.back_card, 1);
        viewIdIndex.put(R.ViewIds.back, 2);
        viewIdIndex.put(R.ViewIds.btn_contoroler, 3);
        viewIdIndex.put(R.ViewIds.exo_play, 4);
        viewIdIndex.put(R.ViewIds.exo_pause, 5);
        viewIdIndex.put(R.ViewIds.progress_box, 6);
        viewIdIndex.put(R.ViewIds.exo_position, 7);
        viewIdIndex.put(R.ViewIds.exo_progress, 8);
        viewIdIndex.put(R.ViewIds.exo_duration, 9);
        viewIdIndex.put(R.ViewIds.ncp_fullscreen, 10);
        viewIdIndex.put(R.ViewIds.bottom_controller, 11);
        viewIdIndex.put(R.ViewIds.nc_fullscreen, 12);
        viewIdIndex.put(R.ViewIds.nc_download, 13);
        viewIdIndex.put(R.ViewIds.nc_share, 14);
        viewIdIndex.put(R.ViewIds.nc_rate, 15);
    }

    public PlayerControllerBinding(View root) {
        this(root, bindChildren(root));
    }

    /**
     * The array is built by bindChildren in the public constructor's argument, so it is complete
     * before any cast below runs.
     */
    private PlayerControllerBinding(View root, Object[] bindings) {
        super(0, root, null);
        // The child views are only type-checked, not kept.
        ImageView back = (ImageView) bindings[2];
        CardView backCard = (CardView) bindings[1];
        LinearLayout bottomController = (LinearLayout) bindings[11];
        LinearLayout btnController = (LinearLayout) bindings[3];
        TextView exoDuration = (TextView) bindings[9];
        // exo_pause and exo_play share the ShadowLayout type; a view of any other type in either
        // slot throws ClassCastException here.
        ShadowLayout exoPause = (ShadowLayout) bindings[5];
        ShadowLayout exoPlay = (ShadowLayout) bindings[4];
        TextView exoPosition = (TextView) bindings[7];
        DefaultTimeBar exoProgress = (DefaultTimeBar) bindings[8];
        ImageView ncDownload = (ImageView) bindings[13];
        ImageView ncFullscreen = (ImageView) bindings[12];
        ScaleRatingBar ncRate = (ScaleRatingBar) bindings[15];
        ImageView ncShare = (ImageView) bindings[14];
        ImageView ncpFullscreen = (ImageView) bindings[10];
        LinearLayout progressBox = (LinearLayout) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Only requests a pass. The flag is already -1 from its initializer, so invalidateAll is
        // not called.
        requestRebind();
    }

    // Collects the root and its indexed child views (index 0 is the root).
    private static Object[] bindChildren(View root) {
        // 16 covers the root slot plus the 15 indexed ids.
        return ViewDataBinding.mapBindings(root, 16, null, viewIdIndex);
    }

    @Override
    public final void executeBindings() {
        // No variables are bound, so the pass only marks the binding clean.
        synchronized (this) { this.dirtyFlags = 0L; }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) { if (dirtyFlags == 0L) return false; }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
