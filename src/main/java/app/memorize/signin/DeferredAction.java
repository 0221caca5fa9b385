/*
 * Wraps one of several fragment actions as a no-argument Kotlin function so it can be run later;
 * kind picks the action and flag is its single input. Kind 0 opens the course selection sheet,
 * kind 1 asks the server for the audio of today's verse, and kind 3 passes the flag to
 * TelralorFragment.handleChoice. Any other kind does nothing. Every call returns Unit.
 */
package app.memorize.signin;

import android.database.SQLException;

import androidx.navigation.fragment.NavHostFragment;
import com.soltelor.app.data.enums.IntroEnum;
import com.soltelor.app.data.enums.TypeCourse;
import com.soltelor.app.data.models.VerseInfo;
import app.navigation.actions.GlobalToIntro;
import com.soltelor.app.ui.bottomsheet.courseSelection.CourseSelectionBottomSheetFragment;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.TelralorFragment;
import com.soltelor.app.ui.memorize.showVerse.ShowVerseToMemorizeFragment;
import com.soltelor.app.ui.memorize.signin.SecondStepMemorizeSignInFragment;
import com.soltelor.app.utils.AppUtilsKt;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final boolean flag;
    public final Object target;

    /**
     * This constructor takes a Fragment. The second constructor takes the same values in a
     * different order and accepts any Object target, so kind must match the target's real class or
     * invoke fails with a ClassCastException.
     */
    public DeferredAction(int kind, androidx.fragment.app.Fragment target, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                SecondStepMemorizeSignInFragment secondStepMemorizeSignInFragment = (SecondStepMemorizeSignInFragment) target;
                // true picks GENERAL and false picks SPECIAL; the chosen type's value becomes the
                // sheet's fragment tag.
                TypeCourse mTypeCourse = flag ? TypeCourse.GENERAL : TypeCourse.SPECIAL;
                CourseSelectionBottomSheetFragment courseSelectionBottomSheetFragment = new CourseSelectionBottomSheetFragment();
                courseSelectionBottomSheetFragment.show(secondStepMemorizeSignInFragment.getParentFragmentManager(), mTypeCourse.getValue());
                return Unit.INSTANCE;
            case 1:
                ShowVerseToMemorizeFragment showVerseToMemorizeFragment = (ShowVerseToMemorizeFragment) target;
                VerseInfo verseInfo = showVerseToMemorizeFragment.todayVerseToMemorize;
                // todayVerseToMemorize must be set before this runs; if it is still null, the call
                // ends in an UninitializedPropertyAccessException naming that property.
                if (verseInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("todayVerseToMemorize");
                    throw null;
                }
                int surahId = verseInfo.getSurahId();
                VerseInfo verseInfo2 = showVerseToMemorizeFragment.todayVerseToMemorize;
                if (verseInfo2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("todayVerseToMemorize");
                    throw null;
                }
                showVerseToMemorizeFragment.requestAudioFromServer(surahId, verseInfo2.getVerseIndexInSurah(), flag);
                return Unit.INSTANCE;
            case 3:
                TelralorFragment kFragment = (TelralorFragment) target;
                kFragment.handleChoice(flag);
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    public DeferredAction(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }
}
