/*
 * Routes clicks on the memorize screen to one of four actions, chosen by the branch value fixed at
 * construction. Branch 0 calls animateLayoutChange and then hides the progress binding's root
 * layout. Branches 1 and 2 run the fragment's profile completeness check on the current user, with
 * true and false respectively. Any other value navigates to the archive destination and then
 * refreshes the main activity if the fragment still has one.
 */
package app.memorize;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.navigation.actions.ActionMemorizeFragmentToArchiveFragment;
import app.ui.binding.AbstractMemorizeProgressBinding;

import com.google.android.gms.internal.measurement.NavigationHelper;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.MemorizeFragment;
import com.soltelor.app.utils.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class MemorizeClickHandler implements View.OnClickListener {

    public final int branch;

    public final MemorizeFragment fragment;

    public MemorizeClickHandler(MemorizeFragment f, int branch) {
        this.branch = branch;
        this.fragment = f;
    }

    @Override
    public final void onClick(View view) {
        int b = this.branch;
        switch (b) {
            case 0: {
                this.fragment.animateLayoutChange();
                AbstractMemorizeProgressBinding binding = this.fragment.binding;
                // Throws if the fragment's binding is null at click time.
                Intrinsics.checkNotNull(binding);
                binding.rootLayout.setVisibility(View.GONE);
                break;
            }
            case 1: {
                UserModel user = this.fragment.getMemorizeViewModel().getCurrentUser();
                // The current user must already be loaded; a null user throws here and the check
                // never runs.
                Intrinsics.checkNotNull(user);
                this.fragment.checkProfileCompleteness(user, true);
                break;
            }
            case 2: {
                UserModel user2 = this.fragment.getMemorizeViewModel().getCurrentUser();
                Intrinsics.checkNotNull(user2);
                this.fragment.checkProfileCompleteness(user2, false);
                break;
            }
            default: {
                NavigationHelper.findNavController(this.fragment).navigate(new ActionMemorizeFragmentToArchiveFragment());
                // getActivity returns null once the fragment is detached; the refresh is then
                // skipped, but the navigation has already happened.
                FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    AppUtilsKt.refreshMainActivity(activity);
                }
                break;
            }
        }
    }
}
