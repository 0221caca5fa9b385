package recycler;

import androidx.recyclerview.widget.RecyclerView;

import com.soltelor.app.ui.memorize.prepareVideo.VideoPlayerRecyclerView;

/**
 * Scroll listener of a VideoPlayerRecyclerView (kind 1): when scrolling settles, the list picks the
 * item to play; a list that cannot scroll further down plays its last item.
 */
public final class RecyclerCallback extends RecyclerView.OnScrollListener {
    public final int kind;
    public final VideoPlayerRecyclerView list;

    public RecyclerCallback(int kind, VideoPlayerRecyclerView list) {
        this.kind = kind;
        this.list = list;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            list.playVideo(!recyclerView.canScrollVertically(1));
        }
    }
}
