/*
 * Handles review-related results for ReviewAfterSubmitFragment as a Function1. It takes the
 * NewResource out of each ResourceOnce and acts on its status. Index 0 always calls
 * submitReview(true) on SUCCESS and ERROR. Every other index calls submitReview(false), and on
 * SUCCESS only when the response data is non-null. The SERVER_ERROR, LOADING, AUTH_ERROR and
 * OFFLINE handling is the same for both, and every call returns Unit.INSTANCE.
 */
package app.review.args;

import app.ui.binding.ReviewFooterBinding;

import androidx.navigation.fragment.NavHostFragment;
import com.soltelor.app.data.resposes.BaseResponse;
import com.soltelor.app.ui.memorize.submission.reviewAfterSubmittion.ReviewAfterSubmitFragment;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.app.utils.NewResource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.core.misc.ResourceOnce;

import app.text.CommonUtils;

public final class ReviewResultObserver implements Function1 {

    public final int index;

    public final ReviewAfterSubmitFragment fragment;

    public ReviewResultObserver(ReviewAfterSubmitFragment fragment, int i) {
        index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // Only case 0 returns inside the switch; every other index drops out of it and runs the
        // block that follows.
        switch (index) {
            case 0: {
                ResourceOnce resourceOnce = (ResourceOnce) o;
                NewResource newResource = (NewResource) resourceOnce.take();
                // A null from take() leaves the fragment unchanged, and the observer still returns
                // Unit.
                if (newResource != null) {
                    switch (newResource.getStatusResource()) {
                        case SUCCESS: {
                            fragment.hideFeedbackButton();
                            fragment.submitReview(true);
                            break;
                        }
                        case ERROR: {
                            // An error is handled like a success (button hidden, review submitted
                            // with true), with an error toast built from the resource added on
                            // top.
                            fragment.hideFeedbackButton();
                            fragment.submitReview(true);
                            CommonUtils.showErrorToast(newResource, fragment.requireContext());
                            break;
                        }
                        case SERVER_ERROR: {
                            AppUtilsKt.showServerErrorDialog(fragment, null);
                            break;
                        }
                        case LOADING: {
                            ReviewFooterBinding binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            // A value of 0 is View.VISIBLE. checkNotNull throws if the fragment's
                            // binding is already null when a loading status arrives.
                            binding.progressBar.setVisibility(0);
                            break;
                        }
                        case AUTH_ERROR: {
                            // AUTH_ERROR passes the fragment's NavController to
                            // CommonUtils.emitEmpty instead of touching the review state.
                            CommonUtils.emitEmpty(NavHostFragment.findNavController(fragment));
                            break;
                        }
                        case OFFLINE: {
                            AppUtilsKt.showNoInternetDialogDefault(fragment, null, 3);
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
        ResourceOnce resourceOnce = (ResourceOnce) o;
        NewResource newResource = (NewResource) resourceOnce.take();
        if (newResource != null) {
            switch (newResource.getStatusResource()) {
                case SUCCESS: {
                    fragment.hideFeedbackButton();
                    BaseResponse baseResponse = (BaseResponse) newResource.getData();
                    // Unlike index 0, a success with null data only hides the button and does not
                    // submit.
                    if (baseResponse != null) {
                        fragment.submitReview(false);
                    }
                    break;
                }
                case ERROR: {
                    fragment.hideFeedbackButton();
                    // ERROR still submits, here with false, then shows the toast.
                    fragment.submitReview(false);
                    CommonUtils.showErrorToast(newResource, fragment.requireContext());
                    break;
                }
                case SERVER_ERROR: {
                    AppUtilsKt.showServerErrorDialog(fragment, null);
                    break;
                }
                case LOADING: {
                    ReviewFooterBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.progressBar.setVisibility(0);
                    break;
                }
                case AUTH_ERROR: {
                    CommonUtils.emitEmpty(NavHostFragment.findNavController(fragment));
                    break;
                }
                case OFFLINE: {
                    AppUtilsKt.showNoInternetDialogDefault(fragment, null, 3);
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
