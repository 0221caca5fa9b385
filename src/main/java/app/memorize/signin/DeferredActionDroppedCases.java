package app.memorize.signin;

// DeferredAction's default case, as it stood: kind 4 is built only by MemorizeFragment, which stays
// out of the build. Out of the build (README, "Files not in the build").

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.soltelor.app.data.enums.IntroEnum;
import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.MemorizeFragment;
import com.soltelor.app.utils.AppUtilsKt;

import app.navigation.actions.GlobalToIntro;
import kotlin.Unit;

final class DeferredActionDroppedCases {
    Object run(int kind, Object target, boolean flag) {
        switch (kind) {
            // Every kind other than 0 to 3 is treated as the memorize screen.
            default:
                MemorizeFragment memorizeFragmentMainFragment = (MemorizeFragment) target;
                IntroEnum introEnum = flag ? IntroEnum.GENERAL : IntroEnum.SPECIAL;
                // Navigates to the intro first, then hides the keyboard only if the fragment still
                // has an activity.
                NavHostFragment.findNavController(memorizeFragmentMainFragment).navigate(new GlobalToIntro(introEnum));
                FragmentActivity activity = memorizeFragmentMainFragment.getActivity();
                if (activity != null) {
                    AppUtilsKt.hideKeyboard(activity);
                }
                return Unit.INSTANCE;
        }
    }
}
