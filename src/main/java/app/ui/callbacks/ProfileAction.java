/*
 * Runs one of seven profile-screen actions, chosen by kind, against a ProfileFragment as a
 * no-argument callback that always returns Unit.INSTANCE. Kinds 0 and 2 branch on whether the
 * fragment reports a memorize user. Kinds 0 and 3 navigate and then refresh the main activity.
 * Kinds 2 and 4 open bottom sheets that answer through a ProfileCallback of kind 0 or 1. Kind 1
 * logs out. Kind 5 and any other value open a URL held by the fragment with a view intent.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.net.Uri;

import androidx.navigation.fragment.NavHostFragment;
import com.soltelor.app.ui.profile.ProfileFragment;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import androidx.fragment.app.FragmentActivity;
import app.memorize.endsession.TimePickerBottomSheet;
import app.navigation.actions.GoToPrepareVideo;
import app.text.CommonUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.ActionOnlyNavDirections;
import xd.SignUpErrorBottomSheetFragment;
import xd.SignUpFromProfileBottomSheetFragment;

public final class ProfileAction implements Function0 {
    public final int kind;
    public final ProfileFragment fragment;

    public ProfileAction(ProfileFragment profileFragment, int kind) {
        this.kind = kind;
        this.fragment = profileFragment;
    }

    @Override // functions.CertificateValidator
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ProfileFragment profileFragment = this.fragment;
                // A memorize user is sent to the prepare-video destination; any other user gets
                // the error sheet created with argument 2, where kind 2 uses 3 instead.
                if (profileFragment.isMemorizeUser()) {
                    NavHostFragment.findNavController(profileFragment).navigate(new GoToPrepareVideo());
                    FragmentActivity activity = profileFragment.getActivity();
                    if (activity != null) {
                        // The refresh runs only while the fragment is attached to an activity; a
                        // detached fragment skips it without error.
                        AppUtilsKt.refreshMainActivity(activity);
                    }
                } else {
                    new SignUpErrorBottomSheetFragment(null, 2).show(profileFragment.getParentFragmentManager(), "HaveCourseErrorDialog");
                }
                return Unit.INSTANCE;
            case 1:
                // The logout ConfirmDialog built by ProfileClickListener invokes this kind from
                // onDialogStop.
                CommonUtils.logOut(NavHostFragment.findNavController(this.fragment));
                return Unit.INSTANCE;
            case 2:
                ProfileFragment profileFragment2 = this.fragment;
                if (profileFragment2.isMemorizeUser()) {
                    new SignUpErrorBottomSheetFragment(null, 3).show(profileFragment2.getParentFragmentManager(), "HaveCourseErrorDialog");
                } else {
                    // The sheet's answer comes back as a Boolean to ProfileCallback kind 0, which
                    // picks the intro screen.
                    new SignUpFromProfileBottomSheetFragment(new ProfileCallback(profileFragment2, 0)).show(profileFragment2.getParentFragmentManager(), "SignUpFromProfileDialog");
                }
                return Unit.INSTANCE;
            case 3:
                ProfileFragment profileFragment3 = this.fragment;
                NavHostFragment.findNavController(profileFragment3).navigate(new ActionOnlyNavDirections(R.id.action_global_notifications));
                FragmentActivity activity3 = profileFragment3.getActivity();
                if (activity3 != null) {
                    AppUtilsKt.refreshMainActivity(activity3);
                }
                return Unit.INSTANCE;
            case 4:
                ProfileFragment profileFragment4 = this.fragment;
                // The picked time goes to ProfileCallback kind 1, which stores it and schedules
                // the reminder.
                new TimePickerBottomSheet(new ProfileCallback(profileFragment4, 1)).show(profileFragment4.getParentFragmentManager(), "TimePickerBottomSheet");
                return Unit.INSTANCE;
            case 5:
                ProfileFragment profileFragment5 = this.fragment;
                Uri uri = Uri.parse(profileFragment5.privacyPolicyUrl);
                profileFragment5.startActivity(new Intent("android.intent.action.VIEW", uri));
                return Unit.INSTANCE;
            // Reached by any kind outside 0 to 5, negative values included; it differs from kind 5
            // only in which fragment URL it parses.
            default:
                ProfileFragment profileFragment6 = this.fragment;
                Uri uri2 = Uri.parse(profileFragment6.aboutUsUrl);
                profileFragment6.startActivity(new Intent("android.intent.action.VIEW", uri2));
                return Unit.INSTANCE;
        }
    }
}
