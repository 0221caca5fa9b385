/*
 * Serves several MainActivity buttons with one listener class, and the index fixed at construction
 * chooses the action. Indexes 0 to 4 are bottom tabs. Each tab first asks selectTab whether it may
 * switch, then takes its fragment from the activity field, else from the fragment manager by the
 * tab number used as a tag, else a new instance, and passes it to showFragment with that same tag.
 * Index 5 goes back, 6 and 7 navigate to global notification and online-chat destinations and then
 * call restoreFragment, and every other index opens the profile bottom sheet.
 */
package app.activity.nav;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.soltelor.app.activity.MainActivity;
import com.soltelor.app.ui.bottomsheet.profile.ProfileFragmentBottomSheet;
import com.soltelor.app.ui.mainBottomNavFragment.sysaroMainPage.MainSysaroFragment;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeFragment;
import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.HomeMemorizeFragment;
import com.soltelor.app.ui.profile.ProfileFragment;
import com.soltelor.app.ui.profile.SupportFragment;
import com.soltelor.realse.app.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;

public final class BottomNavClickListener implements View.OnClickListener {

    public final int index;

    public final MainActivity activity;

    /**
     * Any index above 7, or below 0, falls to the default branch and opens the profile sheet.
     */
    public BottomNavClickListener(MainActivity activity, int _index) {
        index = _index;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        MainActivity activity = this.activity;
        switch (index) {
            case 0: {
                int i = MainActivity.IDLE_STATE;
                // When selectTab returns false, the click does nothing for this tab, and the same
                // holds for tabs 1 to 4.
                if (activity.selectTab(0)) {
                    // The home tab uses getOrCreateHomeFragment instead of the inline tag search,
                    // and refreshes the permission state on that fragment before it is shown.
                    activity.getOrCreateHomeFragment();
                    HomeFragment homeFragment = activity.homeFragment;
                    if (homeFragment != null) {
                        homeFragment.checkPermissionsState();
                    }
                    HomeFragment homeFragment2 = activity.homeFragment;
                    if (homeFragment2 == null) {
                        // This fallback instance is shown but not stored in activity.homeFragment,
                        // unlike tabs 1 to 4, which write their instance back to the field.
                        homeFragment2 = new HomeFragment();
                    }
                    activity.showFragment(homeFragment2, "0");
                }

                break;
            }
            case 1: {
                int i = MainActivity.IDLE_STATE;
                if (activity.selectTab(1)) {
                    HomeMemorizeFragment memorizeFragment = activity.memorizeFragment;
                    if (memorizeFragment == null) {
                        // The tag "1" matches the tag passed to showFragment below, so a fragment
                        // the manager has already restored under it is reused instead of being
                        // added a second time.
                        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag("1");
                        // A fragment of another type found under the tag is ignored, and a new
                        // HomeMemorizeFragment takes its place.
                        if (!(fragment instanceof HomeMemorizeFragment)) {
                            fragment = null;
                        }
                        HomeMemorizeFragment typedMemorize = (HomeMemorizeFragment) fragment;
                        if (typedMemorize == null) {
                            typedMemorize = new HomeMemorizeFragment();
                        }
                        activity.memorizeFragment = typedMemorize;
                    }
                    HomeMemorizeFragment homeMemorizeFragment = activity.memorizeFragment;
                    // The field was assigned just above whenever it was null, so this check only
                    // guards the read.
                    if (homeMemorizeFragment == null) {
                        homeMemorizeFragment = new HomeMemorizeFragment();
                    }
                    activity.showFragment(homeMemorizeFragment, "1");
                }
                break;
            }
            case 2: {
                int i = MainActivity.IDLE_STATE;
                if (activity.selectTab(2)) {
                    MainSysaroFragment mainSysaroFragment = activity.sysaroFragment;
                    if (mainSysaroFragment == null) {
                        // This is the same lookup as the memorize tab, keyed by tag "2", but it
                        // writes the field directly while searching.
                        Fragment fragment2 = activity.getSupportFragmentManager().findFragmentByTag("2");
                        if (!(fragment2 instanceof  MainSysaroFragment)) {
                            fragment2 = null;
                        }
                        activity.sysaroFragment = (MainSysaroFragment) fragment2;
                        if (activity.sysaroFragment == null) {
                            activity.sysaroFragment = new MainSysaroFragment();
                        }
                    }
                    MainSysaroFragment mainSysaroFragment2 = activity.sysaroFragment;
                    if (mainSysaroFragment2 == null) {
                        mainSysaroFragment2 = new MainSysaroFragment();
                    }
                    activity.showFragment(mainSysaroFragment2, "2");
                }
                break;
            }
            case 3: {
                int i = MainActivity.IDLE_STATE;
                if (activity.selectTab(3)) {
                    SupportFragment supportFragment = activity.supportFragment;
                    if (supportFragment == null) {
                        // This lookup uses tag "3" for SupportFragment, following the same pattern
                        // as tags "1" and "2".
                        Fragment fragment3 = activity.getSupportFragmentManager().findFragmentByTag("3");
                        if (!(fragment3 instanceof SupportFragment)) {
                            fragment3 = null;
                        }
                        activity.supportFragment = (SupportFragment) fragment3;
                        if (activity.supportFragment == null) {
                            activity.supportFragment = new SupportFragment();
                        }
                    }
                    SupportFragment supportFragment2 = activity.supportFragment;
                    if (supportFragment2 == null) {
                        supportFragment2 = new SupportFragment();
                    }
                    activity.showFragment(supportFragment2, "3");
                }
                break;
            }
            case 4: {
                int i = MainActivity.IDLE_STATE;
                if (activity.selectTab(4)) {
                    // Switching to the profile tab cancels the header animation before the profile
                    // fragment is resolved and shown.
                    activity.cancelHeaderAnimation();
                    ProfileFragment profileFragment = activity.profileFragment;
                    if (profileFragment == null) {
                        // Tag "4" has to stay equal to the tag passed to showFragment below, or a
                        // restored profile fragment would not be found.
                        Fragment fragment4 = activity.getSupportFragmentManager().findFragmentByTag("4");
                        if (!(fragment4 instanceof ProfileFragment)) {
                            fragment4 = null;
                        }
                        activity.profileFragment = (ProfileFragment) fragment4;
                        if (activity.profileFragment == null) {
                            activity.profileFragment = new ProfileFragment();
                        }
                    }
                    ProfileFragment profileFragment2 = activity.profileFragment;
                    if (profileFragment2 == null) {
                        profileFragment2 = new ProfileFragment();
                    }
                    activity.showFragment(profileFragment2, "4");
                }
                break;
            }
            case 5: {
                int i = MainActivity.IDLE_STATE;
                activity.onBackPressed();
                break;
            }
            case 6: {
                NavController navController = activity.navController;
                if (navController == null) {
                    // navController is set late. Clicking before it is assigned throws an
                    // uninitialised-property exception named "navController", and the throw null
                    // after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                navController.navigate(new ActionOnlyNavDirections(R.id.action_global_notifications));
                // restoreFragment runs only after navigate has returned, and the notification and
                // online-chat buttons follow the same order.
                activity.restoreFragment();
                break;
            }
            case 7: {
                NavController navController = activity.navController;
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                navController.navigate(new ActionOnlyNavDirections(R.id.action_global_online_chat));
                activity.restoreFragment();
                break;
            }
            default: {
                int i = MainActivity.IDLE_STATE;
                // Each click builds a new sheet and shows it under the tag
                // "ProfileFragmentBottomSheet"; no existing sheet is looked up first.
                ProfileFragmentBottomSheet profileFragmentBottomSheet = new ProfileFragmentBottomSheet();
                profileFragmentBottomSheet.show(activity.getSupportFragmentManager(), "ProfileFragmentBottomSheet");
                break;
            }
        }
    }
}
