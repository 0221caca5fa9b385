/*
 * Binds the home movie item card. All twelve id-mapped views are cast to check their types, but
 * none are kept, because the superclass receives only a local field count of 0, the root and a
 * null component. After the casts the constructor marks the binding dirty, clears the root card's
 * tag, stores the binding on the root and calls invalidateAll. invalidateAll sets the flag to 2
 * and requests a rebind. hasPendingBindings tests the flag against zero, and executeBindings
 * resets it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.soltelor.realse.app.R;
import com.willy.ratingbar.ScaleRatingBar;

import androidx.databinding.ViewDataBinding;

public final class HomeMovieItemBinding extends MovieBindingBase {
    /**
     * Twelve ids in slots 1 to 12; slot 0 is the root CardView.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Holds its default 0 until the constructor sets it.
     */
    public long mDirtyFlags;

    static {
        sViewIds.put(R.id.home_movie_player, 1);
        sViewIds.put(R.id.item_home_movie_poster_image_view, 2);
        sViewIds.put(R.id.poster, 3);
        sViewIds.put(R.id.btn_home_movie_play, 4);
        sViewIds.put(R.id.simpleRatingBar, 5);
        sViewIds.put(R.id.btn_home_movie_rate, 6);
        sViewIds.put(R.id.btn_home_movie_download, 7);
        sViewIds.put(R.id.btn_home_movie_share, 8);
        sViewIds.put(R.id.btn_home_movie_full_screen, 9);
        sViewIds.put(R.id.tv_item_home_movie_rating, 10);
        sViewIds.put(R.id.tv_item_home_movie_visiting, 11);
        sViewIds.put(R.id.ic_home_movie_rating, 12);
    }

    public HomeMovieItemBinding(View view) {
        // The array length of 13 must exceed slot 12 (ic_home_movie_rating), the highest slot.
        this(view, ViewDataBinding.mapBindings(view, 13, null, sViewIds));
    }

    private HomeMovieItemBinding(View view, Object[] os) {
        // Zero local fields and no DataBindingComponent, so nothing beyond the view tree is
        // tracked.
        super(0 , view, null);
        // Thirteen slots cover the root plus twelve ids, and a cast fails early if the layout's
        // view types change.
        // These views are only checked for their types; they are not passed on.
        ImageView downloadButton = (ImageView) os[7];
        ImageView fullScreenButton = (ImageView) os[9];
        ImageView playButton = (ImageView) os[4];
        ImageView rateButton = (ImageView) os[6];
        ImageView shareButton = (ImageView) os[8];
        PlayerView player = (PlayerView) os[1];
        ImageView ratingIcon = (ImageView) os[12];
        FrameLayout posterContainer = (FrameLayout) os[2];
        ImageView poster = (ImageView) os[3];
        ScaleRatingBar ratingBar = (ScaleRatingBar) os[5];
        TextView ratingText = (TextView) os[10];
        TextView visitingText = (TextView) os[11];
        // Set to -1 after the casts; invalidateAll below replaces it with 2.
        mDirtyFlags = -1L;
        ((CardView) os[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only zero versus nonzero matters to hasPendingBindings, so the 2 used here marks the
            // binding pending just as 1 would.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
