/*
 * A zero-argument action tied to a review fragment. It runs an optional callback when one was
 * given, and otherwise turns off the loading state of the fragment's action button. It always
 * returns Unit.
 */
package app.ui.base;

import com.soltelor.app.ui.memorize.review.NewReviewFragment;

import app.ui.binding.BasePrimaryButtonBinding;

import app.functions.CertificateValidator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ReviewCallbackInvoker implements CertificateValidator {
    public final int caseId;
    public final CertificateValidator callback;
    public final NewReviewFragment fragment;

    @Override // app.functions.CertificateValidator
    public final Object produce() {
        switch (this.caseId) {
            case 0:
            default:
                CertificateValidator certificateValidator = this.callback;
                // A non-null callback takes priority. Its own result is discarded, and the button
                // is left untouched.
                if (certificateValidator != null) {
                    certificateValidator.produce();
                    return Unit.INSTANCE;
                }
                NewReviewFragment newReviewFragment = this.fragment;
                BasePrimaryButtonBinding basePrimaryButtonBinding = newReviewFragment.binding;
                if (basePrimaryButtonBinding != null) {
                    basePrimaryButtonBinding.actionButton.setLoading(false);
                    return Unit.INSTANCE;
                }
                // This is reached when the fragment's binding was never assigned. The helper
                // throws, so the throw null that follows is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    public ReviewCallbackInvoker(CertificateValidator certificateValidator, NewReviewFragment newReviewFragment, int i) {
        this.caseId = i;
        this.callback = certificateValidator;
        this.fragment = newReviewFragment;
    }
}
