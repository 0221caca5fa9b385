/*
 * Watches rows of a video list as they detach. When the detaching row holds the poster image the
 * list currently tracks, it frees the list's player. Rows are matched through the ViewHolder
 * stored in the view's tag.
 */
package childattach;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.prepareVideo.VideoViewHolder2;

import com.soltelor.app.ui.memorize.prepareVideo.VideoPlayerRecyclerView;

/**
 * Stops the list's player when the row that owns it leaves the window; attaching does nothing.
 */
public final class MediaPlayerListener implements RecyclerView.OnChildAttachStateChangeListener {
    public final VideoPlayerRecyclerView list;

    public MediaPlayerListener(VideoPlayerRecyclerView list) {
        this.list = list;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        Object tag = view.getTag();
        // Rows whose tag is not a VideoViewHolder2 are ignored, as is any row while the list
        // tracks no poster. The identity check ties the release to that one image view.
        if (tag instanceof VideoViewHolder2 && list.posterImage != null
                && ((VideoViewHolder2) tag).binding.imageView4 == list.posterImage) {
            list.releaseVideoPlayer();
        }
    }
}
