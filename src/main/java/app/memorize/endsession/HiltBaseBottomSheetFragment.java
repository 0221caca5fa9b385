package app.memorize.endsession;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.j1_2;

import com.soltelor.app.ui.bottomsheet.endMemorizeSession.EndMemorizeSessionBottomSheetFragment;

import adapters.BindingAdapters;
import checks.Conditions;
import components.SheetComponentManager;
import components.SheetContextWrapper;
import contexts.ContextUtils;
import providers.ComponentProvider;
import sheets.BaseRecordVoiceSheet;

/**
 * Base sheet that lazily creates its Hilt component and wraps its context so that injection works.
 */
public abstract class HiltBaseBottomSheetFragment extends BaseRecordVoiceSheet implements ComponentProvider {
    public volatile SheetComponentManager componentManager;
    public boolean contextReady;
    public SheetContextWrapper contextWrapper;
    public boolean injected = false;
    public final Object componentLock= new Object();

    @Override
    public final void F(Activity activity) {
        this.W = true;
        SheetContextWrapper contextWrapper = this.contextWrapper;
        // The sheet may be attached again only to the same activity. A retained sheet reattached
        // to a new activity fails this check.
        Conditions.checkState(contextWrapper == null || SheetComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextInitialized();
        // The injected flag makes injection happen only once across both attach paths.
        if (!this.injected) {
            this.injected = true;
            EndSessionInjector injector = (EndSessionInjector) generatedComponent();
            EndMemorizeSessionBottomSheetFragment hiltFragment = (EndMemorizeSessionBottomSheetFragment) this;
        }
    }

    @Override
    public final void G(Context context) {
        super.G(context);
        ensureContextInitialized();
        if (!injected) {
            injected = true;
            EndSessionInjector injector = (EndSessionInjector) generatedComponent();
            EndMemorizeSessionBottomSheetFragment hiltFragment = (EndMemorizeSessionBottomSheetFragment) this;
        }
    }

    @Override
    public final LayoutInflater M( Bundle bundle) {
        LayoutInflater layoutInflater = super.M(bundle);
        // The inflater is cloned with the wrapped context, so views inflated by this sheet resolve
        // through the component.
        return layoutInflater.cloneInContext(new SheetContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field creates only one component manager even
        // under concurrent first calls.
        if (this.componentManager == null) {
            Object object = this.componentLock;
            synchronized (object) {
                if (this.componentManager == null) {
                    this.componentManager = new SheetComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final j1_2 h() {
        return BindingAdapters.withHiltFactory(this, super.h());
    }

    public final void ensureContextInitialized() {
        if (this.contextWrapper == null) {
            // The wrapper is created once from the first non-wrapped base context, and
            // contextReady records whether that context came from Hilt.
            this.contextWrapper = new SheetContextWrapper(super.q(), this);
            this.contextReady = ContextUtils.isHiltContext(super.q());
        }
    }

    @Override
    public final Context q() {
        // Before attach, with no base context and no ready flag, this returns null just as the
        // unwrapped fragment would.
        if (super.q() == null && !this.contextReady) {
            return null;
        }
        ensureContextInitialized();
        return this.contextWrapper;
    }
}
