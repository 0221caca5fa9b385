/*
 * Click listener for the intro screen. Mode 0 acts as a back button through the fragment's
 * activity. Any other mode moves forward: it finishes the intro once autoAdvanceStarted is set,
 * and otherwise navigates according to the intro type.
 */
package app.intro;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.soltelor.app.ui.intro.IntroFragment;

public final class IntroClickListener implements View.OnClickListener {
    public final int mode;
    public final IntroFragment fragment;

    public IntroClickListener(IntroFragment introFragment, int mode) {
        this.mode = mode;
        this.fragment = introFragment;
    }

    @Override
    public final void onClick(View view) {
        ComponentActivity activity;
        switch (this.mode) {
            case 0:
                // getActivity returns null when the fragment is detached, and the click is then
                // ignored.
                activity = this.fragment.getActivity();
                if (activity == null) {
                    return;
                }
                activity.onBackPressed();
                return;
            default:
                IntroFragment introFragment = this.fragment;
                if (introFragment.autoAdvanceStarted) {
                    introFragment.finishIntro();
                    return;
                } else {
                    introFragment.navigateByIntroType();
                    return;
                }
        }
    }
}
