package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.soltelor.realse.app.R;

/**
 * Slots 1 to 9 are mapped here, but only a single RecyclerView reaches the superclass.
 */
public final class VideoPlayerBinding3 extends AbstractListBinding {

    // Static fields
    public static final SparseIntArray VIEW_IDS;
                static {
        VIEW_IDS = new SparseIntArray();
        // The values are bindings-array slots and must stay unique and above 0, which the root
        // uses.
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

    public long dirtyFlags;
    // Constructor


    public VideoPlayerBinding3(final androidx.databinding.DataBindingComponent bindingComponent, final View root_, final RecyclerView recyclerView) {
        super(bindingComponent, root_, recyclerView);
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
            // 0x1 means invalidate all and is the only flag.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
