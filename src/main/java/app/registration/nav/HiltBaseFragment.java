/*
 * Hilt base for a bottom sheet. It wraps the fragment's context through FragmentComponentManager,
 * creates the component manager lazily and runs one-time setup on attach. ensureComponentManager
 * sets the wrapper and contextFixDisabled together, and getContext and both onAttach overloads
 * call it. The attach code casts this to CheckNumberBottomSheet, so any other subclass fails there
 * with ClassCastException.
 */
package app.registration.nav;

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



import com.soltelor.app.ui.registration.insertPhone.CheckNumberBottomSheet;


public abstract class HiltBaseFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    public boolean contextFixDisabled;
    public FragmentContextWrapper viewContextWrapper;
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureComponentManager() {
        // Once the wrapper is non-null it is kept, so later calls never re-read super.getContext()
        // or re-check the fix flag.
        if (this.viewContextWrapper == null) {
            Context context = super.getContext();
            this.viewContextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unlocked check see a finished
        // manager, and componentLock ensures only one FragmentComponentManager is created per
        // fragment.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory and this fragment to DefaultViewModelFactories and returns
        // whatever factory it gives back.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With the fix enabled, a missing base context yields null. If contextFixDisabled is true,
        // ensureComponentManager in this class has already built the wrapper, so that wrapper is
        // returned even after the base context is gone.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureComponentManager();
        return this.viewContextWrapper;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        // Inject only once per instance.
        if (!this.injected) {
            // injected is set before the casts, so a failing cast is not retried on the next
            // attach. Because both overloads hold this same block, it runs once even when both are
            // called for one attach.
            this.injected = true;
            CheckNumberBottomSheetInjector injector = (CheckNumberBottomSheetInjector) generatedComponent();
            CheckNumberBottomSheet sheet = (CheckNumberBottomSheet) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned inflater get a context built by
        // FragmentComponentManager from this inflater, not the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.viewContextWrapper;
        // A first attach passes this check. A later attach must find the same activity behind the
        // existing wrapper, or checkState throws IllegalStateException with the retained-fragment
        // message.
        boolean sameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Inject only once per instance.
        if (!this.injected) {
            this.injected = true;
            CheckNumberBottomSheetInjector injector = (CheckNumberBottomSheetInjector) generatedComponent();
            CheckNumberBottomSheet sheet = (CheckNumberBottomSheet) this;
            injector.getClass();
        }
    }
}
