/*
 * Wraps a learning screen layout with a player, poster, buttons, rating bar, description and quiz
 * list. bindRoot maps ten slots by id, passes only the quiz RecyclerView to the constructor and
 * runs invalidateAll. With no bound expressions, executeBindings just clears the flag that
 * invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.soltelor.realse.app.R;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.willy.ratingbar.ScaleRatingBar;
import android.widget.TextView;

public final class VideoPlayerBinding3 extends AbstractListBinding {

    // Static fields
    public static final SparseIntArray VIEW_IDS;
                static {
        // Ids fill slots 1 to 9, and slot 0 is the root ConstraintLayout, which matches the 10
        // slots passed to mapBindings.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar,0+1);
        VIEW_IDS.put(R.id.card_video,0+2);
        VIEW_IDS.put(R.id.home_movie_player,0+3);
        VIEW_IDS.put(R.id.poster_image,0+4);
        VIEW_IDS.put(R.id.prepare_btn_play,0+5);
        VIEW_IDS.put(R.id.btn_home_movie_full_screen,0+6);
        VIEW_IDS.put(R.id.video_rate_bar,0+7);
        VIEW_IDS.put(R.id.description,0+8);
        VIEW_IDS.put(R.id.quiz_list,0+9);
            
    }

    /**
     * Zero after the constructor; bindRoot sets it to -1, and its invalidateAll then leaves 0x1.
     */
    public long dirtyFlags;

    /** The quiz list, as the learning screen reads it. */
    public final RecyclerView recyclerView;
    // Constructor


    public VideoPlayerBinding3(final androidx.databinding.DataBindingComponent bindingComponent, final View root_, final RecyclerView recyclerView) {
        super(bindingComponent, root_, recyclerView);
        // Holds the same object that was passed to the superclass.
        this.recyclerView = recyclerView;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /** Binds a view inflated from fragment_sysaro_learning: its views by slot, then a first full pass. */
    public static VideoPlayerBinding3 bindRoot(View view) {
        Object viewsWithIds = VideoPlayerBinding3.VIEW_IDS;
        Object[] boundViews = mapBindings(view, 10, null, VideoPlayerBinding3.VIEW_IDS);
        // Each cast checks the view type at its slot, so a layout change that puts another view
        // type there fails here with ClassCastException.
        ImageView view1 = (ImageView) boundViews[6];
        CardView view2 = (CardView) boundViews[2];
        TextView view3 = (TextView) boundViews[8];
        PlayerView view4 = (PlayerView) boundViews[3];
        ImageView view5 = (ImageView) boundViews[4];
        ImageView view6 = (ImageView) boundViews[5];
        RecyclerView view7 = (RecyclerView) boundViews[9];
        ConstraintLayout layout = (ConstraintLayout) boundViews[1];
        ScaleRatingBar bar = (ScaleRatingBar) boundViews[7];
        VideoPlayerBinding3 binding = new VideoPlayerBinding3(null, view, view7);
        // invalidateAll overwrites this at once, setting 0x1 and requesting the first pass.
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
