package app.ui.callbacks;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.internal.measurement.w3_2;
import com.soltelor.app.ui.profile.SupportFragment;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import activity.Activity2;
import navigation.NavigateAction;

/**
 * Support screen buttons: 0 FAQ, 1 support channel link, other kinds phone dial.
 */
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
                w3_2.m(fragment).navigate(new NavigateAction(R.id.action_global_faq));
                Activity2 activity = fragment.getActivity();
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
                    supportFragment.b0().startActivity(intent);
                    return;
                } catch (PackageManager.NameNotFoundException exception) {
                    Toast.makeText(supportFragment.b0(), R.string.eitaa_not_installed, 1).show();
                    return;
                }
            default:
                SupportFragment supportFragment2 = this.fragment;
                supportFragment2.getClass();
                // DIAL only fills in the dialer and needs no call permission.
                Intent intent2 = new Intent("android.intent.action.DIAL");
                intent2.setData(Uri.parse("tel:09000000000"));
                supportFragment2.b0().startActivity(intent2);
                return;
        }
    }
}
