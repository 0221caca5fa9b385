package tasks;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.soltelor.app.utils.AppUtilsKt;

/**
 * Runnable posted after a fragment step has shown its result; the kind picks the follow-up.
 * Kind 16 (RegisterFragment, after the OTP was accepted): the fields lose focus, the keyboard closes and the activity
 * leaves the register screen for the tab shell, as the three-step sign-in does once its user is stored.
 */
public final class FragmentRunnable implements Runnable {
    public final int kind;
    public final Fragment fragment;

    public FragmentRunnable(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        View view = this.fragment.getView();
        if (this.kind == 16 && view != null) {
            view.clearFocus();
            AppUtilsKt.hideKeyboard(view);
            AppUtilsKt.updateHeaderDefault(this.fragment.getActivity());
        }
    }
}
