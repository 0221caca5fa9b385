/*
 * Hilt support for a bottom sheet fragment. It builds the fragment's dependency component lazily
 * and wraps the context so that inflated views and getContext see Hilt's component. Both onAttach
 * overloads call injectIfNeeded first, which creates the context wrapper, and then run their
 * component block once, guarded by the injected flag. The component manager is created on first
 * use under a lock, and the default ViewModel factory is routed through Hilt.
 */
package app.ui.updatedownload;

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


import com.soltelor.app.ui.bottomsheet.updateDownload.UpdateDownloadBottomSheet;


public abstract class BaseHiltBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * volatile lets the double-checked creation in generatedComponent publish a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public FragmentContextWrapper componentContext;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean hasAppContext;

    @Override
    public final void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        FragmentContextWrapper context = componentContext;
        // Reattaching to a different activity than the one the wrapper was built for makes
        // Preconditions.checkState throw IllegalStateException.
        if (context != null && FragmentComponentManager.findActivity(context) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        // This flag keeps the block to one run even when both onAttach overloads are called for
        // the same attach.
        if (!injected) {
            injected = true;
            UpdateDownloadBottomSheetInjector injectedComponent = (UpdateDownloadBottomSheetInjector) generatedComponent();
            UpdateDownloadBottomSheet sheet = (UpdateDownloadBottomSheet) this;
            injectedComponent.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            UpdateDownloadBottomSheetInjector injectedComponent = (UpdateDownloadBottomSheetInjector) generatedComponent();
            UpdateDownloadBottomSheet sheet = (UpdateDownloadBottomSheet) this;
            injectedComponent.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater localInflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater uses a Hilt context wrapper, so views inflated through it can reach
        // the fragment's component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check avoids the lock after creation, and the
        // locked check stops two threads from each creating a manager.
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
        // Hilt's fragment factory wraps the default one, so ViewModels can be built by either.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectIfNeeded() {
        // The wrapper is built only once; later calls reuse it, so it reflects the context present
        // at first attach.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            hasAppContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        Context context = super.getContext();
        // When the fragment has no context and the fix flag is false, this returns null instead of
        // the kept wrapper; otherwise it builds the wrapper if needed and returns it.
        if (context == null && !hasAppContext) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }
}
