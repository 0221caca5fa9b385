/*
 * Handles clicks on a ProfileFragmentBottomSheet, with the behaviour chosen by the action number
 * given at construction. Actions 0 to 3 navigate to a global destination and close the sheet; 4
 * and 7 switch the loader on and off; 5 opens the avatar list or sends an incomplete profile to
 * editing; 6 submits the selected avatar; any other value dismisses the sheet and calls
 * CommonUtils.emitEmpty. Actions 5 and 6 call the view model and observe its LiveData through a
 * ForwardingObserver that wraps an AvatarResultCallback. Those observers are bound to the sheet's
 * view lifecycle owner, so the sheet's view must exist when those clicks arrive.
 */
package app.ui.adapters;

import android.view.View;

import androidx.lifecycle.LiveData;

import androidx.navigation.fragment.NavHostFragment;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.ui.bottomsheet.profile.ProfileFragmentBottomSheet;
import com.soltelor.app.ui.profile.ProfileViewModel;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import app.text.CommonUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ProfileContentBinding2;

import androidx.navigation.ActionOnlyNavDirections;

import app.navigation.actions.ActionGlobalAgreementFragment;

public final class ProfileSheetClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values outside 0 to 7, including negatives, take the default
     * branch.
     */
    public final int action;
    public final ProfileFragmentBottomSheet sheet;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Cases 0 to 3 share one pattern: navigate from the sheet's NavController, call
        // refreshMainActivity only if the sheet is still attached to an activity, then dismiss.
        switch (this.action) {
            case 0:
                NavHostFragment.findNavController(this.sheet).navigate(new ActionOnlyNavDirections(R.id.action_global_editProfileFragment));
                FragmentActivity editActivity = this.sheet.getActivity();
                if (editActivity != null) {
                    AppUtilsKt.refreshMainActivity(editActivity);
                }
                this.sheet.dismiss();
                return;
            case 1:
                NavHostFragment.findNavController(this.sheet).navigate(new ActionOnlyNavDirections(R.id.action_global_supportFragment));
                FragmentActivity supportActivity = this.sheet.getActivity();
                if (supportActivity != null) {
                    AppUtilsKt.refreshMainActivity(supportActivity);
                }
                this.sheet.dismiss();
                return;
            case 2:
                NavHostFragment.findNavController(this.sheet).navigate(new ActionGlobalAgreementFragment());
                FragmentActivity agreementActivity = this.sheet.getActivity();
                if (agreementActivity != null) {
                    AppUtilsKt.refreshMainActivity(agreementActivity);
                }
                this.sheet.dismiss();
                return;
            case 3:
                NavHostFragment.findNavController(this.sheet).navigate(new ActionOnlyNavDirections(R.id.action_global_aboutUsFragment));
                FragmentActivity aboutActivity = this.sheet.getActivity();
                if (aboutActivity != null) {
                    AppUtilsKt.refreshMainActivity(aboutActivity);
                }
                this.sheet.dismiss();
                return;
            case 4:
                this.sheet.setLoaderVisible(true);
                return;
            case 5:
                ProfileFragmentBottomSheet profileFragmentBottomSheet = this.sheet;
                UserModel userModel = profileFragmentBottomSheet.user;
                // Both gender and full name must be non-null, and a null user fails the first
                // check. A missing value in either falls through to the toast and the edit-profile
                // navigation below.
                if ((userModel != null ? userModel.getGender() : null) != null) {
                    UserModel currentUser = this.sheet.user;
                    if ((currentUser != null ? currentUser.getFullName() : null) != null) {
                        ProfileContentBinding2 headerBinding = this.sheet.binding;
                        if (headerBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The header container is shown and the details container hidden before
                        // the avatar call, so the switch happens whatever the result.
                        headerBinding.headerContainer.setVisibility(0);
                        ProfileContentBinding2 detailsBinding = this.sheet.binding;
                        if (detailsBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        detailsBinding.detailsContainer.setVisibility(8);
                        // The one-argument getAvatars call comes before the LiveData is observed.
                        // Its result reaches AvatarResultCallback with action 1, which fills the
                        // list or shows the empty badge. Each click adds a new observer, and
                        // because each one wraps a new AvatarResultCallback, no two of them
                        // compare equal.
                        this.sheet.getViewModel().getAvatars(null);
                        LiveData avatarsData = this.sheet.getViewModel().getAvatars();
                        LifecycleOwner avatarsOwner = this.sheet.getViewLifecycleOwner();
                        avatarsData.observe(avatarsOwner, new ForwardingObserver(new AvatarResultCallback(this.sheet, 1), 0));
                        return;
                    }
                }
                AppUtilsKt.showToast(this.sheet.requireContext(), this.sheet.getString(R.string.profile_not_completed));
                NavHostFragment.findNavController(this.sheet).navigate(new ActionOnlyNavDirections(R.id.action_global_editProfileFragment));
                FragmentActivity incompleteActivity = this.sheet.getActivity();
                if (incompleteActivity != null) {
                    AppUtilsKt.refreshMainActivity(incompleteActivity);
                }
                this.sheet.dismiss();
                return;
            case 6:
                // The clicked view is disabled before the selectedAvatar check and is not
                // re-enabled in this method. With no selected avatar, the view stays disabled and
                // nothing else happens.
                view.setEnabled(false);
                ProfileFragmentBottomSheet bottomSheet = this.sheet;
                if (bottomSheet.selectedAvatar != null) {
                    // Only the avatar argument is passed; the other fields stay null.
                    bottomSheet.getViewModel().editUserData(null, null, null, null, null, null, null, bottomSheet.selectedAvatar);
                    LiveData updateData = bottomSheet.getViewModel().getUpdateStatus();
                    LifecycleOwner updateOwner = bottomSheet.getViewLifecycleOwner();
                    // AvatarResultCallback with action 0 handles the update status. On ordinal 0
                    // it reloads the user, loads the avatar, shows a confirmation toast and
                    // dismisses the sheet.
                    updateData.observe(updateOwner, new ForwardingObserver(new AvatarResultCallback(bottomSheet, 0), 0));
                }
                return;
            case 7:
                this.sheet.setLoaderVisible(false);
                return;
            // Reached for action 8 or any other value outside 0 to 7. Here the sheet is dismissed
            // before the NavController call, the reverse of the order in cases 0 to 3.
            default:
                this.sheet.dismiss();
                CommonUtils.emitEmpty(NavHostFragment.findNavController(this.sheet));
                return;
        }
    }

    /**
     * Stores only the sheet and the action, in the argument order sheet, then action, and checks
     * neither value.
     */
    public ProfileSheetClickListener(ProfileFragmentBottomSheet profileFragmentBottomSheet, int action) {
        this.action = action;
        this.sheet = profileFragmentBottomSheet;
    }
}
