/*
 * Reacts to events of the verse memorizing screen, with the action code fixed at construction
 * choosing how the payload is read. Code 0 takes a part index and, once the counter reaches three
 * or the last submitted part reaches that index, rebuilds and scrolls the split verse list or
 * swaps the buttons for an unsplit verse. Code 1 takes an exam resource and records in
 * hasExamEndOfSession whether the first exam is still unanswered. Every other code takes a verse
 * row, shows it as the current VerseInfo and starts its audio, separation, text and page image
 * loads; code 2 also advances the user's course.
 */
package com.soltelor.app.ui.memorize.showVerse;

import com.google.android.gms.internal.measurement.w3_2;
import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.enums.ExamType;
import com.soltelor.app.data.models.ExamModel;
import com.soltelor.app.data.models.VerseInfo;
import com.soltelor.app.data.resposes.ExamResponse;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.app.utils.NewResource;
import com.soltelor.realse.app.R;

import java.util.List;

import base.Unit;

import app.ui.base.LambdaDispatcher;

import client.ApiClient;

import app.text.CommonUtils;

import databinding.VerseListBinding;

import functions.Callback;

import intrinsics.Intrinsics;

import app.core.misc.ApiClientManager;
import app.core.misc.ResourceOnce;

import app.ui.adapters.ForwardingObserver;

public final class VerseUpdateListener implements Callback {
    /**
     * Chooses the branch in invoke and the payload type: 0 an Integer, 1 a ResourceOnce, every
     * other value an ArQuranModel.
     */
    public final int action;
    public final ShowVerseToMemorizeFragment fragment;

    public VerseUpdateListener(ShowVerseToMemorizeFragment showVerseToMemorizeFragment, int i) {
        this.action = i;
        this.fragment = showVerseToMemorizeFragment;
    }

    @Override // functions.Callback
    public final Object invoke(Object obj) {
        List exams;
        Unit unit = Unit.INSTANCE;
        final ShowVerseToMemorizeFragment showVerseToMemorizeFragment = this.fragment;
        switch (this.action) {
            case 0:
                Integer index = (Integer) obj;
                // unusedCounter counts calls since the last rebuild. Example: starting from 0 with
                // lastSubmittedPart 2 and index 5, the first two calls do nothing and the third
                // lifts the counter to 3, so the branch runs.
                showVerseToMemorizeFragment.unusedCounter++;
                if (showVerseToMemorizeFragment.unusedCounter >= 3 || showVerseToMemorizeFragment.lastSubmittedPart >= index.intValue()) {
                    // Both outcomes below start from reset play buttons and a reset ApiClient.
                    showVerseToMemorizeFragment.resetPlayButtons();
                    ((ApiClient) ApiClientManager.getClient(showVerseToMemorizeFragment.b0(), 0)).reset();
                    if (index != null) {
                        // A verse with separations or a multi-verse session rebuilds the part
                        // list; otherwise only the buttons change.
                        if (showVerseToMemorizeFragment.separationCount > 0 || showVerseToMemorizeFragment.isMultipleVerses) {
                            int intValue = index.intValue();
                            // splitStartIndex only moves forward: index 4 after 6 leaves it at 6,
                            // while index 7 raises it to 7.
                            if (intValue > showVerseToMemorizeFragment.splitStartIndex) {
                                showVerseToMemorizeFragment.splitStartIndex = intValue;
                            }
                            // The list is rebuilt after splitStartIndex is raised, and the row at
                            // index is selected after the rebuild so the selection applies to the
                            // new list.
                            showVerseToMemorizeFragment.setupVerseList();
                            VerseListBinding binding = showVerseToMemorizeFragment.binding;
                            Intrinsics.checkNotNull(binding);
                            binding.listView.setSelection(index.intValue());
                            // Only this path clears the counter, so later calls again need three
                            // tries or a reached index.
                            showVerseToMemorizeFragment.unusedCounter = 0;
                        } else if (!showVerseToMemorizeFragment.isMultipleVerses) {
                            VerseListBinding binding2 = showVerseToMemorizeFragment.binding;
                            Intrinsics.checkNotNull(binding2);
                            // secondButton is enabled and made VISIBLE (0), while firstButton
                            // becomes INVISIBLE (4) and keeps its layout space.
                            binding2.secondButton.setEnabled(true);
                            VerseListBinding binding3 = showVerseToMemorizeFragment.binding;
                            Intrinsics.checkNotNull(binding3);
                            binding3.secondButton.setVisibility(0);
                            VerseListBinding binding4 = showVerseToMemorizeFragment.binding;
                            Intrinsics.checkNotNull(binding4);
                            binding4.firstButton.setVisibility(4);
                            ((ApiClient) ApiClientManager.getClient(showVerseToMemorizeFragment.b0(), 0)).reset();
                        }
                    }
                }
                return unit;
            case 1:
                ResourceOnce resourceOnce = (ResourceOnce) obj;
                NewResource newResource = (NewResource) resourceOnce.take();
                if (newResource != null) {
                    // The resource is stored on the host before the status switch, so every
                    // status, even one with no branch, replaces the previous one.
                    showVerseToMemorizeFragment.examResponse = newResource;
                    // Branches on the enum ordinal; ordinals 3 and 5 and any above 6 fall through
                    // with no action.
                    switch (newResource.getStatusResource().ordinal()) {
                        case 0:
                            // Ordinal 0 reads the exam list from the response's inner object; a
                            // null inner object counts as no exams.
                            ExamResponse examResponse = (ExamResponse) newResource.getData();
                            if (examResponse != null) {
                                Object soltelor = examResponse.getSoltelor();
                                if (soltelor != null) {
                                    exams = ((ExamResponse.Soltelor) soltelor).getExam();
                                } else {
                                    exams = null;
                                }
                                if (exams != null && !exams.isEmpty()) {
                                    // The flag becomes true when the first exam's exam_answered is
                                    // anything but the string "true", null included, and false for
                                    // a null or empty list. Example: "false" gives TRUE, "true"
                                    // gives FALSE.
                                    showVerseToMemorizeFragment.hasExamEndOfSession = Boolean.valueOf(!Intrinsics.areEqual(((ExamModel) exams.get(0)).getExam_answered(), "true"));
                                    break;
                                } else {
                                    showVerseToMemorizeFragment.hasExamEndOfSession = Boolean.FALSE;
                                    break;
                                }
                            }
                            // When the data itself is null the flag keeps its old value.
                            break;
                        case 1:
                            // Ordinal 1 clears the flag before the error toast, so a failed check
                            // leaves no exam marked as pending.
                            showVerseToMemorizeFragment.hasExamEndOfSession = Boolean.FALSE;
                            CommonUtils.showErrorToast(newResource, showVerseToMemorizeFragment.b0());
                            break;
                        case 2:
                            AppUtilsKt.showServerErrorDialog(showVerseToMemorizeFragment, null);
                            break;
                        case 4:
                            // Ordinal 4 emits on the controller from w3_2.m; ordinal 6 shows the
                            // default no-internet dialog.
                            CommonUtils.emitEmpty(w3_2.m(showVerseToMemorizeFragment));
                            break;
                        case 6:
                            AppUtilsKt.showNoInternetDialogDefault(showVerseToMemorizeFragment, null, 3);
                            break;
                    }
                }
                return unit;
            case 2:
                ArQuranModel arQuranModel = (ArQuranModel) obj;
                int id = arQuranModel.getId();
                String text = arQuranModel.getText();
                int suraId = arQuranModel.getSuraId();
                String sura = arQuranModel.getSuraName();
                int page = arQuranModel.getPage();
                String translation = arQuranModel.getTranslatedText();
                // Page and aya numbers are also formatted into display labels through
                // page_name_constructor and verse_index_name_constructor.
                String string = showVerseToMemorizeFragment.getString(R.string.page_name_constructor, new Object[]{Integer.valueOf(arQuranModel.getPage())});
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                int ayaInSura = arQuranModel.getAyaInSura();
                String string2 = showVerseToMemorizeFragment.getString(R.string.verse_index_name_constructor, new Object[]{Integer.valueOf(arQuranModel.getAyaInSura())});
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                int hizb = arQuranModel.getHizb();
                int juz = arQuranModel.getJuz();
                String sajdeLocation = arQuranModel.getSajde();
                String sajdeType2 = arQuranModel.getSajdeType();
                showVerseToMemorizeFragment.todayVerseToMemorize = new VerseInfo(id, text, translation, null, suraId, sura, page, string, ayaInSura, string2, hizb, juz, sajdeLocation, sajdeType2, 8, null);
                VerseListBinding binding5 = showVerseToMemorizeFragment.binding;
                Intrinsics.checkNotNull(binding5);
                VerseInfo verseInfo = showVerseToMemorizeFragment.todayVerseToMemorize;
                // todayVerseToMemorize was assigned just above, so this check and the one further
                // down pass.
                if (verseInfo != null) {
                    binding5.setVerseInfo(verseInfo);
                    // Audio and separation loading start with false as the last argument, as in
                    // code 3 and the default branch.
                    showVerseToMemorizeFragment.getAudio(arQuranModel.getSuraId(), arQuranModel.getAyaInSura(), false);
                    showVerseToMemorizeFragment.checkSeparation(arQuranModel.getSuraId(), arQuranModel.getAyaInSura(), false);
                    // The current user and both course indices must be non-null here, or
                    // checkNotNull throws.
                    UserModel user = showVerseToMemorizeFragment.getViewModel().getCurrentUser();
                    Intrinsics.checkNotNull(user);
                    Integer memorizeCurrentVerseIndex = user.getMemorizeCurrentVerseIndex();
                    Intrinsics.checkNotNull(memorizeCurrentVerseIndex);
                    int intValue2 = memorizeCurrentVerseIndex.intValue();
                    Integer memorizeFinishVerseIndex = user.getMemorizeFinishVerseIndex();
                    Intrinsics.checkNotNull(memorizeFinishVerseIndex);
                    // At or past the finish index both inner branches do the same: set
                    // END_OF_COURSE, save the user, then ask the server with the exam type and
                    // course id. Example: current 50 with finish 50 takes this path.
                    if (intValue2 >= memorizeFinishVerseIndex.intValue()) {
                        Integer memorizeCurrentVerseIndex2 = user.getMemorizeCurrentVerseIndex();
                        Intrinsics.checkNotNull(memorizeCurrentVerseIndex2);
                        int intValue3 = memorizeCurrentVerseIndex2.intValue();
                        Integer memorizeFinishVerseIndex2 = user.getMemorizeFinishVerseIndex();
                        Intrinsics.checkNotNull(memorizeFinishVerseIndex2);
                        if (intValue3 == memorizeFinishVerseIndex2.intValue()) {
                            // The user is saved before checkExamOnServer reads the exam type back
                            // from the same object.
                            user.setMemorizeExamTypeNeedToTake(ExamType.END_OF_COURSE.getValue());
                            showVerseToMemorizeFragment.getViewModel().userRepository.updateUser(user);
                            String memorizeExamTypeNeedToTake = user.getMemorizeExamTypeNeedToTake();
                            Intrinsics.checkNotNull(memorizeExamTypeNeedToTake);
                            String memorizeSignedCourseId = user.getMemorizeSignedCourseId();
                            Intrinsics.checkNotNull(memorizeSignedCourseId);
                            showVerseToMemorizeFragment.checkExamOnServer(memorizeExamTypeNeedToTake, memorizeSignedCourseId, null);
                        } else {
                            user.setMemorizeExamTypeNeedToTake(ExamType.END_OF_COURSE.getValue());
                            showVerseToMemorizeFragment.getViewModel().userRepository.updateUser(user);
                            String memorizeExamTypeNeedToTake2 = user.getMemorizeExamTypeNeedToTake();
                            Intrinsics.checkNotNull(memorizeExamTypeNeedToTake2);
                            String memorizeSignedCourseId2 = user.getMemorizeSignedCourseId();
                            Intrinsics.checkNotNull(memorizeSignedCourseId2);
                            showVerseToMemorizeFragment.checkExamOnServer(memorizeExamTypeNeedToTake2, memorizeSignedCourseId2, null);
                        }
                    } else {
                        // Below the finish index the next verse is loaded by index and observed
                        // through a LambdaDispatcher holding the user and this host. Example:
                        // current 41 and finish 50 loads verse 42.
                        ShowVerseToMemorizeViewModel viewModel = showVerseToMemorizeFragment.getViewModel();
                        Integer memorizeCurrentVerseIndex3 = user.getMemorizeCurrentVerseIndex();
                        Intrinsics.checkNotNull(memorizeCurrentVerseIndex3);
                        viewModel.assetLocalFileRepository.getVerseByIndex(memorizeCurrentVerseIndex3.intValue() + 1).d(showVerseToMemorizeFragment.x(), new ForwardingObserver(new LambdaDispatcher(user, 3, showVerseToMemorizeFragment), 7));
                    }
                    // Main text and page image follow on both progress paths, using the page id of
                    // the VerseInfo built above.
                    ShowVerseToMemorizeFragment.fillMainTextList(showVerseToMemorizeFragment);
                    VerseInfo verseInfo2 = showVerseToMemorizeFragment.todayVerseToMemorize;
                    if (verseInfo2 != null) {
                        showVerseToMemorizeFragment.setPageImage(verseInfo2.getPageId());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("todayVerseToMemorize");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("todayVerseToMemorize");
                    throw null;
                }
                return unit;
            case 3:
                // Builds and shows the verse the same way as code 2 but leaves the user's course
                // progress untouched.
                ArQuranModel arQuranModel2 = (ArQuranModel) obj;
                int id2 = arQuranModel2.getId();
                String text2 = arQuranModel2.getText();
                int suraId2 = arQuranModel2.getSuraId();
                String sura2 = arQuranModel2.getSuraName();
                int page2 = arQuranModel2.getPage();
                String translation2 = arQuranModel2.getTranslatedText();
                String string3 = showVerseToMemorizeFragment.getString(R.string.page_name_constructor, new Object[]{Integer.valueOf(arQuranModel2.getPage())});
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                int ayaInSura2 = arQuranModel2.getAyaInSura();
                String string4 = showVerseToMemorizeFragment.getString(R.string.verse_index_name_constructor, new Object[]{Integer.valueOf(arQuranModel2.getAyaInSura())});
                Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
                int hizb2 = arQuranModel2.getHizb();
                int juz2 = arQuranModel2.getJuz();
                String sajdeLocation2 = arQuranModel2.getSajde();
                String sajdeType3 = arQuranModel2.getSajdeType();
                showVerseToMemorizeFragment.todayVerseToMemorize = new VerseInfo(id2, text2, translation2, null, suraId2, sura2, page2, string3, ayaInSura2, string4, hizb2, juz2, sajdeLocation2, sajdeType3, 8, null);
                VerseListBinding binding6 = showVerseToMemorizeFragment.binding;
                Intrinsics.checkNotNull(binding6);
                VerseInfo verseInfo3 = showVerseToMemorizeFragment.todayVerseToMemorize;
                if (verseInfo3 != null) {
                    binding6.setVerseInfo(verseInfo3);
                    // Audio, separation, main text and page image load in the same order as code
                    // 2.
                    showVerseToMemorizeFragment.getAudio(arQuranModel2.getSuraId(), arQuranModel2.getAyaInSura(), false);
                    showVerseToMemorizeFragment.checkSeparation(arQuranModel2.getSuraId(), arQuranModel2.getAyaInSura(), false);
                    ShowVerseToMemorizeFragment.fillMainTextList(showVerseToMemorizeFragment);
                    VerseInfo verseInfo4 = showVerseToMemorizeFragment.todayVerseToMemorize;
                    if (verseInfo4 != null) {
                        showVerseToMemorizeFragment.setPageImage(verseInfo4.getPageId());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("todayVerseToMemorize");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("todayVerseToMemorize");
                    throw null;
                }
                return unit;
            default:
                // Same steps as code 3: build, bind and load the verse with no course progress
                // step.
                ArQuranModel arQuranModel3 = (ArQuranModel) obj;
                int id3 = arQuranModel3.getId();
                String text3 = arQuranModel3.getText();
                int suraId3 = arQuranModel3.getSuraId();
                String sura3 = arQuranModel3.getSuraName();
                int page3 = arQuranModel3.getPage();
                String translation3 = arQuranModel3.getTranslatedText();
                String string5 = showVerseToMemorizeFragment.getString(R.string.page_name_constructor, new Object[]{Integer.valueOf(arQuranModel3.getPage())});
                Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
                int ayaInSura3 = arQuranModel3.getAyaInSura();
                String string6 = showVerseToMemorizeFragment.getString(R.string.verse_index_name_constructor, new Object[]{Integer.valueOf(arQuranModel3.getAyaInSura())});
                Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                int hizb3 = arQuranModel3.getHizb();
                int juz3 = arQuranModel3.getJuz();
                String sajdeLocation3 = arQuranModel3.getSajde();
                String sajdeType4 = arQuranModel3.getSajdeType();
                showVerseToMemorizeFragment.todayVerseToMemorize = new VerseInfo(id3, text3, translation3, null, suraId3, sura3, page3, string5, ayaInSura3, string6, hizb3, juz3, sajdeLocation3, sajdeType4, 8, null);
                VerseListBinding binding7 = showVerseToMemorizeFragment.binding;
                Intrinsics.checkNotNull(binding7);
                VerseInfo verseInfo5 = showVerseToMemorizeFragment.todayVerseToMemorize;
                if (verseInfo5 != null) {
                    binding7.setVerseInfo(verseInfo5);
                    showVerseToMemorizeFragment.getAudio(arQuranModel3.getSuraId(), arQuranModel3.getAyaInSura(), false);
                    showVerseToMemorizeFragment.checkSeparation(arQuranModel3.getSuraId(), arQuranModel3.getAyaInSura(), false);
                    ShowVerseToMemorizeFragment.fillMainTextList(showVerseToMemorizeFragment);
                    VerseInfo verseInfo6 = showVerseToMemorizeFragment.todayVerseToMemorize;
                    if (verseInfo6 != null) {
                        showVerseToMemorizeFragment.setPageImage(verseInfo6.getPageId());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("todayVerseToMemorize");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("todayVerseToMemorize");
                    throw null;
                }
                return unit;
        }
    }
}
