package listeners;

import app.ui.ratingbar.OnRatingChangedListener;

import com.soltelor.app.ui.memorize.prepareVideo.PrepareVideoDialog;
import com.willy.ratingbar.BaseRatingBar;

/**
 * Rating listener of the video preview dialog (kind 12): a rating the user gives is saved to the
 * server; a rating set from code is not.
 */
public final class RatingListener implements OnRatingChangedListener {
    public final int kind;
    public final Object target;

    public RatingListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onRatingChanged(BaseRatingBar ratingBar, float rating, boolean fromUser) {
        if (fromUser) {
            PrepareVideoDialog dialog = (PrepareVideoDialog) target;
            dialog.getViewModel().saveVideoRate(rating, dialog.video.getId());
        }
    }
}
