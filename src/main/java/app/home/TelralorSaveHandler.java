/*
 * Handles the result of a telralor dialog as a two-argument callback that receives a Boolean flag
 * and a possibly null TelralorSaveModel. In the home case a true flag removes the model's id from
 * the captured map and saves that map as the user's khatms. In the Quran case a false flag saves
 * the model or marks the change. Then, whatever the flag, the screen navigates up and the dialog
 * is dismissed. In both cases a save happens only when the repository returns a user.
 */
package app.home;

import androidx.navigation.fragment.NavHostFragment;
import com.soltelor.app.data.database.TelralorSaveModel;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeFragment;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.QuranFragment;

import java.util.HashMap;

import androidx.fragment.app.DialogFragment;

/**
 * Two callbacks in one class, picked by caseIndex: 0 is the home screen's telralor removal, any other
 * value is the Quran screen's save-or-flag path. The fragment and target casts must match the
 * case, or they fail with ClassCastException.
 */
public final class TelralorSaveHandler implements kotlin.jvm.functions.Function2 {
    public final int caseIndex;
    public final androidx.fragment.app.Fragment fragment;
    public final Object target;

    public TelralorSaveHandler(androidx.fragment.app.Fragment fragment, Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                HomeFragment fragment = (HomeFragment) this.fragment;
                HashMap target = (HashMap) this.target;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                TelralorSaveModel telralorSaveModel = (TelralorSaveModel) obj2;
                // A false flag in this case changes nothing.
                if (booleanValue) {
                    UserModel user = fragment.getHomeViewModel().getUserRepository().getUserModel();
                    if (user != null) {
                        // A null model removes the null key. The captured map then becomes the
                        // user's khatms as a whole, so the user's previous map is replaced, not
                        // merged.
                        Integer telralorId = telralorSaveModel != null ? Integer.valueOf(telralorSaveModel.getId()) : null;
                        target.remove(telralorId);
                        user.setKhatms(target);
                        fragment.getHomeViewModel().saveUser(user);
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                QuranFragment fragment2 = (QuranFragment) this.fragment;
                DialogFragment target2 = (DialogFragment) this.target;
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                TelralorSaveModel telralorSaveModel2 = (TelralorSaveModel) obj2;
                // Only a false flag writes anything: a model stores or replaces the telralor under
                // its id, and no model only marks that the dalroto changed.
                if (!booleanValue2) {
                    if (telralorSaveModel2 != null) {
                        UserModel user = fragment2.getDalrotoViewModel().getUserRepository().getUserModel();
                        if (user != null) {
                            HashMap<Integer, TelralorSaveModel> khatms = user.getKhatms();
                            // A user with no khatms map gets a fresh one. put replaces any
                            // existing entry with the same id.
                            if (khatms == null) {
                                khatms = new HashMap<>();
                            }
                            khatms.put(Integer.valueOf(telralorSaveModel2.getId()), telralorSaveModel2);
                            user.setKhatms(khatms);
                            fragment2.getDalrotoViewModel().saveUser(user);
                        }
                    } else {
                        UserModel user = fragment2.getDalrotoViewModel().getUserRepository().getUserModel();
                        if (user != null) {
                            user.setLastDalrotoChanged(true);
                            fragment2.getDalrotoViewModel().saveUser(user);
                        }
                    }
                }
                // Runs for both flag values and even when no user was found. Navigation up comes
                // before the dialog is dismissed.
                NavHostFragment.findNavController(fragment2).navigateUp();
                target2.dismiss();
                return kotlin.Unit.INSTANCE;
        }
    }
}
