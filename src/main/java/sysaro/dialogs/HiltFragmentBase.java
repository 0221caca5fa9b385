package sysaro.dialogs;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.j1_2;

import com.soltelor.app.ui.bottomsheet.sysaro.SysaroPreRegisterBottomSheet;

import mb.t1_2;

import mi.l_2;

/**
 * Base that lazily builds the dependency component for SysaroPreRegisterBottomSheet and wraps its
 * context and inflater.
 */
public abstract class HiltFragmentBase extends s4.a_2 implements pg.b_2 {
  /** Context wrapper around the base context, created on first use. */
  public ng.h_2 componentManager;

  public boolean componentManagerInitialized;

  public volatile ng.f_2 generatedComponent;
  public final Object componentLock = new Object();

  /** True once the Fragment has been injected. */
  public boolean injected = false;

  /**
   * Double-checked locking: generatedComponent is volatile, so the unlocked read sees a fully
   * built component and at most one is ever created.
   */
  @Override
  public final Object b() { if (this.generatedComponent != null)
    { return this.generatedComponent.b(); }
  else
    { synchronized (this.componentLock)
    { if (this.generatedComponent != null)
    { return this.generatedComponent.b(); }
  else
    { this.generatedComponent = new ng.f_2(this); return this.generatedComponent.b(); }
   }
  } }

  @Override
  public final void F(Activity activity) {
    W = true;
    // A retained fragment reattached to a different activity would keep a wrapper around the old
    // one, so that case fails fast here.
    ti.a_2.c(componentManager == null ||
      ng.f_2.d(componentManager) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
        + "should not be retained.");
    ensureComponentManager();
    // Both attach paths can run, and the flag keeps the component lookup to a single time.
    if (!injected) {
      injected = true;
      // Nothing is injected; only the component and fragment types are checked.
      SysaroPreRegisterBottomSheetComponent component = (SysaroPreRegisterBottomSheetComponent) b();
      SysaroPreRegisterBottomSheet sheet = (SysaroPreRegisterBottomSheet) this;
      component.getClass();
    }
  }

  @Override
  public final void G(Context context) {
    super.G(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      SysaroPreRegisterBottomSheetComponent component = (SysaroPreRegisterBottomSheetComponent) b();
      SysaroPreRegisterBottomSheet sheet = (SysaroPreRegisterBottomSheet) this;
      component.getClass();
    }
  }

  @Override
  public final LayoutInflater M(Bundle savedInstanceState) {
    LayoutInflater result = super.M(savedInstanceState);
    // The inflater is rebased on a wrapper so views inflated here resolve the fragment's
    // component.
    return result.cloneInContext(new ng.h_2(result, this));
  }

  @Override
  public final Context q() {
    // Before attach there is no base context and no wrapper, so null is returned rather than a
    // wrapper around null.
    if (super.q() == null && !componentManagerInitialized) {
      return null;
    } else {
      ensureComponentManager();
      return componentManager;
    }
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = new ng.h_2(super.q(), this);
      componentManagerInitialized = t1_2.h(super.q());
    }
  }

  @Override
  public final j1_2 h() {
    return
        l_2.i(this, super.h());
  }
}
