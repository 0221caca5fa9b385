/*
 * A click handler for one piece of a review card. Clicks on the first or last piece are ignored,
 * and so are clicks while the fragment shows its hint. Any other click passes this piece to the
 * fragment's setPieceSelected, with false as the first argument and true for the last two.
 */
package app.ui.base;

import android.view.View;

import com.soltelor.app.ui.memorize.review.NewReviewFragment;
import app.ui.binding.CardTextBinding;

import app.ui.binding.AbstractCardTextBinding2;

public final class ReviewClickListener implements View.OnClickListener {
    public final NewReviewFragment fragment;
    public final boolean isFirst;
    public final boolean isLast;
    public final AbstractCardTextBinding2 item;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.isFirst || this.isLast) {
            return;
        }
        NewReviewFragment newReviewFragment = this.fragment;
        // hintShown is read at click time, not at construction, so a hint shown after the listener
        // was made still blocks the click.
        if (newReviewFragment.hintShown) {
            return;
        }
        newReviewFragment.setPieceSelected(false, this.item, true, true);
    }

    public ReviewClickListener(boolean z, boolean z2, NewReviewFragment newReviewFragment, AbstractCardTextBinding2 cardTextBinding) {
        this.isFirst = z;
        this.isLast = z2;
        this.fragment = newReviewFragment;
        this.item = cardTextBinding;
    }
}
