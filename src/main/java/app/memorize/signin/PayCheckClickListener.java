package app.memorize.signin;

import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import com.google.android.gms.internal.measurement.w3_2;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.enums.TypeCourse;
import com.soltelor.app.ui.bottomsheet.courseSelection.CourseSelectionViewModel;
import com.soltelor.app.ui.memorize.signin.PayCheckFragment;
import com.soltelor.realse.app.R;

import com.soltelor.app.utils.AppUtilsKt;

import fragments.FragmentActivity;

import navigation.ActionOnlyNavDirections;

public final class PayCheckClickListener implements View.OnClickListener {

    public final int kind;
    public final PayCheckFragment fragment;

    /**
     * kind selects the action: 0 header reset, 1 verse page, 2 online chat, 3 course-aware
     * continue, others prepare video.
     */
    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        PayCheckFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    AppUtilsKt.updateHeaderDefault(activity);
                }
                break;
            case 1:
                // ToVerse always carries fixed default arguments.
                w3_2.m(fragment).a(new ToVerse());
                break;
            case 2:
                w3_2.m(fragment).a(new ActionOnlyNavDirections(R.id.action_global_online_chat));
                break;
            case 3:
                ViewModelLazy viewModelLazy = fragment.viewModelLazy;
                // A missing cached user makes kind 3 do nothing.
                UserModel userModel = ((CourseSelectionViewModel) viewModelLazy.getValue()).userRepository.getCachedUser();
                if (userModel != null) {
                    // Non-special courses skip the starting-juz step.
                    if (userModel.getCourses_usersType() != TypeCourse.SPECIAL) {
                        w3_2.m(fragment).a(new ToPrepareVideoFragment());
                        break;
                    } else if (userModel.getSelectedStartingJuzInSpecialCourse() == 0) {
                        AppUtilsKt.checkNetworkAndRun(fragment.s(), ((CourseSelectionViewModel) viewModelLazy.getValue()).currentFavoriteColor, true, new androidx.lifecycle.g_2(2, fragment));
                        break;
                    } else {
                        // A special course with a chosen juz continues like the other cases.
                        w3_2.m(fragment).a(new ToPrepareVideoFragment());
                    }
                    break;
                }
                break;
            default:
                w3_2.m(fragment).a(new ToPrepareVideoFragment());
                break;
        }
    }


    public PayCheckClickListener(PayCheckFragment payCheckFragment, int i) {
        this.kind = i;
        this.fragment = payCheckFragment;
    }
}
