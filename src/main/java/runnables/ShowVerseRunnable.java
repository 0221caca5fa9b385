package runnables;

import android.text.Layout;
import android.view.View;
import android.widget.TextView;

import app.dialog.TooltipDialogFragment;
import app.norvofen.NorvoFenAdapter;
import app.ui.binding.ReviewCardBinding;
import app.ui.binding.ReviewFooterBinding;

import com.soltelor.app.ui.memorize.submission.reviewAfterSubmittion.ReviewAfterSubmitFragment;
import com.soltelor.realse.app.R;

/**
 * The work the verse screens post on their views once they are laid out, picked by kind: 4 shows
 * the first-submit tooltip over the show-verse button, 10 offers "more" only for a verse that does
 * not fit its line, 11 shows a prepared tooltip.
 */
public final class ShowVerseRunnable implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public ShowVerseRunnable(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4: {
                ReviewFooterBinding binding = (ReviewFooterBinding) this.first;
                ReviewAfterSubmitFragment fragment = (ReviewAfterSubmitFragment) this.second;
                if (fragment.isAdded()) {
                    new TooltipDialogFragment(binding.secondButton, null, fragment.getString(R.string.review_after_submit_tooltip), Integer.valueOf(48), null, 18)
                            .show(fragment.getChildFragmentManager(), "tooltip");
                }
                return;
            }
            case 10: {
                ReviewCardBinding binding = (ReviewCardBinding) this.first;
                TextView bodyText = (TextView) this.second;
                Layout layout = bodyText.getLayout();
                // A verse cut short by its one-line limit, or running over several lines, gets the
                // "more" header.
                boolean cut = layout != null && layout.getLineCount() > 0
                        && layout.getEllipsisCount(layout.getLineCount() - 1) > 0;
                binding.headerText.setVisibility(cut || bodyText.getLineCount() > 1 ? View.VISIBLE : View.GONE);
                return;
            }
            default: {
                TooltipDialogFragment tooltip = (TooltipDialogFragment) this.first;
                NorvoFenAdapter adapter = (NorvoFenAdapter) this.second;
                tooltip.show(adapter.fragmentManager, "tooltip");
            }
        }
    }
}
