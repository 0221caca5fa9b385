package app.ui.common;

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


import com.soltelor.app.ui.bottomsheet.paymentResult.PaymentResultBottomSheetFragment;






/**
 * Base for a Hilt-style fragment: wraps the context, resolves the component once, and routes
 * view-model creation through the component's factory.
 */
public abstract class BaseHiltFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {

    // Created lazily; guarded by componentLock.
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    // Set once so that the component is only resolved a single time.
    public boolean injected = false;

    // Context wrapper around the attached context and this fragment.
    public FragmentContextWrapper contextWrapper;

    // Lets getContext() build the wrapper even while the super context is null.
    public boolean isParentHilt;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment reattached to a different activity would keep a wrapper tied to the
        // old one, so a second attach must find the same activity.
        boolean a = contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(a,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        // Both onAttach overloads can run for one attach; the flag keeps component resolution to a
        // single time.
        if (!injected) {
            injected = true;
            // Resolves the component; no members are injected here.
            PaymentResultInjector injector = (PaymentResultInjector) generatedComponent();
            // This cast throws ClassCastException for any subclass other than
            // PaymentResultBottomSheetFragment.
            PaymentResultBottomSheetFragment fragment = (PaymentResultBottomSheetFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Resolves the component; no members are injected here.
            PaymentResultInjector injector = (PaymentResultInjector) generatedComponent();
            PaymentResultBottomSheetFragment fragment = (PaymentResultBottomSheetFragment) this;
            injector.getClass();
        }
    }

    // Returns the context wrapper so that views and child fragments use the wrapped context.
    @Override
    public final Context getContext() {
        // Returns null once detached, unless isParentHilt was set when the wrapper was built.
        if (super.getContext() == null && !isParentHilt) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    // Wraps the inflater so that inflated views get this fragment's context wrapper.
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; componentManager is volatile so the second thread sees a fully
        // built manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
            // Evaluated only on the first wrapper creation, so it reflects the context at first
            // attach.
            isParentHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
