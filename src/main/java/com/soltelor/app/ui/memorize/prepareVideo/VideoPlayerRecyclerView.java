/*
 * RecyclerView for a vertical list of videos that keeps one PlayerView and tracks which row played
 * last. setVisitedPosition gates rows: a visited row becomes the last played one, and an unvisited
 * row is open only at position 0 or directly after the last played row, with an extra exam
 * requirement in one mode. playVideo picks the visible row that shows more of its surface and
 * releases player client 0 when that row differs from lastPlayPosition. setLastPlayPosition
 * records a row and keeps its image views so that releaseVideoPlayer can show them again. The
 * layout manager must be a LinearLayoutManager, because several methods cast to it.
 */
package com.soltelor.app.ui.memorize.prepareVideo;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import childattach.MediaPlayerListener;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.soltelor.app.data.database.tabels.VideoModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.core.misc.ApiClientManager;

import recycler.RecyclerCallback;

import app.prepareVideo.VideoViewHolder2;

public class VideoPlayerRecyclerView extends RecyclerView {
    public enum VolumeState {ON, OFF}

    // ui
    public ImageView posterImage;
    public ImageView coverImage;
    public ImageView playIcon;
    public ImageView muteIcon;
    public PlayerView playerView;
    public Context appContext;

    // vars
    public ArrayList<VideoModel> mediaObjects = new ArrayList<>();
    public int screenWidth = 0;
    public int screenHeight = 0;
    /**
     * -1 means no row has played yet. With -1, lastPlayPosition + 1 is 0, which is already open.
     */
    public int lastPlayPosition = -1;
    public static final int DEFAULT_POSITION = 0;

    public Boolean lastVideoExamCheck=false;

    public VideoPlayerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.appContext = context.getApplicationContext();
        // Screen size is read once here, from the default display, and is not updated afterwards.
        Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        screenWidth = point.x;
        screenHeight = point.y;

        // Built with the application context, zoomed to fill its frame, without controls, and with
        // no player attached yet.
        playerView = new PlayerView(this.appContext,null);
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        playerView.setUseController(false);
        playerView.setPlayer(null);

        setVolumeControl(VolumeState.ON);
        addOnScrollListener(new RecyclerCallback(1, this));

        MediaPlayerListener mediaPlayerListener = new MediaPlayerListener(this);
        addOnChildAttachStateChangeListener(mediaPlayerListener);
    }

    /**
     * Example: with lastPlayPosition 2 stored in checked mode with an exam check of true, position
     * 3 unvisited returns true and position 4 returns false. If the stored check were false,
     * position 3 would also be false. In unchecked mode, position 3 returns true with no exam
     * check. Position 0 always returns true, and a visited row returns true and moves
     * lastPlayPosition to itself, even backwards. visitedPostionList is unboxed, so it must not be
     * null.
     */
    public boolean setVisitedPosition(int position, Boolean visitedPostionList, boolean lastVideoChecked, boolean originalLastVideoExamCheck) {
        Log.i("VideoPlayerRecyclerView", "setVisitedPosition: Cposition" + position + " isVisited:" + visitedPostionList + " lastPlayPosition:" + lastPlayPosition + "  lastVideoExamCheck:" +lastVideoExamCheck);
        if (lastVideoChecked) {
            if (visitedPostionList) {
                lastPlayPosition = position;
                // The exam flag is updated only in checked mode and only for visited rows.
                // Unchecked mode leaves the earlier value in place.
                lastVideoExamCheck = originalLastVideoExamCheck;
                return true;
            }
            if (position == 0) {
                return true;
            }
            if (position == lastPlayPosition+1 && lastVideoExamCheck) {
                return true;
            }
            return false;
        } else {
            if (visitedPostionList) {
                lastPlayPosition = position;
                return true;
            }
            if (position == 0) {
                return true;
            }
            if (position == lastPlayPosition+1) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns the visible region of the video surface on the screen.
     */
    public int getVisibleVideoSurfaceHeight(int playPosition) {
        // The adapter position is converted to a child index. Example: position 7 with first
        // visible position 5 gives child 2.
        int at = playPosition - ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
        Log.d("VideoPlayerRecyclerView", "getVisibleVideoSurfaceHeight: at: " + at);

        View child = getChildAt(at);
        // A row that is not attached has no visible surface and counts as 0.
        if (child == null) {
            return 0;
        }

        int location[] = new int[2];
        child.getLocationInWindow(location);

        // location[1] is the row's top edge in the window. Example: a top of -100 with screenWidth
        // 1080 gives 980, and a top of 600 with screenHeight 2000 gives 1400.
        if (location[1] < 0) {
            return (location[1] + screenWidth);
        } else {
            return screenHeight - location[1];
        }
    }

    private void setVolumeControl(VolumeState state) {
    }

    public void releaseVideoPlayer() {
        // Stops and releases player client 0, ignoring any exception.
        try {
            ((ExoPlayer) ApiClientManager.getClient(appContext,0)).stop();
            ((ExoPlayer) ApiClientManager.getClient(appContext,0)).release();
        } catch (Exception e) {

        }
        // The four image fields stay null until setLastPlayPosition has found a holder. The catch
        // also covers that case.
        try {
            // show the old thumbnail
            posterImage.setVisibility(View.VISIBLE);
            coverImage.setVisibility(View.VISIBLE);
            playIcon.setVisibility(View.VISIBLE);
            muteIcon.setVisibility(View.VISIBLE);
        } catch (Exception e) {

        }


    }

    /** Stops the shared player and shows the playing row's thumbnail again. */
    public void releasePlayer() {
        releaseVideoPlayer();
    }

    /**
     * Records position as played through the same gate as a bound row (setVisitedPosition with
     * the list's progress mode), so the row after it unlocks once its exam rule is met.
     */
    public void playAt(int position, boolean visited, boolean showProgress, boolean isExamCheck) {
        setVisitedPosition(position, visited, showProgress, isExamCheck);
    }

    public void setLastPlayPosition(int position) {
        // The position is stored even when the row is off screen. The image views are updated only
        // if the row is attached and its tag holds a VideoViewHolder2.
        this.lastPlayPosition = position;
        View at = null;
        at = getChildAt(position - ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition());
        if (at == null) {
            return;
        }
        VideoViewHolder2 holder = (VideoViewHolder2) at.getTag();
        if (holder == null) {
            return;
        }
        // Maps the holder's poster, btnPlay, btnFullScreen and btnRate views onto the four fields
        // that releaseVideoPlayer makes visible again.
        ImageView posterView = holder.binding.imageView4;
        Intrinsics.checkNotNullExpressionValue(posterView, "itemHomeMoviePosterImageView");
        posterImage = posterView;
        coverImage = holder.btnPlay;
        muteIcon = holder.btnFullScreen;
        playIcon = holder.btnRate;
        Log.i("VideoPlayerRecyclerView", "setLastPlayPosition: ");
    }

    public void setMediaObjects(ArrayList<VideoModel> movies) {
        this.mediaObjects = movies;
    }

    public void playVideo(boolean isEndOfList) {

        int targetPosition;
        if (!isEndOfList) {
            // Example: with first visible 3 and last visible 5, the end is clamped to 4, so at
            // most two adjacent rows are compared.
            int startPosition = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
            int endPosition = ((LinearLayoutManager) getLayoutManager()).findLastVisibleItemPosition();

            // if there is more than 1 list-item on the screen
            if (endPosition - startPosition > 1) {
                endPosition = startPosition + 1;
            }

            // something is wrong. return.
            if (startPosition < 0 || endPosition < 0) {
                return;
            }

            // if there is more than 1 list-item on the screen
            if (startPosition != endPosition) {
                int startPositionVideoHeight = getVisibleVideoSurfaceHeight(startPosition);
                int endPositionVideoHeight = getVisibleVideoSurfaceHeight(endPosition);

                // The row showing more of its surface wins, and a tie goes to the lower row.
                targetPosition = startPositionVideoHeight > endPositionVideoHeight ? startPosition : endPosition;
            } else {
                targetPosition = startPosition;
            }
        } else {
            // At the end of the list the last index is used. With an empty list that is -1.
            targetPosition = mediaObjects.size() - 1;
        }

        Log.d("VideoPlayerRecyclerView", "*********************** playVideo: target position: " + targetPosition);
        Log.d("VideoPlayerRecyclerView", "*********************** playVideo: lastPlayPosition: " + lastPlayPosition);
        // This only releases the player when the target row changes. Nothing here starts playback
        // or updates lastPlayPosition.
        if (targetPosition != lastPlayPosition) {
            releaseVideoPlayer();
        }
    }


}
