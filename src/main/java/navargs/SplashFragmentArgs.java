package navargs;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Navigation arguments of the splash screen. The start destination gets none, so isReset is false;
 * GoToSplash (logout/reset) sends "relogin" = true, which the splash reads as a reset launch.
 */
public final class SplashFragmentArgs implements NavArgs {
    public final boolean isReset;

    public SplashFragmentArgs(boolean isReset) {
        this.isReset = isReset;
    }

    public static SplashFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(SplashFragmentArgs.class.getClassLoader());
        return new SplashFragmentArgs(bundle.getBoolean("relogin", false));
    }
}
