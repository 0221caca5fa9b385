/*
 * Handles two buttons of ReviewAfterSubmitFragment, chosen by index. Index 0 shows the full
 * verses. Any other index counts one more recall attempt in fragment.verseIndex. While that count
 * is below the configured repeat limit, it shows the verse with the configured number of hint
 * words. Once the count reaches the limit, it checks the network and runs a HafezStateCallback.
 */
package app.review.args;

import android.view.View;

import com.soltelor.app.data.enums.ConstantIntParameters;
import com.soltelor.app.ui.memorize.submission.reviewAfterSubmittion.HafezStateCallback;
import com.soltelor.app.ui.memorize.submission.reviewAfterSubmittion.ReviewAfterSubmitFragment;
import com.soltelor.app.utils.AppUtilsKt;

public final class ReviewClickListener implements View.OnClickListener {

    public final int index;

    public final ReviewAfterSubmitFragment fragment;

    public ReviewClickListener(ReviewAfterSubmitFragment fragment, int i) {
        index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (index) {
            case 0: {
                fragment.showFullVerses();
                break;
            }
            default: {
                // The pre-increment stores the new count before the comparison. With a limit of 3
                // and verseIndex starting at 0, the first two clicks (1 and 2) show hints, and the
                // third (3) runs the network check.
                int verseIndex = ++fragment.verseIndex;
                if (verseIndex < ConstantIntParameters.REPEAT_ASK_REMEMBER_VERSE_AFTER_SUBMIT_MEMORIZE.getValue()) {
                    fragment.showVerseText(ConstantIntParameters.HINT_WORD_TO_SHOW_REMEMBER.getValue());
                } else {
                    AppUtilsKt.checkNetworkAndRun(fragment.getParentFragmentManager(), fragment.requireActivity().getApplication(), true, new HafezStateCallback(fragment));
                }
                break;
            }
        }
    }
}
