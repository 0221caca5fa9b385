/*
 * Supplies dependency injection plumbing for a bottom sheet. It builds the Hilt
 * FragmentComponentManager lazily, wraps the fragment's context and layout inflater in a Hilt
 * context wrapper, and routes view model creation through Hilt's factory. Both onAttach overloads
 * make sure the wrapper exists and then run the one-time injection step guarded by injected.
 * getContext and onGetLayoutInflater depend on ensureComponentManager having run, either from
 * onAttach or on demand.
 */
package sysaro.dialogs;

import androidx.fragment.app.Fragment;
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


import com.soltelor.app.ui.bottomsheet.sysaro.SysaroPreRegisterBottomSheet;



/**
 * Base that lazily builds the dependency component for SysaroPreRegisterBottomSheet and wraps its
 * context and inflater.
 */
public abstract class HiltFragmentBase extends BottomSheetDialogFragment implements GeneratedComponentManager {
  /** Context wrapper around the base context, created on first use. */
  public FragmentContextWrapper componentManager;

  /**
   * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled; when it is true,
   * getContext keeps returning the wrapper after the fragment's base context is gone.
   */
  public boolean componentManagerInitialized;

  /**
   * Declared volatile so that the unsynchronized read in generatedComponent sees a fully built
   * manager created on another thread.
   */
  public volatile FragmentComponentManager generatedComponent;
  /**
   * A private lock object, so that component creation does not synchronize on the fragment itself.
   */
  public final Object componentLock = new Object();

  /** True once the Fragment has been injected. */
  public boolean injected = false;

  /**
   * Double-checked locking: the first read skips the lock once the manager exists, and the second
   * read inside the lock stops two threads from each creating a manager.
   */
  @Override
  public final Object generatedComponent() { if (this.generatedComponent != null)
    { return this.generatedComponent.generatedComponent(); }
  else
    { synchronized (this.componentLock)
    { if (this.generatedComponent != null)
    { return this.generatedComponent.generatedComponent(); }
  else
    { this.generatedComponent = new FragmentComponentManager(this); return this.generatedComponent.generatedComponent(); }
   }
  } }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment reattached to a different activity would keep a wrapper bound to the old
    // activity; that case fails here with IllegalStateException.
    Preconditions.checkState(componentManager == null ||
      FragmentComponentManager.findActivity(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
        + "should not be retained.");
    ensureComponentManager();
    // The injected flag makes the injection step run once, even if both onAttach overloads fire
    // during the same attach.
    if (!injected) {
      injected = true;
      // Nothing is injected; only the component and fragment types are checked.
      SysaroPreRegisterBottomSheetComponent component = (SysaroPreRegisterBottomSheetComponent) generatedComponent();
      SysaroPreRegisterBottomSheet sheet = (SysaroPreRegisterBottomSheet) this;
      component.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      SysaroPreRegisterBottomSheetComponent component = (SysaroPreRegisterBottomSheetComponent) generatedComponent();
      SysaroPreRegisterBottomSheet sheet = (SysaroPreRegisterBottomSheet) this;
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated by this fragment get a context wrapped for the fragment, so they can reach
    // fragment-scoped components.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public final Context getContext() {
    // Returns null before attach and after detach unless the fix-disabled flag was recorded as
    // true; otherwise it creates the wrapper if needed and returns it. For example, after detach
    // super.getContext() is null, so with the flag false callers get null.
    if (super.getContext() == null && !componentManagerInitialized) {
      return null;
    } else {
      ensureComponentManager();
      return componentManager;
    }
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      // The wrapper is created once, from the base context at the first call, and later calls keep
      // that same wrapper.
      componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
      componentManagerInitialized = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds Hilt-annotated view models and falls back to the default factory for
    // all others.
    return
        DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
