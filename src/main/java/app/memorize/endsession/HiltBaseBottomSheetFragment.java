/*
 * Connects a bottom sheet fragment to Hilt's generated component. It lazily creates a single
 * FragmentComponentManager and wraps the fragment's context and layout inflater with Hilt's
 * context wrapper. It also supplies Hilt's view model factory. Both onAttach overloads make sure
 * the wrapper exists and then, once per instance, fetch the component and cast it and this
 * fragment to their concrete types, so a subclass other than EndMemorizeSessionBottomSheetFragment
 * throws ClassCastException on attach.
 */
package app.memorize.endsession;

import androidx.lifecycle.ViewModelProvider;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import com.soltelor.app.ui.bottomsheet.endMemorizeSession.EndMemorizeSessionBottomSheetFragment;


public abstract class HiltBaseBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Volatile so that the unsynchronized first check in generatedComponent sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Holds whether Hilt's getContext fix is disabled; getContext uses it to decide whether to
     * return null while detached.
     */
    public boolean contextReady;
    public FragmentContextWrapper contextWrapper;
    /**
     * Ensures the injection block runs once, even when both onAttach overloads are called on the
     * same instance.
     */
    public boolean injected = false;
    public final Object componentLock= new Object();

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A re-attach must reach the same activity as the existing wrapper; otherwise the check
        // fails with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextInitialized();
        if (!this.injected) {
            this.injected = true;
            EndSessionInjector injector = (EndSessionInjector) generatedComponent();
            EndMemorizeSessionBottomSheetFragment hiltFragment = (EndMemorizeSessionBottomSheetFragment) this;
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextInitialized();
        if (!injected) {
            injected = true;
            EndSessionInjector injector = (EndSessionInjector) generatedComponent();
            EndMemorizeSessionBottomSheetFragment hiltFragment = (EndMemorizeSessionBottomSheetFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with Hilt's wrapper context gives views inflated for this fragment
        // that wrapper as their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from each creating a manager.
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default factory rather than replacing it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextInitialized() {
        if (this.contextWrapper == null) {
            // super.getContext() is used because the overridden getContext calls this method, so
            // calling it here would recurse. Once the wrapper is set, later calls do nothing.
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while the base context is absent and the fix flag is false; in every
        // other case it returns the wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContextInitialized();
        return this.contextWrapper;
    }
}
