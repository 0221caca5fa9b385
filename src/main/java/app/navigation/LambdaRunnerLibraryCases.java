// Library part of app/navigation/LambdaRunner.java, kept out of the build: the lambdas that R8 merged
// into the app's LambdaRunner for kotlin.text.Regex.find (kind 1) and androidx.navigation's
// FragmentNavigator (kind 2, marking back-stack transitions complete when a fragment's view model
// is cleared). kotlin-stdlib and navigation-fragment are served and hold them; no app code builds
// these kinds. The app's kinds (0 and the home course card) stay in LambdaRunner.
package app.navigation;

import android.util.Log;

import java.util.regex.Matcher;

import kotlin.text.Regex;

import lh.Intrinsics;

import sh.MatcherMatchResult;

import t1.NavBackStackEntry;
import t1.o_2;

import wg.Unit;

import kh.Function0;

public final class LambdaRunner implements Function0 {

    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Only the state and fragment are kept; the entry and logger arguments are ignored.
     */
    public LambdaRunner(NavBackStackEntry navBackStackEntry, o_2 state, v1.f_2 logger, androidx.fragment.app.c_2 fragment) {
        this.kind = 2;
        this.target = state;
        this.argument = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1: {
                Regex regex = (Regex) this.target;
                CharSequence charSequence = (CharSequence) this.argument;
                Intrinsics.f(charSequence, "input");
                Matcher matcher = regex.nativePattern.matcher(charSequence);
                Intrinsics.e(matcher, "matcher(...)");
                // Searches from index 0 and returns null when there is no match, not an empty
                // result.
                return !matcher.find(0) ? null : new MatcherMatchResult(matcher, charSequence);
            }

            case 2: {
                o_2 state = (o_2) this.target;
                androidx.fragment.app.c_2 fragment = (androidx.fragment.app.c_2) this.argument;
                // Every entry in the back stack snapshot is marked complete when the fragment view
                // model is cleared.
                for (NavBackStackEntry navBackStackEntry : (Iterable<NavBackStackEntry>) state.f.s.getValue()) {
                    // The log line is only built when verbose logging is on.
                    if (v1.f_2.n()) {
                        Log.v("FragmentNavigator", "Marking transition complete for entry " + navBackStackEntry + " due to fragment " + fragment + " viewmodel being cleared");
                    }
                    state.c(navBackStackEntry);
                }
                return Unit.INSTANCE;
            }

            default:
                return null;
        }
    }
}
