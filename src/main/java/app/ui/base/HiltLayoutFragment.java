/*
 * Hilt base fragment: it lazily creates one FragmentComponentManager per fragment and wraps the
 * attach context so that the component can be reached from it. onAttach builds the context wrapper
 * once. getContext and the layout inflater then hand out wrapped contexts, and the default
 * view-model factory is wrapped by Hilt's fragment factory. The wrapper and its flag are set
 * together on the first attach and kept afterwards, which is why a later attach to another
 * activity is rejected.
 */
package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of an @AndroidEntryPoint fragment that takes its layout in the constructor and has no
 * injected fields (what Hilt generates for it): the component comes from the host activity, and
 * view models from the component's factory.
 */
public abstract class HiltLayoutFragment extends Fragment implements GeneratedComponentManager {

    public FragmentContextWrapper contextWrapper;
    public boolean contextInjected;
    /**
     * volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads; componentLock guards that creation.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public HiltLayoutFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * On a reattach the wrapper from the first attach is kept, so an activity other than the one
     * it was built for fails checkState with IllegalStateException.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.contextWrapper;
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The inflater is cloned over a component-wrapped context, so views it inflates get a
        // context tied to this fragment.
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Stores whether the getContext fix is disabled; when it is, getContext keeps
            // returning the wrapper even after super.getContext() becomes null, as it does once
            // the fragment is detached.
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: on a detached fragment with the fix enabled, contextInjected is false and
        // super.getContext() is null, so null is returned.
        if (super.getContext() != null || this.contextInjected) {
            ensureContextWrapper();
            return this.contextWrapper;
        }
        return null;
    }
}
