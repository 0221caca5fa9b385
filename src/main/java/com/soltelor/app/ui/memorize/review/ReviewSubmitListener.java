/*
 * Runs the submit button of a verse-ordering review. Each verse goes through checking, hints and
 * advancing, and all of that state sits in fields on the fragment. A click before hintShown is set
 * compares the cards the learner arranged with the verse's words, records the outcome and redraws
 * the result panel. A later click either rebuilds the arrangement as a hint after one or two wrong
 * checks, or, once the verse is solved or has three wrong checks, moves to the next verse or opens
 * the final score dialog. Each resolved verse adds its points and is saved through the review view
 * model, on an archive path or a regular path.
 */
package com.soltelor.app.ui.memorize.review;

import app.ui.adapters.ForwardingObserver;

import app.ui.base.ReviewDismisser;
import app.ui.base.ReviewCallbackInvoker;
import app.ui.base.ReviewResourceHandler;
import app.ui.base.ReviewQueryMapper;
import app.ui.base.IndexedText;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelKt;

import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.enums.TypeCourse;
import com.soltelor.app.data.models.VersePrimaryKeyModel;
import com.soltelor.app.ui.components.PrimaryButton;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import androidx.core.content.ContextCompat;

import app.quiz.QuizResultDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import kotlinx.coroutines.BuildersKt;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.AbstractCardTextBinding;
import app.ui.binding.AbstractCardTextBinding2;
import app.ui.binding.BasePrimaryButtonBinding;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ReviewSubmitListener implements View.OnClickListener {

    /**
     * Every flag, counter and word list that this listener reads or changes lives on this
     * fragment, so the listener itself keeps no state between clicks.
     */
    public final NewReviewFragment fragment;

    public ReviewSubmitListener(NewReviewFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The click is handled in one of two phases. If hintShown is false, the arrangement is checked
     * and the result is shown. If it is true, the result is already on screen, and the click
     * either applies a hint or advances.
     */
    @Override
    public final void onClick(View view) {
        final NewReviewFragment this$0 = fragment;

        final NewReviewFragment this$02 = this$0;
        // hintShown is set in the check branch further down, so every click after a check comes
        // here until something on the fragment clears it.
        if (this$02.hintShown) {
            if (!this$02.answerChecked) {
                // Hints are given only while the verse is unsolved and has fewer than three wrong
                // checks. For any value under 3 other than 1 or 2, the method returns without
                // change.
                if (this$02.wrongCount < 3) {
                    // First hint: clear the arrangement and place only the first word, into the
                    // card whose index tag is 0.
                    if (this$02.wrongCount == 1) {
                        this$02.resetReview();
                        // get(0) needs at least one word, because an empty wordModels list throws
                        // IndexOutOfBoundsException here.
                        IndexedText indexedText = this$02.wordModels.get(0);
                        Intrinsics.checkNotNullExpressionValue(indexedText, "get(...)");
                        for (AbstractCardTextBinding abstractCardTextBindingObj : this$02.wordViews) {
                            if (abstractCardTextBindingObj.titleView.getTag() != null && (Integer) abstractCardTextBindingObj.titleView.getTag() == 0) {
                                NewReviewFragment this$03 = this$02;
                                NewReviewFragment.setPieceSelected(this$03, true, NewReviewFragment.createPieceViewDefault(this$03, indexedText, abstractCardTextBindingObj.layoutContainer.getId(), 8), 12);
                                // The method returns at the first card tagged 0, so exactly one
                                // piece is placed. If the loop finishes without a match, the throw
                                // below runs.
                                return;

                            }

                        }

                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    if (this$02.wrongCount == 2) {
                        this$02.resetReview();
                        ArrayList arrayList = new ArrayList();
                        int size = this$02.wordModels.size();
                        int i2 = 0;
                        for (int i3 = 0; i3 < size; i3++) {
                            arrayList.add(Integer.valueOf(i3));
                        }
                        // For example, with 5 words the list [0,1,2,3,4] might shuffle to
                        // [3,0,4,1,2]. Its first 5/2 = 2 entries, 3 and 0, take the new-piece
                        // branch, and words 1, 2 and 4 are placed into their cards. With a single
                        // word, 1/2 = 0, so that word is placed.
                        Collections.shuffle(arrayList);
                        // a random half of the word positions get a new piece instead of a selected card
                        List<Integer> randomIndexes = new ArrayList<>(arrayList.subList(0, this$02.wordModels.size() / 2));
                        for (final IndexedText item : this$02.wordModels) {
                            int index = i2 + 1;

                            // i2 is counted by hand next to the for-each loop. The negative check
                            // only trips after int wraparound and throws before the value is used.
                            if (i2 < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            boolean found = false;
                            if (!randomIndexes.contains(i2)) {
                                for (AbstractCardTextBinding xTemp : this$02.wordViews) {
                                    if (xTemp.titleView.getTag() != null && (Integer) xTemp.titleView.getTag() == i2) {
                                        NewReviewFragment this$04 = this$02;
                                        NewReviewFragment.setPieceSelected(this$04, true, NewReviewFragment.createPieceViewDefault(this$04, item, xTemp.layoutContainer.getId(), 8), 4);
                                        found = true;
                                        break;
                                    }
                                }
                                // Every pre-placed position must have a card whose index tag
                                // equals that position.
                                if (!found) {
                                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                }
                            } else {
                                // Unlike the placed words, these pieces are created with -1 where
                                // a card container id would go. They are marked selected and also
                                // tracked in slotViews.
                                final AbstractCardTextBinding2 createPieceView = this$02.createPieceView(item, -1, true, true);
                                NewReviewFragment this$05 = this$02;

                                NewReviewFragment.setPieceSelected(this$05, true, createPieceView, 4);
                                this$02.slotViews.add(createPieceView);
                            }

                            i2 = index;

                        }
                        return;
                    }
                    return;
                }
            }
            // This is reached when the verse is solved or has three or more wrong checks. While
            // verses remain, the next one is shown, and the result dialog waits for the last
            // verse.
            if (this$02.currentIndex != this$02.arQuranModels.size() - 1) {
                this$02.showVerse(this$02.currentIndex + 1, true);
                return;
            }
            // maxAttempts holds the running sum of awarded points, which is scaled to a percentage
            // of getMaxScore(). For example, 45 points against a maximum of 60 gives 4500/60 = 75.
            // That is below 80, so the unsuccessful text is chosen.
            int i4 = (int) ((this$02.maxAttempts * 100.0f) / this$02.getMaxScore());
            int i5 = this$02.correctCount;
            // This counts the verses not answered correctly, which is the total minus
            // correctCount.
            int size2 = this$02.arQuranModels.size() - this$02.correctCount;
            int size3 = this$02.arQuranModels.size();
            int successful = i4 >= 80 ? R.string.review_successful : R.string.review_unsuccessful;
            String strV4 = this$02.getString(successful);
            Intrinsics.checkNotNullExpressionValue(strV4, "getString(...)");
            // The dialog gets the correct and incorrect counts, the total, the percentage, the
            // thresholds 80 and 50, the raw point sum and a dismiss handler. It is shown through
            // the child fragment manager.
            final QuizResultDialog dialog = new QuizResultDialog(i5, size2, size3, i4, strV4, new Integer[]{80, 50}, this$02.maxAttempts, true, new ReviewDismisser(this$02, 1));
            dialog.show(this$02.getChildFragmentManager(), "QuizResultDialog");
            return;
        }
        // The check phase needs the view binding, and it throws if the binding was never set.
        if (this$02.binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // This flag is set before the result is drawn, so the next click goes to the hint or
        // advance branch above instead of checking again.
        this$02.hintShown = true;
        final List<AbstractCardTextBinding2> list = this$02.selectedViews;
        ArrayList arrayList2 = new ArrayList();
        // Cards without the selected flag form the submitted answer, in order. Texts are joined with
        // spaces and compared to the expected words joined the same way, so word order matters.
        for (Object obj : list) {
            final Object obj2 = obj;
            if (!((AbstractCardTextBinding2) obj2).flagValue) {
                arrayList2.add(obj);
            }
        }
        // A limit of -1 means joinToString never truncates, so the "..." text is never used and
        // whole sentences are compared. An extra, missing or swapped card makes the two strings
        // differ.
        final boolean reviewCheck = Intrinsics.areEqual(CollectionsKt.joinToString(arrayList2, " ", "", "", -1, "...", (Function1) new ReviewQueryMapper(0)), CollectionsKt.joinToString(this$02.wordModels, " ", "", "", -1, "...", (Function1) new ReviewQueryMapper(1)));
        this$02.answerChecked = reviewCheck;
        final BasePrimaryButtonBinding basePrimaryButtonBinding = this$02.binding;
        if (basePrimaryButtonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final PrimaryButton buttonReview = basePrimaryButtonBinding.actionButton;
        final TextView labelScore = basePrimaryButtonBinding.descriptionButton2;
        ImageView imageIcon = basePrimaryButtonBinding.secondaryButtonIcon;
        if (!reviewCheck) {
            // Only failed checks count. The third failed check brings wrongCount to 3, which ends
            // hints for this verse and makes it resolved.
            this$02.wrongCount++;
        }
        imageIcon.setImageResource(reviewCheck ? R.drawable.review_stroke_success : R.drawable.review_stroke_fail);
        final BasePrimaryButtonBinding basePrimaryButtonBinding2 = this$02.binding;
        if (basePrimaryButtonBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout resultContainer = basePrimaryButtonBinding2.primaryButtonLayout;
        AutoTransition transition = new AutoTransition();
        transition.setDuration(50L);
        // The transition must begin before the visibility changes that follow, so that they
        // animate over 50 ms inside primaryButtonLayout.
        TransitionManager.beginDelayedTransition(resultContainer, transition);
        LinearLayout resultContainer2 = basePrimaryButtonBinding.secondaryButtonLayout;
        Intrinsics.checkNotNullExpressionValue(resultContainer2, "resultContainer");
        AppUtilsKt.setVisibleOrGone(resultContainer2, false);
        AppUtilsKt.setVisibleOrInvisible(imageIcon, false);
        Intrinsics.checkNotNullExpressionValue(labelScore, "score");
        AppUtilsKt.setVisibleOrGone(labelScore, !this$02.answerChecked);

        final BasePrimaryButtonBinding basePrimaryButtonBinding3 = this$02.binding;
        if (basePrimaryButtonBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView clickTooltip = basePrimaryButtonBinding3.titleView;
        Intrinsics.checkNotNullExpressionValue(clickTooltip, "clickTooltip");
        final BasePrimaryButtonBinding basePrimaryButtonBinding4 = this$02.binding;
        if (basePrimaryButtonBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppUtilsKt.setVisibleOrGone(clickTooltip, basePrimaryButtonBinding4.subLabelLayout.getChildCount() == 0 || this$02.hintShown);
        // Points depend on how many failed checks came before a correct one: 0 gives 15, 1 gives
        // 10, 2 gives 5 and more gives 0. Any failed check scores 0. For example, a correct answer
        // after one wrong check scores 10.
        this$02.maxWordLength = this$02.answerChecked ? this$02.wrongCount == 0 ? 15 : this$02.wrongCount == 1 ? 10 : this$02.wrongCount == 2 ? 5 : 0 : 0;
        StringBuilder sb = new StringBuilder();
        sb.append(this$02.maxWordLength);
        sb.append(" \u0627\u0645\u062a\u06cc\u0627\u0632");
        labelScore.setText(sb.toString());

        final TextView score = basePrimaryButtonBinding.descriptionButton;
        // The message is chosen by state: correct, then three or more failures, then exactly two,
        // and otherwise the one-failure text.
        String strV = this$02.answerChecked ? this$02.getString(R.string.review_result_correct) : this$02.wrongCount > 2 ? this$02.getString(R.string.review_result_not_correct) : this$02.wrongCount > 1 ? this$02.getString(R.string.review_result_one_hint) : this$02.getString(R.string.review_result_two_hint);
        score.setText(strV);
        TextView textViewPrimaryButtonBinding = basePrimaryButtonBinding.secondaryPrimaryButton;
        String nextText = this$02.getString(this$02.answerChecked ? R.string.review_result_succesful : R.string.review_result_unsuccesful);

        textViewPrimaryButtonBinding.setText(nextText);

        // The button uses the theme's primary text color on success and a fixed parsed color on
        // failure.
        textViewPrimaryButtonBinding.setTextColor(this$02.answerChecked ?
                ContextCompat.getColor(this$02.requireContext(), R.color.primary_text) :
                Color.parseColor("#FF334C"));
        // A resolved verse gets the next-verse label, or the end-review label on the last verse.
        // An unresolved verse gets the hint label, which matches what the next click will do.
        buttonReview.setText(this$02.getString((this$02.answerChecked || this$02.wrongCount > 2) ? this$02.currentIndex == this$02.arQuranModels.size() - 1 ? R.string.review_submit_end_review : R.string.review_submit_next_aya : R.string.review_submit_hint));


        // On resolution, the verse's points are added to the running total and correct answers are
        // counted. The result is then saved through the review view model.
        if (this$02.answerChecked || this$02.wrongCount > 2) {
            this$02.maxAttempts += this$02.maxWordLength;
            if (this$02.answerChecked) {
                this$02.correctCount++;
            }
            // Archive reviews save with the course id from the verse arguments and observe
            // message. Other reviews use the user's signed course id, also send the points and the
            // memorized and reviewed flags, and observe status.
            if (this$02.getVerseArgs().isArchive) {
                ArQuranModel arQuranModel = this$02.arQuranModels.get(this$02.currentIndex);
                Intrinsics.checkNotNullExpressionValue(arQuranModel, "get(...)");
                final ArQuranModel model = arQuranModel;
                UserModel userModel = this$02.getReviewViewModel().getCurrentUser();
                // checkNotNull throws NullPointerException when there is no current user or course
                // type, so a user must be loaded before reviewing.
                Intrinsics.checkNotNull(userModel);
                UserModel userModel2 = userModel;
                final ReviewViewModel userViewModel = this$02.getReviewViewModel();
                TypeCourse courses_usersType = userModel2.getCourses_usersType();
                Intrinsics.checkNotNull(courses_usersType);
                TypeCourse typeCourse = courses_usersType;
                String str = String.valueOf(this$02.getVerseArgs().courseId);
                int suraId = model.getSuraId();
                int ayaInSura = model.getAyaInSura();
                ReviewCallbackInvoker callback = new ReviewCallbackInvoker(null, this$02, 1);
                Intrinsics.checkNotNullParameter(str, "courseId");
                ReviewViewModelSaveArchiveReviewedStateVerseInServerKt.saveArchiveReviewedStateVerseInServer(userViewModel, typeCourse, str, suraId,
                        ayaInSura, callback);
                this$02.getReviewViewModel().message.observe(this$02.getViewLifecycleOwner(), new ForwardingObserver(new ReviewResourceHandler(this$0, 1), 1));
            } else {
                ArQuranModel arQuranModel2 = this$02.arQuranModels.get(this$02.currentIndex);
                Intrinsics.checkNotNullExpressionValue(arQuranModel2, "get(...)");
                final ArQuranModel quranModel = arQuranModel2;
                boolean zIsAnswerChecked = this$02.answerChecked;
                UserModel userModel3 = this$02.getReviewViewModel().getCurrentUser();
                Intrinsics.checkNotNull(userModel3);
                UserModel userModel4 = userModel3;
                final ReviewViewModel reviewViewModel = this$02.getReviewViewModel();
                TypeCourse typeCourse2 = userModel4.getCourses_usersType();
                Intrinsics.checkNotNull(typeCourse2);
                TypeCourse typeCourse3 = typeCourse2;
                String str2 = userModel4.getMemorizeSignedCourseId();
                if (str2 == null) {
                    // When the user has no signed course id, "1" is sent instead.
                    str2 = "1";
                }
                String str3 = str2;
                int suraId2 = quranModel.getSuraId();
                int utbaId = quranModel.getAyaInSura();
                int i6 = this$02.maxWordLength;
                boolean memorizedVerse = this$02.getVerseArgs().memorizedVerse;
                boolean z2 = this$02.getVerseArgs().reviewedVerse;
                ReviewCallbackInvoker callback = new ReviewCallbackInvoker(null, this$02, 0);
                ReviewViewModelSaveReviewedStateVerseInServerKt.saveReviewedStateVerseInServer(reviewViewModel, zIsAnswerChecked, memorizedVerse, z2,
                        typeCourse3, str3, suraId2, utbaId, i6, callback);
                this$02.getReviewViewModel().status.observe(this$02.getViewLifecycleOwner(), new ForwardingObserver(new ReviewResourceHandler(this$0, 0), 1));
                // The verse's sura and aya are also appended to the cached user's reviewed list,
                // which is created if it is null. The user is then saved. There is no duplicate
                // check, so a verse reviewed twice appears twice.
                UserModel userModelSimCurrentUser = this$02.getReviewViewModel().getCurrentUser();
                if (userModelSimCurrentUser != null) {
                    ArrayList<VersePrimaryKeyModel> reviewedList = userModelSimCurrentUser.getReviewedList();
                    if (reviewedList == null) {
                        reviewedList = new ArrayList<>();
                    }
                    reviewedList.add(new VersePrimaryKeyModel(quranModel.getSuraId(), quranModel.getAyaInSura(), "", false));
                    userModelSimCurrentUser.setReviewedList(reviewedList);
                    this$02.getReviewViewModel().userRepository.saveUser(userModelSimCurrentUser);
                }
            }
            // The button is switched to loading after the save has been started, in both branches.
            buttonReview.setLoading(true);
        }
    }
}
