/*
 * Runs one-time setup on the host activity once its context becomes available, picking a branch by
 * the kind given at construction. Kind 0 casts the host to MainActivity and, on the first call
 * only, sets its injected flag and resolves its generated component as a MainActivityInjector. Any
 * other kind installs the AppCompat view factory and then hands the delegate the state saved under
 * the "androidx:appcompat" key. HiltComponentActivity registers a kind-0 task from its
 * constructor.
 */
package app.activity.nav;

import com.soltelor.app.activity.MainActivity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

public final class ActivityInitTask implements OnContextAvailableListener {

    public final int kind;

    public final AppCompatActivity host;

    public ActivityInitTask(AppCompatActivity activity, int kind) {
        this.kind = kind;
        this.host = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        switch (kind) {
            case 0: {
                HiltComponentActivity activity = (MainActivity) host;
                // The injected flag keeps the component lookup to a single run, even if this
                // listener fires again on a later context.
                if (!activity.injected) {
                    activity.injected = true;
                    // Resolves the injector component; fails if it is missing.
                    ((MainActivityInjector) activity.generatedComponent()).getClass();
                }
                break;
            }
            default: {
                AppCompatActivity activity = host;
                AppCompatDelegate registry = activity.getDelegate();
                // The view factory has to be installed before the delegate's onCreate, so that
                // later inflation goes through AppCompat.
                registry.installViewFactory();
                // The saved-state registry hands this bundle out only once; it is null on a fresh
                // start, and the delegate's onCreate receives it as is.
                Bundle restored = activity.getSavedStateRegistry().consumeRestoredStateForKey("androidx:appcompat");
                registry.onCreate(restored);
                break;
            }
        }
    }
}
