package app.registration.nav;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.j1_2;

import app.sheets.BaseRecordVoiceSheet;

import com.soltelor.app.ui.registration.insertPhone.CheckNumberBottomSheet;

import mb.t1_2;
import mi.l_2;

/**
 * Base for CheckNumberBottomSheet that builds its component lazily and hands out a wrapped context
 * and inflater.
 */
public abstract class HiltBaseFragment extends BaseRecordVoiceSheet implements pg.b_2 {
    public boolean contextFixDisabled;
    public ng.h_2 viewContextWrapper;
    public volatile ng.f_2 generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public final void ensureComponentManager() {
        // The wrapper is built once, and the t1_2.h flag is read only at that moment and never
        // refreshed.
        if (this.viewContextWrapper == null) {
            Context context = super.q();
            this.viewContextWrapper = new ng.h_2(context, this);
            this.contextFixDisabled = t1_2.h(super.q());
        }
    }

    @Override
    public final Object b() {
        // Double-checked locking; the volatile field lets other threads see only a fully built
        // manager.
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ng.f_2(this);
                }
            }
        }
        return this.generatedComponentManager.b();
    }

    @Override
    public final j1_2 h() {
        return l_2.i(this, super.h());
    }

    @Override
    public final Context q() {
        // Before attach, with the flag false, this returns null instead of wrapping a null
        // context.
        if (super.q() == null && !this.contextFixDisabled) {
            return null;
        }
        ensureComponentManager();
        return this.viewContextWrapper;
    }

    @Override
    public final void G(Context context) {
        super.G(context);
        ensureComponentManager();
        // Inject only once per instance.
        if (!this.injected) {
            this.injected = true;
            CheckNumberBottomSheetInjector injector = (CheckNumberBottomSheetInjector) b();
            // The cast means only CheckNumberBottomSheet may extend this class; any other subclass
            // fails here.
            CheckNumberBottomSheet sheet = (CheckNumberBottomSheet) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater M(Bundle bundle) {
        LayoutInflater inflater = super.M(bundle);
        // The inflater is cloned around a wrapper, so views inflated here get the wrapped context.
        return inflater.cloneInContext(new ng.h_2(inflater, this));
    }

    @Override
    public final void F(Activity activity) {
        this.W = true;
        ng.h_2 contextWrapper = this.viewContextWrapper;
        // A second attach must reuse the first activity. Otherwise the check fails, because the
        // instance must not be retained.
        boolean sameActivity = contextWrapper == null || ng.f_2.d(contextWrapper) == activity;
        ti.a_2.c(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        // Inject only once per instance.
        if (!this.injected) {
            this.injected = true;
            CheckNumberBottomSheetInjector injector = (CheckNumberBottomSheetInjector) b();
            CheckNumberBottomSheet sheet = (CheckNumberBottomSheet) this;
            injector.getClass();
        }
    }
}
