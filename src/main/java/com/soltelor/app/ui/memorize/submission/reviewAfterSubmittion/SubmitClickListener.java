/*
 * Handles the review screen's submit button along one of three paths chosen from the fragment's
 * navigation arguments. In a submission part it sends the course type, signed course id, sura,
 * verse and next part number to the server and observes the submit result. In multiverse mode it
 * navigates straight to the sound comparison screen with the selected verse models. Otherwise it
 * loads the current verse from the local Quran repository, and on the verse's first value it
 * navigates to the recitation screen with that verse and the arguments' texts and audio file.
 */
package com.soltelor.app.ui.memorize.submission.reviewAfterSubmittion;

import app.ui.adapters.ForwardingObserver;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import androidx.navigation.fragment.NavHostFragment;
import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.enums.TypeCourse;
import com.soltelor.app.data.models.ArchiveRowModel;
import com.soltelor.app.data.models.MemorizeVerseModel;
import com.soltelor.app.data.models.NorvoFenModel;


import kotlin.jvm.internal.Intrinsics;

import app.review.args.ReviewAfterSubmitFragmentArgs;
import app.review.args.ReviewResultObserver;
import review.ReviewToMultiverseSoundCompareAction;
import app.review.args.ReviewToNorvoFenAction;

public final class SubmitClickListener implements View.OnClickListener {
    public final ReviewAfterSubmitFragment fragment;

    public SubmitClickListener(ReviewAfterSubmitFragment reviewAfterSubmitFragment) {
        this.fragment = reviewAfterSubmitFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.fragment.getReviewArgs().isSubmitionPart()) {
            UserModel user = this.fragment.getReviewViewModel().getUserDao().getUserModel();
            ReviewAfterSubmitViewModel reviewViewModel = this.fragment.getReviewViewModel();
            // Falls back to GENERAL when the user or the user's type is null.
            TypeCourse courses_usersType = (user == null || (courses_usersType = user.getCourses_usersType()) == null) ? TypeCourse.GENERAL : courses_usersType;
            // A null user still throws here, so the fallback only takes effect for a user without
            // a type.
            Intrinsics.checkNotNull(user);

            String memorizeSignedCourseId = user.getMemorizeSignedCourseId();
            Intrinsics.checkNotNull(memorizeSignedCourseId);
            int suraInMainMashaf = this.fragment.getReviewArgs().getSuraId();
            int verseIdInSura = this.fragment.getReviewArgs().getVerseIdInSura();
            // Sends the part after the current one, so part 2 in the arguments sends 3.
            int submitionPartNext = this.fragment.getReviewArgs().getSubmitionPart() + 1;
            Intrinsics.checkNotNullParameter(courses_usersType, "courses_usersType");
            reviewViewModel.saveSubmitInServer(courses_usersType, memorizeSignedCourseId, suraInMainMashaf, verseIdInSura, submitionPartNext);
            LiveData submitLiveData = this.fragment.getReviewViewModel().getSubmitResult();
            LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
            // The result is routed by ReviewResultObserver with 0. The observer lives until the
            // view lifecycle is destroyed, and another one is added on each click.
            submitLiveData.observe(viewLifecycleOwner, new ForwardingObserver(new ReviewResultObserver(this.fragment, 0), 5));
            return;
        }
        ReviewAfterSubmitFragmentArgs args = this.fragment.getReviewArgs();
        // Multiverse mode takes precedence over the single-verse path, and the selected models
        // must not be null.
        if (this.fragment.getReviewArgs().isMultiverse()) {
            MemorizeVerseModel[] selectedModels = this.fragment.getReviewArgs().getVerseModelsInMultiverseMode();
            Intrinsics.checkNotNull(selectedModels);
            boolean fromArchive = this.fragment.getReviewArgs().isFromArchive();
            boolean isSpecialArchive = this.fragment.getReviewArgs().isSpecialArchive();
            ArchiveRowModel archiveModel = this.fragment.getReviewArgs().getArchiveModel();
            ReviewToMultiverseSoundCompareAction reviewToMultiverseNorvoFenAction = new ReviewToMultiverseSoundCompareAction(selectedModels, fromArchive, isSpecialArchive, archiveModel);
            NavHostFragment.findNavController(this.fragment).navigate(reviewToMultiverseNorvoFenAction);
            return;
        }
        // The arguments are copied into locals because the anonymous observer below can capture
        // only effectively final variables.
        String translate = args.getVerseTranslation();
        String comentary = args.getVerseCommentory();
        String verse = this.fragment.getReviewArgs().getVerseMainText();
        int verseId = args.getPageNumber();
        String fileName = args.getAudioFileLocation();
        int verseIdInSura = args.getVerseIdInSura();
        int suraInMainMashaf = args.getSuraId();
        int verseIndex = this.fragment.getReviewArgs().getVerseIndex();
        boolean fromArchive2 = this.fragment.getReviewArgs().isFromArchive();
        boolean isSpecialArchive2 = this.fragment.getReviewArgs().isSpecialArchive();
        ArchiveRowModel archiveModel2 = this.fragment.getReviewArgs().getArchiveModel();
        // The recitation screen records the verse the session is on: its model from the Quran database, with the
        // reciter's audio the session played.
        LiveData<ArQuranModel> sessionVerse = this.fragment.getReviewViewModel().getQuranLocalRepository().getVerseByIndex(verseIndex);
        sessionVerse.observe(this.fragment.getViewLifecycleOwner(), new Observer<ArQuranModel>() {
            @Override
            public void onChanged(ArQuranModel model) {
                // The observer is removed first so that later emissions of this LiveData do not
                // navigate again.
                sessionVerse.removeObserver(this);
                // A null audio location becomes an empty string in the model, while the raw value
                // still goes into the action.
                NorvoFenModel[] verses = {new NorvoFenModel(model, fileName == null ? "" : fileName, "", false)};
                // Both arrays hold exactly the one loaded verse.
                ReviewToNorvoFenAction reviewToNorvoFenAction = new ReviewToNorvoFenAction(verses, new ArQuranModel[]{model}, verse, translate, comentary, verseId, verseIdInSura, suraInMainMashaf, verseIndex, args.getHasExamEndOfThisSession(), fileName, fromArchive2, isSpecialArchive2, archiveModel2);
                NavHostFragment.findNavController(fragment).navigate(reviewToNorvoFenAction);
            }
        });
    }
}
