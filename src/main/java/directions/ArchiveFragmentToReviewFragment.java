package directions;

import com.soltelor.app.data.models.VersePrimaryKeyModel;

import app.navigation.actions.ActionArchiveFragmentToReviewFragment;

/**
 * The archive-to-review action under the name the archive row's click uses: the same action as
 * {@link ActionArchiveFragmentToReviewFragment}.
 */
public final class ArchiveFragmentToReviewFragment extends ActionArchiveFragmentToReviewFragment {

    public ArchiveFragmentToReviewFragment(VersePrimaryKeyModel[] verses, int courseId) {
        super(verses, courseId);
    }
}
