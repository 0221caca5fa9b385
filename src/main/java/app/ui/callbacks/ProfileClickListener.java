package app.ui.callbacks;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.measurement.w3_2;
import com.soltelor.app.ui.profile.ProfileFragment;
import com.soltelor.app.utils.AppUtilsKt;

import activity.Activity2;
import app.navigation.actions.ActionGlobalInformation;

/**
 * kind 0 opens the information screen; other kinds ask to confirm log-out, which runs
 * ProfileAction kind 1.
 */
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
                w3_2.m(fragment).navigate(new ActionGlobalInformation());
                Activity2 activity = fragment.getActivity();
                if (activity != null) {
                    AppUtilsKt.refreshMainActivity(activity);
                    return;
                }
                return;
            default:
                // ConfirmDialog kind 0 expects a ProfileAction as its callback.
                new ConfirmDialog(0, new ProfileAction(this.fragment, 1)).show(this.fragment.s(), "LogOutDialog");
                return;
        }
    }
}
