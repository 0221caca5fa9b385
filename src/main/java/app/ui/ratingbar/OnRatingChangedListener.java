package app.ui.ratingbar;

/**
  Interface definition for a callback to be invoked when a rating is
  changed.
 */
public interface OnRatingChangedListener {
    /**
     * fromUser tells a user change apart from one set in code.
     */
    void onRatingChanged(com.willy.ratingbar.BaseRatingBar ratingBar, float rating,
                         boolean fromUser);
}
