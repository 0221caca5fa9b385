package app.ui.ratingbar;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
  Custom view for a rating star displayed in the {@link com.willy.ratingbar.ScaleRatingBar} widget.
 *
 * Contains a full star and an empty star image view to simulate partial filling.
 */
public final class RatingStarView extends RelativeLayout {
    /**
     * The full and empty images are set to complementary levels out of 10000 to draw a partly
     * filled star.
     */
    public ImageView fullStar;

    public ImageView emptyStar;

    public int starCount;

    public int starIndex;

    public RatingStarView(Context context) {
        super(context);
    }
}
