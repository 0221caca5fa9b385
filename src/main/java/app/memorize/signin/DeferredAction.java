package app.memorize.signin;

import android.database.SQLException;

import com.google.android.gms.internal.measurement.w3_2;
import com.soltelor.app.data.enums.IntroEnum;
import com.soltelor.app.data.enums.TypeCourse;
import com.soltelor.app.data.models.VerseInfo;
import app.navigation.actions.GlobalToIntro;
import com.soltelor.app.ui.bottomsheet.courseSelection.CourseSelectionBottomSheetFragment;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.TelralorFragment;
import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.MemorizeFragment;
import com.soltelor.app.ui.memorize.showVerse.ShowVerseToMemorizeFragment;
import com.soltelor.app.ui.memorize.signin.SecondStepMemorizeSignInFragment;
import com.soltelor.app.utils.AppUtilsKt;
import k1.Activity2;
import kh.Function0;
import lh.Intrinsics;
import sqlite.SqliteErrors;
import wg.Unit;

/**
 * One no-argument callback that dispatches on kind to one of several screens; target must be the
 * type that kind expects, or the cast fails with ClassCastException.
 */
public final class DeferredAction implements Function0 {
    public final int kind;
    public final boolean flag;
    public final Object target;

    public DeferredAction(int kind, androidx.fragment.app.c_2 target, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                SecondStepMemorizeSignInFragment secondStepMemorizeSignInFragment = (SecondStepMemorizeSignInFragment) target;
                // flag true picks the general course list, false the special one.
                TypeCourse mTypeCourse = flag ? TypeCourse.GENERAL : TypeCourse.SPECIAL;
                CourseSelectionBottomSheetFragment courseSelectionBottomSheetFragment = new CourseSelectionBottomSheetFragment(0);
                courseSelectionBottomSheetFragment.n0(secondStepMemorizeSignInFragment.s(), mTypeCourse.getValue());
                return Unit.INSTANCE;
            case 1:
                ShowVerseToMemorizeFragment showVerseToMemorizeFragment = (ShowVerseToMemorizeFragment) target;
                VerseInfo verseInfo = showVerseToMemorizeFragment.todayVerse;
                // An unset todayVerse throws instead of requesting audio for a missing verse.
                if (verseInfo == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("todayVerseToMemorize");
                    throw null;
                }
                int surahId = verseInfo.getSurahId();
                VerseInfo verseInfo2 = showVerseToMemorizeFragment.todayVerse;
                if (verseInfo2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("todayVerseToMemorize");
                    throw null;
                }
                showVerseToMemorizeFragment.requestAudioFromServer(surahId, verseInfo2.getVerseIndexInSurah(), flag);
                return Unit.INSTANCE;
            case 2:
                // Builds a timeout report listing both the writer and reader pools, then raises it
                // as a SQLite error with code 5.
                androidx.room.coroutines.a_2 pool = (androidx.room.coroutines.a_2) target;
                String method = flag ? "reader" : "writer";
                StringBuilder sb = new StringBuilder();
                sb.append("Timed out attempting to acquire a " + method + " connection.");
                sb.append("\n\nWriter pool:\n");
                pool.t.d(sb);
                sb.append("Reader pool:");
                sb.append('\n');
                pool.s.d(sb);
                String message = sb.toString();
                try {
                    SqliteErrors.throwSqliteError(message, 5);
                    throw null;
                } catch (SQLException e) {
                    e.printStackTrace();
                    return Unit.INSTANCE;
                }
            case 3:
                TelralorFragment kFragment = (TelralorFragment) target;
                kFragment.handleChoice(flag);
                return Unit.INSTANCE;
            // Every kind other than 0 to 3 is treated as the memorize screen.
            default:
                MemorizeFragment memorizeFragmentMainFragment = (MemorizeFragment) target;
                IntroEnum introEnum = flag ? IntroEnum.GENERAL : IntroEnum.SPECIAL;
                // Navigates to the intro first, then hides the keyboard only if the fragment still
                // has an activity.
                w3_2.m(memorizeFragmentMainFragment).a(new GlobalToIntro(introEnum));
                Activity2 activity = memorizeFragmentMainFragment.o();
                if (activity != null) {
                    AppUtilsKt.hideKeyboard(activity);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Same fields as the other constructor, but accepts any target type and takes the arguments in
     * a different order.
     */
    public DeferredAction(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }
}
