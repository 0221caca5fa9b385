/*
 * Handles two profile-screen taps by kind. Kind 0 navigates to the information screen and
 * refreshes the main activity when the fragment is attached. Any other kind opens the logout
 * ConfirmDialog, whose confirmation runs ProfileAction kind 1 and logs out.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.navigation.fragment.NavHostFragment;
import com.soltelor.app.ui.profile.ProfileFragment;
import com.soltelor.app.utils.AppUtilsKt;

import androidx.fragment.app.FragmentActivity;
import app.navigation.actions.ActionGlobalInformation;

public final class ProfileClickListener implements View.OnClickListener {
    public final int kind;
    public final ProfileFragment fragment;

    public ProfileClickListener(ProfileFragment profileFragment, int kind) {
        this.kind = kind;
        this.fragment = profileFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Fragment fragment = this.fragment;
                NavHostFragment.findNavController(fragment).navigate(new ActionGlobalInformation());
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    // Skipped silently when the fragment has no activity.
                    AppUtilsKt.refreshMainActivity(activity);
                    return;
                }
                return;
            default:
                // The dialog is shown on the parent fragment manager under the tag LogOutDialog.
                new ConfirmDialog(0, new ProfileAction(this.fragment, 1)).show(this.fragment.getParentFragmentManager(), "LogOutDialog");
                return;
        }
    }
}
