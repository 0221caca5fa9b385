package app.home;

import com.google.android.gms.internal.measurement.w3_2;
import com.soltelor.app.data.database.TelralorSaveModel;
import com.soltelor.app.data.database.tabels.UserModel;
import app.dialog.TooltipDialogFragment;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeFragment;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.QuranFragment;

import java.util.HashMap;

import k1.j_2;
import lh.k_2;

/**
 * Two callbacks in one class, picked by caseIndex: 0 is the home screen's telralor removal, any other
 * value is the Quran screen's save-or-flag path. The fragment and target casts must match the
 * case, or they fail with ClassCastException.
 */
public final class TelralorSaveHandler implements kh.p_2 {
    public final int caseIndex;
    public final androidx.fragment.app.c_2 fragment;
    public final Object target;

    public TelralorSaveHandler(androidx.fragment.app.c_2 fragment, Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.target = target;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                HomeFragment fragment = (HomeFragment) this.fragment;
                HashMap target = (HashMap) this.target;
                // The first argument is unboxed without a null check, so a null Boolean throws
                // here.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                TelralorSaveModel telralorSaveModel = (TelralorSaveModel) obj2;
                if (booleanValue) {
                    UserModel user = fragment.getViewModel().userRepository.getCurrentUser();
                    if (user != null) {
                        Integer telralorId = telralorSaveModel != null ? Integer.valueOf(telralorSaveModel.getId()) : null;
                        // A null model removes the null key, which leaves the map unchanged but
                        // still saves the user. The same map instance is then set back on the
                        // user.
                        k_2.a(target).remove(telralorId);
                        user.setKhatms(target);
                        fragment.getViewModel().saveUser(user);
                    }
                }
                return wg.e_2.a;
            default:
                QuranFragment fragment2 = (QuranFragment) this.fragment;
                j_2 target2 = (TooltipDialogFragment) this.target;
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                TelralorSaveModel telralorSaveModel2 = (TelralorSaveModel) obj2;
                // Only a false flag writes anything: a model stores or replaces the telralor under
                // its id, and no model only marks that the dalroto changed.
                if (!booleanValue2) {
                    if (telralorSaveModel2 != null) {
                        UserModel user = fragment2.getDalrotoViewModel().userRepository.getCurrentUser();
                        if (user != null) {
                            HashMap<Integer, TelralorSaveModel> khatms = user.getKhatms();
                            // A user with no khatms yet gets a fresh map, so the first save never
                            // hits a null map.
                            if (khatms == null) {
                                khatms = new HashMap<>();
                            }
                            khatms.put(Integer.valueOf(telralorSaveModel2.getId()), telralorSaveModel2);
                            user.setKhatms(khatms);
                            fragment2.getDalrotoViewModel().saveUser(user);
                        }
                    } else {
                        UserModel user = fragment2.getDalrotoViewModel().userRepository.getCurrentUser();
                        if (user != null) {
                            user.setLastDalrotoChanged(true);
                            fragment2.getDalrotoViewModel().saveUser(user);
                        }
                    }
                }
                // Navigation and dialog dismissal run on every path, including when the flag is
                // true or no user exists.
                w3_2.m(fragment2).b();
                target2.h0(false, false);
                return wg.e_2.a;
        }
    }
}
