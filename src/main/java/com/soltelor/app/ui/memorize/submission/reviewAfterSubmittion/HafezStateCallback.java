/*
 * Runs the hafez-state step of the review-after-submit screen. During a submission part it
 * delegates to submitReview(false). Otherwise it sends the user's signed course, sura and verse to
 * the server and observes the view model's hafez state result on the fragment's view lifecycle.
 */
package com.soltelor.app.ui.memorize.submission.reviewAfterSubmittion;

import app.ui.adapters.ForwardingObserver;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.enums.TypeCourse;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.review.args.ReviewResultObserver;

public final class HafezStateCallback implements Function0 {
    public final ReviewAfterSubmitFragment fragment;

    public HafezStateCallback(ReviewAfterSubmitFragment reviewAfterSubmitFragment) {
        this.fragment = reviewAfterSubmitFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.fragment.getReviewArgs().isSubmitionPart()) {
            this.fragment.submitReview(false);
        } else {
            UserModel user = this.fragment.getReviewViewModel().getUserDao().getUserModel();
            ReviewAfterSubmitViewModel reviewViewModel = this.fragment.getReviewViewModel();
            // This is always GENERAL here, whereas the submit listener takes the type stored on
            // the user.
            TypeCourse courses_usersType = TypeCourse.GENERAL;
            // A missing user or signed course id throws a NullPointerException before any request
            // is sent.
            Intrinsics.checkNotNull(user);

            String memorizeSignedCourseId = user.getMemorizeSignedCourseId();
            Intrinsics.checkNotNull(memorizeSignedCourseId);
            int suraInMainMashaf = this.fragment.getReviewArgs().getSuraId();
            int verseIdInSura = this.fragment.getReviewArgs().getVerseIdInSura();
            Intrinsics.checkNotNullParameter(courses_usersType, "courses_usersType");
            reviewViewModel.saveHafezStateInServer(courses_usersType, memorizeSignedCourseId, suraInMainMashaf, verseIdInSura);
            LiveData hafezStateLiveData = this.fragment.getReviewViewModel().getHafezStateResult();
            LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
            // Each call registers one more observer on the same LiveData, and each stays until the
            // view lifecycle is destroyed. Results go to ReviewResultObserver with 1, while the
            // submit path uses 0.
            hafezStateLiveData.observe(viewLifecycleOwner, new ForwardingObserver(new ReviewResultObserver(this.fragment, 1), 5));
        }
        return Unit.INSTANCE;
    }
}
