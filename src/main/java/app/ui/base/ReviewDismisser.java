/*
 * A zero-argument action that restores the default header on the activity hosting a review
 * fragment, then returns Unit.
 */
package app.ui.base;

import com.soltelor.app.ui.memorize.review.NewReviewFragment;
import com.soltelor.app.utils.AppUtilsKt;

import app.functions.CertificateValidator;
import kotlin.Unit;
import androidx.fragment.app.FragmentActivity;

public final class ReviewDismisser implements CertificateValidator {
    public final int caseId;
    public final NewReviewFragment fragment;

    @Override // app.functions.CertificateValidator
    public final Object produce() {
        switch (this.caseId) {
            case 0:
            default:
                FragmentActivity activity = this.fragment.getActivity();
                // getActivity() is null once the fragment is detached, so the header update is
                // skipped rather than failing.
                if (activity != null) {
                    AppUtilsKt.updateHeaderDefault(activity);
                }
                return Unit.INSTANCE;
        }
    }

    public ReviewDismisser(NewReviewFragment newReviewFragment, int i) {
        this.caseId = i;
        this.fragment = newReviewFragment;
    }
}
