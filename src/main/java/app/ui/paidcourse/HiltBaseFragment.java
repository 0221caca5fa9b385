/*
 * Gives a bottom-sheet fragment Hilt's component plumbing: a lazily built
 * FragmentComponentManager, a context wrapper returned from getContext and used for layout
 * inflation, and a Hilt view-model factory. On first attach it fetches the component once, guarded
 * by injected, casting itself to UnpaidGhestBottomSheetFragment, so it serves that subclass. Both
 * onAttach overloads call ensureContextWrapper after super.onAttach, so a host context exists when
 * the wrapper is built.
 */
package app.ui.paidcourse;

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








/// Base class for fragments that use Hilt field injection.
public abstract class HiltBaseFragment extends BottomSheetDialogFragment
        implements GeneratedComponentManager {

    /**
     * Built once per fragment instance by ensureContextWrapper and then reused for every
     * getContext call.
     */
    public FragmentContextWrapper contextWrapper;

    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled for the first context; when
     * true, getContext keeps returning the wrapper even after the host context is gone.
     */
    public boolean contextInjected;
    /**
     * volatile so the unlocked read in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected = false;

    public HiltBaseFragment() {
        this.componentLock = new Object();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper wrapper = this.contextWrapper;
        // Throws IllegalStateException if an existing wrapper belongs to a different activity,
        // because the wrapper and component stay tied to the first host.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // injected makes the component fetch run at most once, even when both onAttach overloads
        // are called.
        if (!this.injected) {
            this.injected = true;
            UnpaidGhestSheetInjector component = (UnpaidGhestSheetInjector) generatedComponent();
            UnpaidGhestBottomSheetFragment injector = (UnpaidGhestBottomSheetFragment) this;
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            UnpaidGhestSheetInjector component = (UnpaidGhestSheetInjector) generatedComponent();
            UnpaidGhestBottomSheetFragment injector = (UnpaidGhestBottomSheetFragment) this;
            component.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a context wrapper tied to this fragment, so views inflated
        // by the fragment get that wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /// Lazily creates the component manager and returns its component.
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's, and the subclass's ViewModelLazy uses this
        // factory to build its view model.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /// Creates the context wrapper once and reads the context flag for the current context.
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless the flag is set; otherwise it returns the same
        // wrapper, never the raw host context.
        if (super.getContext() != null || this.contextInjected) {
            ensureContextWrapper();
            return this.contextWrapper;
        }
        return null;
    }
}
