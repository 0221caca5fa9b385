/*
 * A callback for a review fragment that reacts to loaded data, with caseId choosing the path.
 * Cases 0 and 1 unwrap a NewResource from a ResourceOnce and act on its failure statuses: they may
 * show a toast, a server-error dialog or a no-internet message, call emitEmpty on the fragment's
 * nav controller, or stop the action button's loading state. Every other id collects ArQuranModel
 * results into the fragment's list. Once one result per verse has arrived, it sets a word limit
 * and sorts the list. When autoCheck is set, it also swaps the button area for a progress bar. It
 * then shows the first verse. Every path returns Unit.
 */
package app.ui.base;

import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.navigation.fragment.NavHostFragment;
import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.ui.memorize.review.NewReviewFragment;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.app.utils.NewResource;
import com.soltelor.app.utils.StatusResource;
import com.soltelor.realse.app.R;

import app.core.misc.ResourceOnce;
import app.text.CommonUtils;
import app.ui.binding.BasePrimaryButtonBinding;
import app.ui.support.KeyComparator;

import app.functions.Callback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

public final class ReviewResourceHandler implements Callback {
    /**
     * Values 0 and 1 pick the resource handlers. Any other value selects the verse collector.
     */
    public final int caseId;
    public final NewReviewFragment fragment;

    @Override // app.functions.Callback
    public final Object apply(Object obj) {
        switch (this.caseId) {
            case 0:
                // When take() yields null, all handling is skipped and Unit is returned.
                NewResource newResource = (NewResource) ((ResourceOnce) obj).take();
                if (newResource != null) {
                    // Only error, server error, auth error and offline are acted on; any other status falls through and
                    // just returns Done.
                    StatusResource i = newResource.getStatusResource();
                    NewReviewFragment newReviewFragment = this.fragment;
                    if (i == StatusResource.ERROR) {
                        // Here the toast is shown before loading stops; case 1 reverses that
                        // order.
                        CommonUtils.showErrorToast(newResource, newReviewFragment.requireContext());
                        BasePrimaryButtonBinding basePrimaryButtonBinding = newReviewFragment.binding;
                        if (basePrimaryButtonBinding != null) {
                            basePrimaryButtonBinding.actionButton.setLoading(false);
                        } else {
                            // This is thrown when the fragment's binding was never assigned. The
                            // throw null that follows is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else if (i == StatusResource.SERVER_ERROR) {
                        AppUtilsKt.showServerErrorDialog(newReviewFragment, null);
                    } else if (i == StatusResource.AUTH_ERROR) {
                        CommonUtils.emitEmpty(NavHostFragment.findNavController(newReviewFragment));
                    } else if (i == StatusResource.OFFLINE) {
                        AppUtilsKt.showNoInternetDialogDefault(newReviewFragment, null, 3);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // Like case 0, except that offline shows a "can not load" toast and stops the
                // button instead of opening the no-internet dialog.
                NewResource newResource2 = (NewResource) ((ResourceOnce) obj).take();
                if (newResource2 != null) {
                    StatusResource i2 = newResource2.getStatusResource();
                    NewReviewFragment newReviewFragment2 = this.fragment;
                    if (i2 == StatusResource.ERROR) {
                        BasePrimaryButtonBinding basePrimaryButtonBinding2 = newReviewFragment2.binding;
                        if (basePrimaryButtonBinding2 != null) {
                            basePrimaryButtonBinding2.actionButton.setLoading(false);
                            CommonUtils.showErrorToast(newResource2, newReviewFragment2.requireContext());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else if (i2 == StatusResource.SERVER_ERROR) {
                        AppUtilsKt.showServerErrorDialog(newReviewFragment2, null);
                    } else if (i2 == StatusResource.AUTH_ERROR) {
                        CommonUtils.emitEmpty(NavHostFragment.findNavController(newReviewFragment2));
                    } else if (i2 == StatusResource.OFFLINE) {
                        BasePrimaryButtonBinding basePrimaryButtonBinding3 = newReviewFragment2.binding;
                        if (basePrimaryButtonBinding3 != null) {
                            basePrimaryButtonBinding3.actionButton.setLoading(false);
                            AppUtilsKt.showToast(newReviewFragment2.requireContext(), newReviewFragment2.getString(R.string.can_not_load));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                ArQuranModel arQuranModel = (ArQuranModel) obj;
                NewReviewFragment newReviewFragment3 = this.fragment;
                ArrayList<ArQuranModel> arrayList = newReviewFragment3.arQuranModels;
                // Each delivered model is added without a check, so a duplicate delivery counts
                // toward the total just like a new one.
                arrayList.add(arQuranModel);
                List verses = newReviewFragment3.verses;
                // verses must be assigned before any model arrives. Otherwise this throws
                // UninitializedPropertyAccessException after the model has already been added to
                // the list.
                if (verses == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("verses");
                    throw null;
                }
                // The equality test fires once, on the delivery that brings the count up to
                // verses.size(). Models arriving after that push the count past the size, so
                // nothing below runs again.
                if (arrayList.size() == verses.size()) {
                    // The limit allows 15 per verse; for 4 verses, the value passed is 60.
                    newReviewFragment3.setMaxWordLength(arrayList.size() * 15);
                    // A single element needs no sorting. Otherwise the list keeps arrival order
                    // until this sort by KeyComparator(1).
                    if (arrayList.size() > 1) {
                        CollectionsKt.sortWith(arrayList, new KeyComparator(1));
                    }
                    if (newReviewFragment3.autoCheck) {
                        BasePrimaryButtonBinding basePrimaryButtonBinding4 = newReviewFragment3.binding;
                        if (basePrimaryButtonBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        FrameLayout frameLayout = basePrimaryButtonBinding4.secondaryButtonIconContainer;
                        Transition transition = new AutoTransition();
                        transition.setDuration(200L);
                        // This must come before the visibility changes below, so that the 200 ms
                        // AutoTransition records the starting state and animates the changes
                        // within secondaryButtonIconContainer.
                        TransitionManager.beginDelayedTransition(frameLayout, transition);
                        BasePrimaryButtonBinding basePrimaryButtonBinding5 = newReviewFragment3.binding;
                        if (basePrimaryButtonBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ConstraintLayout constraintLayout = basePrimaryButtonBinding5.primaryButtonLayout;
                        Intrinsics.checkNotNullExpressionValue(constraintLayout, "quranContainer");
                        // The primary button layout is passed false here, and the cache progress
                        // bar is passed true below.
                        AppUtilsKt.setVisibleOrInvisible(constraintLayout, false);
                        BasePrimaryButtonBinding basePrimaryButtonBinding6 = newReviewFragment3.binding;
                        if (basePrimaryButtonBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ProgressBar progressBar = basePrimaryButtonBinding6.cacheButtonProgress;
                        Intrinsics.checkNotNullExpressionValue(progressBar, "quranLoading");
                        AppUtilsKt.setVisibleOrInvisible(progressBar, true);
                    }
                    // This runs once all verses are in, whether or not autoCheck is set, and shows
                    // index 0 with false as the second argument.
                    newReviewFragment3.showVerse(0, false);
                }
                return Unit.INSTANCE;
        }
    }

    public ReviewResourceHandler(NewReviewFragment newReviewFragment, int i) {
        this.caseId = i;
        this.fragment = newReviewFragment;
    }
}
