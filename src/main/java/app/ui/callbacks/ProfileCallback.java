package app.ui.callbacks;

import com.google.android.gms.internal.measurement.w3_2;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.enums.IntroEnum;
import com.soltelor.app.ui.bottomsheet.endMemorizeSession.PickedTime;
import com.soltelor.app.ui.profile.ProfileFragment;
import com.soltelor.app.utils.AppUtilsKt;

import activity.Activity2;
import app.navigation.actions.GlobalToIntro;
import app.ui.binding.ProfileContentBinding;
import core.Unit;
import functions.Callback;
import jvm.Intrinsics;
import navigation.NavController;
import reminder.ReminderScheduler;

/**
 * kind 0 receives the Boolean answer from the sign-up sheet; other kinds receive a PickedTime from
 * the time picker.
 */
public final class ProfileCallback implements Callback {
    public final int kind;
    public final ProfileFragment fragment;

    public ProfileCallback(ProfileFragment profileFragment, int kind) {
        this.kind = kind;
        this.fragment = profileFragment;
    }

    @Override // functions.Callback
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                boolean booleanValue = (Boolean) obj;
                ProfileFragment profileFragment = this.fragment;
                NavController navController = w3_2.m(profileFragment);
                IntroEnum introEnum = IntroEnum.GENERAL;
                // true goes to the SPECIAL intro, false to the GENERAL one.
                if (booleanValue) {
                    introEnum = IntroEnum.SPECIAL;
                }
                navController.navigate(new GlobalToIntro(introEnum));
                Activity2 activity = profileFragment.getActivity();
                if (activity != null) {
                    AppUtilsKt.refreshMainActivity(activity);
                }
                return Unit.INSTANCE;
            default:
                PickedTime time = (PickedTime) obj;
                Intrinsics.checkNotNullParameter(time, "time");
                ProfileFragment profileFragment2 = this.fragment;
                UserModel user = profileFragment2.getViewModel().userDao.getUser();
                // With no stored user the picked time is dropped and nothing is scheduled.
                if (user != null) {
                    user.setReminderTime(time);
                    // The time is saved before the screen is refreshed and the reminder scheduled,
                    // so both read the stored value.
                    profileFragment2.getViewModel().userDao.update(user);
                    profileFragment2.updateReminderTime();
                    ProfileContentBinding profileContentBinding = profileFragment2.binding;
                    if (profileContentBinding != null) {
                        profileContentBinding.secondOption.checkBox.setChecked(true);
                        ReminderScheduler.schedule(profileFragment2.b0(), time);
                    } else {
                        // An unset binding throws, after the user row has already been updated.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
