/*
 * One click listener class serving the pay-check screen's buttons, where kind chooses the action:
 * header reset, the verse screen, online chat, the video-preparation flow, or a direct jump to
 * prepare video. The kind 3 path reads the current user from the fragment's view model and decides
 * between navigating at once and first showing a starting-juz selection sheet. That sheet gets a
 * kind 4 listener on the same fragment.
 */
package app.memorize.signin;

import com.soltelor.app.ui.bottomsheet.startingJuzSelection.StartingJuzSelectionBottomSheet;

import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import androidx.navigation.fragment.NavHostFragment;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.enums.TypeCourse;
import com.soltelor.app.ui.bottomsheet.courseSelection.CourseSelectionViewModel;
import com.soltelor.app.ui.memorize.signin.PayCheckFragment;
import com.soltelor.realse.app.R;

import com.soltelor.app.utils.AppUtilsKt;

import androidx.fragment.app.FragmentActivity;

import androidx.navigation.ActionOnlyNavDirections;

public final class PayCheckClickListener implements View.OnClickListener {

    public final int kind;
    public final PayCheckFragment fragment;

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        PayCheckFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                FragmentActivity activity = fragment.getActivity();
                // getActivity() is null once the fragment is detached; the header update is then
                // skipped.
                if (activity != null) {
                    AppUtilsKt.updateHeaderDefault(activity);
                }
                break;
            case 1:
                NavHostFragment.findNavController(fragment).navigate(new ToVerse());
                break;
            case 2:
                NavHostFragment.findNavController(fragment).navigate(new ActionOnlyNavDirections(R.id.action_global_online_chat));
                break;
            case 3:
                CourseSelectionViewModel viewModel = fragment.getViewModel();
                UserModel userModel = viewModel.userRepository.getUserModel();
                // With no stored user the click does nothing and falls through to the final break.
                if (userModel != null) {
                    // Users whose course type is not SPECIAL go to prepare video without any
                    // further check.
                    if (userModel.getCourses_usersType() != TypeCourse.SPECIAL) {
                        NavHostFragment.findNavController(fragment).navigate(new ToPrepareVideoFragment());
                        break;
                    } else if (userModel.getSelectedStartingJuzInSpecialCourse() == 0) {
                        // The sheet is built only inside the callback handed to
                        // checkNetworkAndRun, not shown directly by this click.
                        AppUtilsKt.checkNetworkAndRun(fragment.getParentFragmentManager(), viewModel.getApplication(), true, () -> {
                            // The special course asks for its starting juz first; the sheet's
                            // button then continues to the prepare-video screen.
                            new StartingJuzSelectionBottomSheet(new PayCheckClickListener(fragment, 4)).show(fragment.getParentFragmentManager(), "StartingJuzSelectionBottomSheet");
                            return kotlin.Unit.INSTANCE;
                        });
                        break;
                    } else {
                        NavHostFragment.findNavController(fragment).navigate(new ToPrepareVideoFragment());
                    }
                    break;
                }
                break;
            default:
                // Kind 4, which the starting-juz sheet uses, and any other value not listed above
                // end up here.
                NavHostFragment.findNavController(fragment).navigate(new ToPrepareVideoFragment());
                break;
        }
    }


    /**
     * Argument order is fragment first, then kind; the kind stays fixed for the listener's
     * lifetime.
     */
    public PayCheckClickListener(PayCheckFragment payCheckFragment, int i) {
        this.kind = i;
        this.fragment = payCheckFragment;
    }
}
