/*
 * Applies results from the bottom sheets that ProfileAction opens to a ProfileFragment, chosen by
 * kind. Kind 0 takes the sign-up sheet's Boolean and navigates to the matching intro screen. Any
 * other kind takes a PickedTime and stores it on the current user through the fragment's
 * view-model repository. It then refreshes the shown reminder time, turns the reminder switch on
 * and schedules the reminder.
 */
package app.ui.callbacks;

import androidx.navigation.fragment.NavHostFragment;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.enums.IntroEnum;
import com.soltelor.app.ui.bottomsheet.endMemorizeSession.PickedTime;
import com.soltelor.app.ui.profile.ProfileFragment;
import com.soltelor.app.utils.AppUtilsKt;

import androidx.fragment.app.FragmentActivity;
import app.navigation.actions.GlobalToIntro;
import app.ui.binding.ProfileContentBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavController;
import reminder.ReminderScheduler;

public final class ProfileCallback implements Function1 {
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
                // obj must be a non-null Boolean; unboxing null throws NullPointerException.
                boolean booleanValue = (Boolean) obj;
                ProfileFragment profileFragment = this.fragment;
                NavController navController = NavHostFragment.findNavController(profileFragment);
                IntroEnum introEnum = IntroEnum.GENERAL;
                // true (the sheet's first button, general) goes to the GENERAL intro, false to the SPECIAL one.
                if (!booleanValue) {
                    introEnum = IntroEnum.SPECIAL;
                }
                navController.navigate(new GlobalToIntro(introEnum));
                FragmentActivity activity = profileFragment.getActivity();
                if (activity != null) {
                    AppUtilsKt.refreshMainActivity(activity);
                }
                return Unit.INSTANCE;
            default:
                PickedTime time = (PickedTime) obj;
                // A null time fails here before any state changes.
                Intrinsics.checkNotNullParameter(time, "time");
                ProfileFragment profileFragment2 = this.fragment;
                UserModel user = profileFragment2.getViewModel().getUserRepository().getUser();
                // With no stored user, nothing is saved or scheduled and the switch is left as it
                // was.
                if (user != null) {
                    user.setReminderTime(time);
                    // The user is saved and the display updated before binding is checked, so a
                    // missing binding throws only after the new time is already stored.
                    profileFragment2.getViewModel().getUserRepository().saveUser(user);
                    profileFragment2.updateReminderTime();
                    ProfileContentBinding profileContentBinding = profileFragment2.binding;
                    if (profileContentBinding != null) {
                        profileContentBinding.secondOption.toggleSwitch.setChecked(true);
                        // requireContext throws IllegalStateException if the fragment is no longer
                        // attached.
                        ReminderScheduler.schedule(profileFragment2.requireContext(), time);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
