/*
 * Runnable run for an IntroFragment. Mode 0 animates the fragment's current page. Any other mode
 * shows a SignUpErrorBottomSheetFragment in the fragment's child fragment manager under the tag
 * "HaveCourseErrorDialog".
 */
package app.intro;

import androidx.fragment.app.Fragment;

import com.soltelor.app.ui.intro.IntroFragment;

import xd.SignUpErrorBottomSheetFragment;

public final class DelayedTask implements Runnable {
    public final IntroFragment fragment;
    public final int mode;

    public DelayedTask(IntroFragment introFragment, int mode) {
        this.mode = mode;
        this.fragment = introFragment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.fragment.animateCurrentPage();
                return;
            default:
                Fragment fragment = this.fragment;
                // getChildFragmentManager throws IllegalStateException if the fragment is not
                // attached when this runs.
                new SignUpErrorBottomSheetFragment(null, 1).show(fragment.getChildFragmentManager(), "HaveCourseErrorDialog");
                return;
        }
    }
}
