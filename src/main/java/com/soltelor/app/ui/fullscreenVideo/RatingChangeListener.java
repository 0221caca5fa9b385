/*
 * Handles rating changes on the full-screen video screen. A user's rating is always saved; when
 * the screen was opened from the home source it is also stored as the user's rate number. The bar
 * then fades out.
 */
package com.soltelor.app.ui.fullscreenVideo;

import kotlin.Lazy;

import app.ui.ratingbar.OnRatingChangedListener;
import app.video.fullscreen.FullScreenVideoViewModel;

import com.soltelor.app.data.enums.ConstantString;

public final class RatingChangeListener implements OnRatingChangedListener {
    public final FullScreenVideoFragment fragment;

    public RatingChangeListener(FullScreenVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRatingChanged(com.willy.ratingbar.BaseRatingBar ratingBar, float rating, boolean fromUser) {
        FullScreenVideoFragment fragment = this.fragment;
        Lazy liveData = fragment.getViewModelLazy();

        // Changes made in code report fromUser as false and are ignored, so setting the bar's
        // value saves nothing.
        if (fromUser) {
            if (fragment.getArgs().sourceTag.equals(ConstantString.FULL_SCREEN_VIDEO_SOURCE_TAG_HOME.getValue())) {
                FullScreenVideoViewModel viewModel = (FullScreenVideoViewModel) liveData.getValue();
                String videoId = fragment.getArgs().videoId;

                viewModel.updateUserRateNumberForVideo(videoId, rating);
            }

            FullScreenVideoViewModel viewModel = (FullScreenVideoViewModel) liveData.getValue();
            String videoId = fragment.getArgs().videoId;

            viewModel.saveVideoRate(videoId, rating);

            // Fades the bar out over two seconds; a view property animator starts on its own.
            ratingBar.animate()
                    .alpha(0.0f)
                    .setDuration(2000L);
        }
    }

}
