/*
 * Sets one star's fill and may pulse it on the rating bar. The star whose index equals the target
 * value shows the rating's fractional part through its two image levels, every other star shows
 * full, and the star whose index equals the rating gets the scale animations.
 */
package app.ui.ratingbar;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.soltelor.realse.app.R;
import com.willy.ratingbar.ScaleRatingBar;

/**
  Task to animate the filling of a star in the rating bar.
 */
public final class StarFillTask implements Runnable {
    public final ScaleRatingBar ratingBar;

    public final int index;

    public final double targetValue;

    public final RatingStarView starView;

    public final float ratingValue;

    public StarFillTask(ScaleRatingBar ratingBar, int index, double value, RatingStarView starView,
                        float rating) {
        this.ratingBar = ratingBar;
        this.index = index;
        this.targetValue = value;
        this.starView = starView;
        this.ratingValue = rating;
    }

    @Override
    public void run() {
        int index = this.index;
        double value = this.targetValue;
        float rating = this.ratingValue;
        RatingStarView starView = this.starView;

        // Levels run from 0 to 10000: rating 3.4 gives a fraction of 0.4 and level 4000, so
        // fullStar gets 4000 and emptyStar 6000; a whole rating such as 3.0 gives 0, which is
        // raised to 10000 so the star shows full.
        if (index == value) {
            starView.getClass();
            float progress = rating % 1.0f;
            int level = (int) (progress * 10000.0f);
            if (level == 0) {
                level = 10000;
            }
            starView.fullStar.setImageLevel(level);
            starView.emptyStar.setImageLevel(10000 - level);
        } else {
            starView.fullStar.setImageLevel(10000);
            starView.emptyStar.setImageLevel(0);
        }
        // The int index equals the float rating only when the rating is a whole number, e.g. index
        // 3 with rating 3.0.
        if (index == rating) {
            View ratingBar = this.ratingBar;

            Animation scaleUp = AnimationUtils.loadAnimation(ratingBar.getContext(), R.anim.scale_up);
            Animation scaleDown = AnimationUtils.loadAnimation(ratingBar.getContext(), R.anim.scale_down);
            starView.startAnimation(scaleUp);
            starView.startAnimation(scaleDown);
        }
    }
}
