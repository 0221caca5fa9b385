/*
 * Handles three support-screen taps by kind. Kind 0 navigates to the FAQ screen and refreshes the
 * main activity when the fragment is attached. Kind 1 opens an external channel link with a view
 * intent. Any other kind opens the phone dialer with a number filled in.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import androidx.navigation.fragment.NavHostFragment;
import com.soltelor.app.ui.profile.SupportFragment;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ActionOnlyNavDirections;

public final class SupportClickListener implements View.OnClickListener {
    public final int kind;
    public final SupportFragment fragment;

    public SupportClickListener(SupportFragment supportFragment, int kind) {
        this.kind = kind;
        this.fragment = supportFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Fragment fragment = this.fragment;
                NavHostFragment.findNavController(fragment).navigate(new ActionOnlyNavDirections(R.id.action_global_faq));
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    AppUtilsKt.refreshMainActivity(activity);
                    return;
                }
                return;
            case 1:
                SupportFragment supportFragment = this.fragment;
                supportFragment.getClass();
                try {
                    // never runs; it only keeps the checked catch below valid
                    if (false) {
                        throw new PackageManager.NameNotFoundException();
                    }
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://eitaa.com/support_channel"));
                    // requireContext throws IllegalStateException if the fragment is detached when
                    // the tap arrives.
                    supportFragment.requireContext().startActivity(intent);
                    return;
                } catch (PackageManager.NameNotFoundException exception) {
                    // Duration 1 is Toast.LENGTH_LONG; the message comes from the not-installed
                    // string resource.
                    Toast.makeText(supportFragment.requireContext(), R.string.eitaa_not_installed, 1).show();
                    return;
                }
            default:
                SupportFragment supportFragment2 = this.fragment;
                supportFragment2.getClass();
                // ACTION_DIAL only fills in the dialer and the user still places the call, so no
                // call permission is needed.
                Intent intent2 = new Intent("android.intent.action.DIAL");
                intent2.setData(Uri.parse("tel:09000000000"));
                supportFragment2.requireContext().startActivity(intent2);
                return;
        }
    }
}
