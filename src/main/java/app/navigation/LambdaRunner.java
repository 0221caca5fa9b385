package app.navigation;

import android.util.Log;

import com.google.android.gms.internal.measurement.w3_2;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeFragment;
import com.soltelor.app.ui.memorize.submission.translations.ShowTranslationAndCommentaryFragment;

import java.util.regex.Matcher;

import kotlin.text.Regex;

import lh.Intrinsics;

import app.ui.binding.HomeBaseBinding;
import app.ui.binding.ProgressItemBinding;

import qd.ShowTranslationDirections;

import sh.MatcherMatchResult;

import t1.NavBackStackEntry;
import t1.o_2;

import wg.Unit;

import com.soltelor.app.utils.AppUtilsKt;

import kh.Function0;

/// Runs one of several small actions, selected by {@code kind}.
public final class LambdaRunner implements Function0 {

    public final int kind;
    public final Object target;
    public final Object argument;

    public LambdaRunner(Object o, int i, Object obj2) {
        this.kind = i;
        this.target = o;
        this.argument = obj2;
    }

    /**
     * Only the state and fragment are kept; the entry and logger arguments are ignored.
     */
    public LambdaRunner(NavBackStackEntry navBackStackEntry, o_2 state, v1.f_2 logger, androidx.fragment.app.c_2 fragment) {
        this.kind = 2;
        this.target = state;
        this.argument = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ShowTranslationAndCommentaryFragment fragment = (ShowTranslationAndCommentaryFragment) this.target;
                FragmentEndSessionStateStat state = (FragmentEndSessionStateStat) this.argument;
                // In multi-verse mode the position fields go as zeros and the verse list is sent
                // instead.
                if (fragment.getVerseViewModel().isMultiVerse) {
                    ShowTranslationToEndSessionAction action =
                            ShowTranslationDirections.endSessionAction(
                                    0,
                                    0,
                                    0,
                                    0,
                                    false,
                                    fragment.getVerseViewModel().isMultiVerse,
                                    fragment.getVerseViewModel().verseModels,
                                    fragment.getVerseViewModel().isFromArchive,
                                    fragment.getVerseViewModel().isSpecialArchive,
                                    fragment.getVerseViewModel().archiveModel,
                                    31);
                    w3_2.m(fragment).a(action);
                } else {
                    ShowTranslationToEndSessionAction action =
                            ShowTranslationDirections.endSessionAction(
                                    state.pageNumber,
                                    state.verseIdInSura,
                                    state.suraId,
                                    fragment.verseIndex,
                                    fragment.getVerseViewModel().hasExamEndOfThisSession,
                                    false,
                                    null,
                                    fragment.getVerseViewModel().isFromArchive,
                                    fragment.getVerseViewModel().isSpecialArchive,
                                    fragment.getVerseViewModel().archiveModel,
                                    96);
                    w3_2.m(fragment).a(action);
                }
                return Unit.INSTANCE;
            }

            case 1: {
                Regex regex = (Regex) this.target;
                CharSequence charSequence = (CharSequence) this.argument;
                Intrinsics.f(charSequence, "input");
                Matcher matcher = regex.nativePattern.matcher(charSequence);
                Intrinsics.e(matcher, "matcher(...)");
                // Searches from index 0 and returns null when there is no match, not an empty
                // result.
                return !matcher.find(0) ? null : new MatcherMatchResult(matcher, charSequence);
            }

            case 2: {
                o_2 state = (o_2) this.target;
                androidx.fragment.app.c_2 fragment = (androidx.fragment.app.c_2) this.argument;
                // Every entry in the back stack snapshot is marked complete when the fragment view
                // model is cleared.
                for (NavBackStackEntry navBackStackEntry : (Iterable<NavBackStackEntry>) state.f.s.getValue()) {
                    // The log line is only built when verbose logging is on.
                    if (v1.f_2.n()) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry " + navBackStackEntry + " due to fragment " + fragment + " viewmodel being cleared");
                    }
                    state.c(navBackStackEntry);
                }
                return Unit.INSTANCE;
            }

            default: {
                HomeBaseBinding homeBaseBinding = (HomeBaseBinding) this.target;
                HomeFragment homeFragment = (HomeFragment) this.argument;
                ProgressItemBinding cvCourse = homeBaseBinding.course;
                Intrinsics.e(cvCourse, "course");
                // Binds the course card into the container of the home fragment binding.
                AppUtilsKt.bindCourse(cvCourse, homeFragment.getBinding().courseSection.courseContainer);
                return Unit.INSTANCE;
            }
        }
    }
}
