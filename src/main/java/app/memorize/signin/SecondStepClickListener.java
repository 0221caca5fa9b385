/*
 * Click handler for the second sign-in step, with kind choosing the action. Kinds 0 and 1 queue a
 * DeferredAction through checkNetworkAndRun, kind 2 resets the activity header, kind 3 leads on to
 * video preparation, and any other kind navigates to prepare video directly. Kinds 0, 1 and 3
 * require the view model's current user to be non-null; Intrinsics.checkNotNull throws
 * NullPointerException otherwise.
 */
package app.memorize.signin;

import com.soltelor.app.ui.bottomsheet.startingJuzSelection.StartingJuzSelectionBottomSheet;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.enums.TypeCourse;
import com.soltelor.app.ui.memorize.signin.SecondStepMemorizeSignInFragment;

import app.navigation.actions.ActionSecondStepMemorizeSignInFragmentToPrepareVideoFragment;

import com.soltelor.app.utils.AppUtilsKt;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SecondStepClickListener implements View.OnClickListener {

    public final int kind;
    public final SecondStepMemorizeSignInFragment fragment;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        SecondStepMemorizeSignInFragment secondStepMemorizeSignInFragment = this.fragment;
        switch (i) {
            case 0:
                // The user is checked before anything is queued, so a missing user fails at the
                // click rather than later inside the deferred action.
                Intrinsics.checkNotNull(secondStepMemorizeSignInFragment.getMemorizeViewModel().currentUser());
                AppUtilsKt.checkNetworkAndRun(secondStepMemorizeSignInFragment.getParentFragmentManager(), secondStepMemorizeSignInFragment.getMemorizeViewModel().application, true, new DeferredAction(0, secondStepMemorizeSignInFragment, true));
                break;
            case 1:
                Intrinsics.checkNotNull(secondStepMemorizeSignInFragment.getMemorizeViewModel().currentUser());
                // The only difference from kind 0 is the false passed as DeferredAction's last
                // argument.
                AppUtilsKt.checkNetworkAndRun(secondStepMemorizeSignInFragment.getParentFragmentManager(), secondStepMemorizeSignInFragment.getMemorizeViewModel().application, true, new DeferredAction(0, secondStepMemorizeSignInFragment, false));
                break;
            case 2:
                FragmentActivity activity = secondStepMemorizeSignInFragment.getActivity();
                // getActivity() is null once the fragment is detached, in which case the header is
                // left alone.
                if (activity != null) {
                    AppUtilsKt.updateHeaderDefault(activity);
                }
                break;
            case 3:
                UserModel userModel = secondStepMemorizeSignInFragment.getMemorizeViewModel().currentUser();
                Intrinsics.checkNotNull(userModel);
                // A special-course user whose stored starting juz is 0 gets the selection sheet;
                // every other user takes the navigation branch below.
                if (userModel.getSelectedStartingJuzInSpecialCourse() == 0 && userModel.getCourses_usersType() == TypeCourse.SPECIAL) {
                    AppUtilsKt.checkNetworkAndRun(secondStepMemorizeSignInFragment.getParentFragmentManager(), secondStepMemorizeSignInFragment.getMemorizeViewModel().application, true, () -> {
                        // The sheet's listener wraps the same fragment with kind 4, which reaches
                        // the default branch and navigates to prepare video.
                        new StartingJuzSelectionBottomSheet(new SecondStepClickListener(secondStepMemorizeSignInFragment, 4)).show(secondStepMemorizeSignInFragment.getParentFragmentManager(), "StartingJuzSelectionBottomSheet");
                        return kotlin.Unit.INSTANCE;
                    });
                } else {
                    ActionSecondStepMemorizeSignInFragmentToPrepareVideoFragment toPrepareVideoFragment;
                    // Both branches build the same direction, so every user outside the first case
                    // lands on the prepare-video screen.
                    if (userModel.getSelectedStartingJuzInSpecialCourse() != 0 && userModel.getCourses_usersType() == TypeCourse.SPECIAL) {
                        toPrepareVideoFragment = new ActionSecondStepMemorizeSignInFragmentToPrepareVideoFragment();
                    } else {
                        toPrepareVideoFragment = new ActionSecondStepMemorizeSignInFragmentToPrepareVideoFragment();
                    }
                    NavHostFragment.findNavController(secondStepMemorizeSignInFragment).navigate(toPrepareVideoFragment);
                }
                break;
            default:
                // Kind 4, the one the starting-juz sheet uses, ends here along with any other
                // unlisted kind.
                ActionSecondStepMemorizeSignInFragmentToPrepareVideoFragment toPrepareVideoFragment = new ActionSecondStepMemorizeSignInFragmentToPrepareVideoFragment();
                NavHostFragment.findNavController(secondStepMemorizeSignInFragment).navigate(toPrepareVideoFragment);
                break;
        }
    }

    public SecondStepClickListener(SecondStepMemorizeSignInFragment secondStepMemorizeSignInFragment, int i) {
        this.kind = i;
        this.fragment = secondStepMemorizeSignInFragment;
    }
}
