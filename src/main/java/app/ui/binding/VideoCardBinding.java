package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;

/**
 * Video card binding with no included layouts, so all bookkeeping is a single dirty flag.
 */
public final class VideoCardBinding extends BaseCardBinding  {
    public static final SparseIntArray VIEWS_WITH_IDS;
        static {
            // Slots 1 to 6 are the card's views; slot 0 is reserved for the root.
            VIEWS_WITH_IDS = new SparseIntArray();
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.card_video, 1);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.item_home_movie_poster_image_view, 2);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.prepare_btn_play, 3);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.video_card_bottom, 4);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.sysaro_video_title, 5);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.learn, 6);
        }

    public long mDirtyFlags;

    
    public VideoCardBinding(DataBindingComponent bindingComponent,
        View root, TextView card,
        ImageView movieImageView,
        TextView movieTextView,
        CardView learnMoreBtn,
        CardView movieCard) {
        super(bindingComponent, root, card, movieImageView, 
            movieTextView, learnMoreBtn, movieCard);
    }
    /**
     * No expressions are bound, so executing only clears the dirty flag.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Flag 0x1 is the only dirty bit this binding uses.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
