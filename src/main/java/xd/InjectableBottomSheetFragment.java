/*
 * A Hilt base for bottom sheet dialogs. It creates the fragment's component once, wraps the host
 * context so lookups go through that component, and routes view-model factories and layout
 * inflation through it. Both onAttach overloads wrap the context before the one-time injection
 * step, and getContext hands out the wrapper rather than the raw host context.
 */
package xd;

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


import com.soltelor.app.ui.bottomsheet.haveAlreadyCourse.HaveAlreadyCourseBottomSheetFragment;






public abstract class InjectableBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    /**
     * Lock guarding the lazy creation of componentManager; volatile on that field lets the
     * unlocked first check see a fully built manager.
     */
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    /**
     * Makes the injection step run once even when both onAttach overloads are called.
     */
    public boolean injected = false;
    /**
     * Set from FragmentGetContextFix: when true, getContext keeps returning the wrapper after the
     * fragment loses its host context.
     */
    public boolean useContextWrapper;

    @Override // pg.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked creation. The outer check skips locking once the manager exists, and the
        // inner check stops two racing threads from each creating one.
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform factory so view models requested by this fragment come through Hilt's
        // fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Wraps the host context once so that injected lookups go through the fragment's component.
    public final void inject() {
        // Only the first call builds the wrapper; later calls keep it, so the fragment stays tied
        // to the first host it saw.
        if (this.contextWrapper == null) {
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.useContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Rejects a second attach to a different activity, because the existing wrapper would
        // still point at the old one.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        if (!this.injected) {
            this.injected = true;
            // The cast fails with ClassCastException if the generated component is not the
            // expected injector type.
            HaveAlreadyCourseBottomSheetFragmentInjector injector = (HaveAlreadyCourseBottomSheetFragmentInjector) generatedComponent();
            HaveAlreadyCourseBottomSheetFragment fragment = (HaveAlreadyCourseBottomSheetFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same steps as the Activity overload; the injected flag stops a second run when both
        // overloads fire.
        inject();
        if (!this.injected) {
            this.injected = true;
            HaveAlreadyCourseBottomSheetFragmentInjector injector = (HaveAlreadyCourseBottomSheetFragmentInjector) generatedComponent();
            HaveAlreadyCourseBottomSheetFragment fragment = (HaveAlreadyCourseBottomSheetFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped for this fragment, so their own injection resolves
        // through the fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and the wrapper is not kept past detach;
        // otherwise the wrapper is built if needed and returned.
        if (super.getContext() == null && !this.useContextWrapper) {
            return null;
        }
        inject();
        return this.contextWrapper;
    }
}
