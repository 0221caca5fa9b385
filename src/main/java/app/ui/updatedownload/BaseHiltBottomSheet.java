package app.ui.updatedownload;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.j1_2;

import com.soltelor.app.ui.bottomsheet.updateDownload.UpdateDownloadBottomSheet;

import mb.t1_2;
import mi.l_2;
import ng.f_2;
import ng.h_2;
import pg.b_2;

/**
 * This sheet is injected at most once: both attach paths set the injected flag before they ask for
 * the component.
 */
public abstract class BaseHiltBottomSheet extends s4.a_2 implements b_2 {
    public volatile f_2 componentManager;
    public h_2 componentContext;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean hasAppContext;

    @Override
    public final void F(Activity activity) {
        boolean sameContext = true;
        this.W = true;
        h_2 context = componentContext;
        // Re-attaching to a different activity trips the check below, so an instance must not be
        // kept across activities.
        if (context != null && f_2.d(context) != activity) {
            sameContext = false;
        }
        ti.a_2.c(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!injected) {
            injected = true;
            // The cast ties this base to UpdateDownloadBottomSheet; any other subclass would fail
            // here.
            UpdateDownloadBottomSheetInjector injectedComponent = (UpdateDownloadBottomSheetInjector) b();
            UpdateDownloadBottomSheet sheet = (UpdateDownloadBottomSheet) this;
            injectedComponent.getClass();
        }
    }

    @Override
    public final void G(Context context) {
        super.G(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            UpdateDownloadBottomSheetInjector injectedComponent = (UpdateDownloadBottomSheetInjector) b();
            UpdateDownloadBottomSheet sheet = (UpdateDownloadBottomSheet) this;
            injectedComponent.getClass();
        }
    }

    @Override
    public final LayoutInflater M(Bundle bundle) {
        LayoutInflater localInflater = super.M(bundle);
        // Inflated views get the component context, so they resolve the same component as this
        // sheet.
        return localInflater.cloneInContext(new h_2(localInflater, this));
    }

    @Override
    public final Object b() {
        // Double-checked locking: the volatile field and the lock keep concurrent callers to a
        // single component manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final j1_2 h() {
        return l_2.i(this, super.h());
    }

    public final void injectIfNeeded() {
        // This runs once: the component context is built on the first call and then reused.
        if (componentContext == null) {
            Context context = super.q();
            componentContext = new h_2(context, this);
            hasAppContext = t1_2.h(super.q());
        }
    }

    @Override
    public final Context q() {
        Context context = super.q();
        // With no host context and no recorded app context this returns null instead of building a
        // wrapper.
        if (context == null && !hasAppContext) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }
}
