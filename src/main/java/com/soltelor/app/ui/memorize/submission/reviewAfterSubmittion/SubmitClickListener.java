package com.soltelor.app.ui.memorize.submission.reviewAfterSubmittion;

import app.ui.adapters.ForwardingObserver;

import android.view.View;

import androidx.lifecycle.k0_2;
import androidx.lifecycle.p_2;

import com.google.android.gms.internal.measurement.w3_2;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.enums.TypeCourse;
import com.soltelor.app.data.models.ArchiveRowModel;
import com.soltelor.app.data.models.MemorizeVerseModel;

import fragments.ViewLifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import app.review.args.ReviewAfterSubmitFragmentArgs;
import app.review.args.ReviewAfterSubmitViewModel;
import app.review.args.ReviewResultObserver;
import review.ReviewToMultiverseSoundCompareAction;
import app.review.args.ReviewToNorvoFenAction;

/**
 * Click handler with three paths: a submission part saves to the server, a session opens
 * multi-verse sound compare, otherwise single-verse sound compare opens.
 */
public final class SubmitClickListener implements View.OnClickListener {
    public final ReviewAfterSubmitFragment fragment;

    public SubmitClickListener(ReviewAfterSubmitFragment reviewAfterSubmitFragment) {
        this.fragment = reviewAfterSubmitFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.fragment.getReviewArgs().isSubmitionPart) {
            UserModel user = this.fragment.getReviewViewModel().sharedPreferences.getUser();
            ReviewAfterSubmitViewModel reviewViewModel = this.fragment.getReviewViewModel();
            // Falls back to GENERAL when no user or type is stored, but the check below still
            // throws on a null user.
            TypeCourse courses_usersType = (user == null || (courses_usersType = user.getCourses_usersType()) == null) ? TypeCourse.GENERAL : courses_usersType;
            Intrinsics.checkNotNull(user);

            String memorizeSignedCourseId = user.getMemorizeSignedCourseId();
            Intrinsics.checkNotNull(memorizeSignedCourseId);
            int suraInMainMashaf = this.fragment.getReviewArgs().suraInMainMashaf;
            int verseIdInSura = this.fragment.getReviewArgs().verseIdInSura;
            // Sends the next part number, one past the value in the args.
            int submitionPartNext = this.fragment.getReviewArgs().submitionPartNext + 1;
            Intrinsics.checkNotNullParameter(courses_usersType, "courses_usersType");
            // Starts the save in the view model's coroutine scope; the observer is added after
            // launch, so it relies on the LiveData delivering the latest value.
            kotlinx.coroutines.a_2.g(p_2.j(reviewViewModel), null, null, new ReviewAfterSubmitViewModel$saveSubmitInServer$1(reviewViewModel, courses_usersType, memorizeSignedCourseId, suraInMainMashaf, verseIdInSura, submitionPartNext, null), 3);
            k0_2 submitLiveData = this.fragment.getReviewViewModel().submitLiveData;
            ViewLifecycleOwner viewLifecycleOwner = this.fragment.x();
            // A new observer is added on every click, so repeated clicks stack observers until the
            // view lifecycle ends.
            submitLiveData.d(viewLifecycleOwner, new ForwardingObserver(new ReviewResultObserver(this.fragment, 0), 5));
            return;
        }
        ReviewAfterSubmitFragmentArgs args = this.fragment.getReviewArgs();
        if (this.fragment.getReviewArgs().sessionUseed) {
            MemorizeVerseModel[] selectedModels = this.fragment.getReviewArgs().selectedModels;
            // Session mode requires selectedModels and throws when it is null.
            Intrinsics.checkNotNull(selectedModels);
            boolean fromArchive = this.fragment.getReviewArgs().fromArchive;
            boolean isSpecialArchive = this.fragment.getReviewArgs().isSpecialArchive;
            ArchiveRowModel archiveModel = this.fragment.getReviewArgs().archiveModel;
            ReviewToMultiverseSoundCompareAction reviewToMultiverseNorvoFenAction = new ReviewToMultiverseSoundCompareAction(selectedModels, fromArchive, isSpecialArchive, archiveModel);
            w3_2.m(this.fragment).a(reviewToMultiverseNorvoFenAction);
            return;
        }
        String translate = args.translate;
        String comentary = args.comentary;
        String verse = this.fragment.getReviewArgs().verse;
        int verseId = args.verseId;
        String fileName = args.fileName;
        int verseIdInSura = args.verseIdInSura;
        int suraInMainMashaf = args.suraInMainMashaf;
        int verseIndex = this.fragment.getReviewArgs().verseIndex;
        boolean fromArchive2 = this.fragment.getReviewArgs().fromArchive;
        boolean isSpecialArchive2 = this.fragment.getReviewArgs().isSpecialArchive;
        ArchiveRowModel archiveModel2 = this.fragment.getReviewArgs().archiveModel;
        ReviewToNorvoFenAction reviewToNorvoFenAction = new ReviewToNorvoFenAction(verse, translate, comentary, verseId, verseIdInSura, suraInMainMashaf, verseIndex, args.soundUsed, fileName, fromArchive2, isSpecialArchive2, archiveModel2);
        w3_2.m(this.fragment).a(reviewToNorvoFenAction);
    }
}
