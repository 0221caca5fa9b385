package app.activity.nav;

import com.soltelor.app.activity.MainActivity;

import contextaware.ContextListener;

import ui.CompatActivity;
import ui.CompatDelegate;
import app.ui.TypedHolder;

/**
 * Runs once the host has a context; kind 0 injects the main activity, any other kind sets up the
 * compat delegate.
 */
public final class ActivityInitTask implements ContextListener {

    public final int kind;

    public final CompatActivity host;

    public ActivityInitTask(CompatActivity activity, int kind) {
        this.kind = kind;
        this.host = activity;
    }

    @Override
    public final void onContextAvailable() {
        switch (kind) {
            case 0: {
                // Kind 0 casts the host to MainActivity, so it must only be built with that
                // activity.
                HiltComponentActivity activity = (MainActivity) host;
                // The injected flag makes injection happen at most once per activity, even if the
                // listener fires again.
                if (!activity.injected) {
                    activity.injected = true;
                    // Resolves the injector component; fails if it is missing.
                    ((MainActivityInjector) activity.generatedComponent()).getClass();
                }
                break;
            }
            default: {
                CompatActivity activity = host;
                CompatDelegate registry = activity.delegate();
                // The view factory is installed before the delegate is created, and the saved
                // compat state is consumed in between, so creation sees the restored state.
                registry.installViewFactory();
                TypedHolder typedHolder = (TypedHolder) activity.savedState.secondary;
                typedHolder.consumeRestoredStateForKey("androidx:appcompat");
                registry.create();
                break;
            }
        }
    }
}
