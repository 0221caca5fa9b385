/*
 * Hilt support for a bottom sheet dialog fragment. The fragment's base context is wrapped in a
 * FragmentContextWrapper that is created on first need and then reused, and the component manager
 * is built lazily under a lock. Both onAttach overloads call ensureComponent and then do the
 * component lookup at most once, guarded by injected. The cast to ProfileFragmentBottomSheet ties
 * that step to that subclass. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory all go through Hilt, so views and view models see the
 * component.
 */
package app.ui.adapters;

import androidx.lifecycle.ViewModelProvider;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;


import com.soltelor.app.ui.bottomsheet.profile.ProfileFragmentBottomSheet;


/** Hilt base for {@link ProfileFragmentBottomSheet}: wraps the fragment context and injects once on attach. */
public abstract class InjectableFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Copied from Hilt's FragmentGetContextFix flag. When true, getContext still returns the
     * wrapper after the base context is gone.
     */
    public boolean contextReady;
    /**
     * Declared volatile so the double-checked creation in generatedComponent publishes a fully
     * built manager.
     */
    public volatile FragmentComponentManager componentHolder;
    public final Object componentLock;
    public boolean injected;
    public FragmentContextWrapper componentManager;

    public InjectableFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.componentManager;
        // Attaching again to a different activity fails this check; a first attach or the same
        // activity passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponent();
        // injected keeps the lookup to one run even if both onAttach overloads fire.
        if(!this.injected) {
            this.injected = true;
            ProfileFragmentBottomSheetInjector injector = (ProfileFragmentBottomSheetInjector) this.generatedComponent();
            ProfileFragmentBottomSheet sheet = (ProfileFragmentBottomSheet) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context ctx) {
        super.onAttach(ctx);
        this.ensureComponent();
        if(!this.injected) {
            this.injected = true;
            ProfileFragmentBottomSheetInjector injector = (ProfileFragmentBottomSheetInjector) this.generatedComponent();
            ProfileFragmentBottomSheet sheet = (ProfileFragmentBottomSheet) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a Hilt wrapper context lets views inflated by this fragment
        // reach the fragment component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the locked check stops two threads from building two managers.
        if(this.componentHolder == null) {
            Object injectable = this.componentLock;
            synchronized(injectable) {
                if(this.componentHolder == null) {
                    this.componentHolder = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentHolder.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt view models can be created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponent() {
        // Built once from the base context; later calls keep the first wrapper.
        if(this.componentManager == null) {
            this.componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null like a plain fragment when there is no base context, unless the flag in
        // contextReady is set.
        if(super.getContext() == null && !this.contextReady) {
            return null;
        }

        this.ensureComponent();
        return this.componentManager;
    }
}
