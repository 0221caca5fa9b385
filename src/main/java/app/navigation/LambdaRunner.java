/*
 * Packs two unrelated no-argument actions into one Function0, chosen by kind. Kind 0 navigates
 * from the translation screen to the end-of-session sheet, and any other kind binds course
 * progress onto a home binding. target and argument are cast according to kind, so a caller must
 * pair them with the matching kind or invoke throws ClassCastException.
 */
package app.navigation;

import androidx.navigation.fragment.NavHostFragment;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeFragment;
import com.soltelor.app.ui.memorize.submission.translations.ShowTranslationAndCommentaryFragment;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.HomeBaseBinding;
import app.ui.binding.ProgressItemBinding;
import app.ui.binding.CourseProgressBinding;


import com.soltelor.app.utils.AppUtilsKt;

import kotlin.jvm.functions.Function0;

/// Runs one of several small actions, selected by {@code kind}.
public final class LambdaRunner implements Function0 {

    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Parameter order is target, kind, argument, which differs from the field order.
     */
    public LambdaRunner(Object o, int i, Object obj2) {
        this.kind = i;
        this.target = o;
        this.argument = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ShowTranslationAndCommentaryFragment fragment = (ShowTranslationAndCommentaryFragment) this.target;
                FragmentEndSessionStateStat state = (FragmentEndSessionStateStat) this.argument;
                // In multi-verse mode the position fields are zero, the exam flag is false and the
                // whole verse list is passed; the end-session state is not read.
                if (fragment.getVerseViewModel().isMultiVerse()) {
                    ShowTranslationToEndSessionAction action =
                            new ShowTranslationToEndSessionAction(
                                    0,
                                    0,
                                    0,
                                    0,
                                    false,
                                    fragment.getVerseViewModel().isMultiVerse(),
                                    fragment.getVerseViewModel().getVerseModelList(),
                                    fragment.getVerseViewModel().isFromArchive(),
                                    fragment.getVerseViewModel().isSpecialArchive(),
                                    fragment.getVerseViewModel().getArchiveModel());
                    NavHostFragment.findNavController(fragment).navigate(action);
                } else {
                    // In single-verse mode the position comes from the end-session state and the
                    // fragment's verseIndex, the verse list is null and isMultiVerse is false.
                    ShowTranslationToEndSessionAction action =
                            new ShowTranslationToEndSessionAction(
                                    state.pageNumber,
                                    state.verseIdInSura,
                                    state.suraId,
                                    fragment.verseIndex,
                                    fragment.getVerseViewModel().getHasExamEndOfThisSession(),
                                    false,
                                    null,
                                    fragment.getVerseViewModel().isFromArchive(),
                                    fragment.getVerseViewModel().isSpecialArchive(),
                                    fragment.getVerseViewModel().getArchiveModel());
                    NavHostFragment.findNavController(fragment).navigate(action);
                }
                // Function0 must return a value, so both branches return Unit.INSTANCE.
                return Unit.INSTANCE;
            }

            default: {
                HomeBaseBinding homeBaseBinding = (HomeBaseBinding) this.target;
                HomeFragment homeFragment = (HomeFragment) this.argument;
                ProgressItemBinding cvCourse = homeBaseBinding.statusBinding;
                // Throws NullPointerException naming "course" if statusBinding is null, before any
                // binding happens.
                Intrinsics.checkNotNullExpressionValue(cvCourse, "course");
                AppUtilsKt.bindCourse((CourseProgressBinding) cvCourse, homeFragment.getBinding().memorize.course);
                return Unit.INSTANCE;
            }
        }
    }
}
