/*
 * Click listener that sends a click to the back handling of the hosting activity, but only when
 * that activity is a MainActivity. In every other case it does nothing. Both branches of the
 * switch run the same steps, so the value of mode never changes the result.
 */
package app.core.misc;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.soltelor.app.activity.MainActivity;

public final class ActivityBackClickListener implements View.OnClickListener {
    public final FragmentActivity activity;
    public final int mode;

    public ActivityBackClickListener(FragmentActivity fragmentActivity, int mode) {
        this.mode = mode;
        this.activity = fragmentActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity;
        switch (this.mode) {
            case 0:
                FragmentActivity hostActivity = this.activity;
                mainActivity = null;
                // The instanceof test also covers null. A null activity, or any FragmentActivity
                // that is not a MainActivity, leaves mainActivity null, and the click is ignored.
                if (hostActivity instanceof MainActivity) {
                    mainActivity = (MainActivity) hostActivity;
                }
                if (mainActivity == null) {
                    return;
                }
                mainActivity.onBackPressed();
                return;
            default:
                FragmentActivity otherHostActivity = this.activity;
                mainActivity = null;
                if (otherHostActivity instanceof MainActivity) {
                    mainActivity = (MainActivity) otherHostActivity;
                }
                if (mainActivity == null) {
                    return;
                }
                mainActivity.onBackPressed();
                return;
        }
    }
}
