package xd;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.j1_2;

import com.soltelor.app.ui.bottomsheet.haveAlreadyCourse.HaveAlreadyCourseBottomSheetFragment;

import mb.t1_2;

import mi.l_2;

import ng.FragmentComponentManager;
import ng.FragmentContextWrapper;

import pg.GeneratedComponentManager;

import ti.Preconditions;

/**
 * Base for the have-already-course sheet that supplies a lazily created component manager and a
 * wrapped context.
 */
public abstract class InjectableBottomSheetFragment extends s4.a_2 implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;
    public boolean useContextWrapper;

    @Override // pg.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking; componentManager is volatile so a fully built manager is seen by
        // other threads.
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override
    public final j1_2 h() {
        return l_2.i(this, super.h());
    }

    // Wraps the host context once so that injected lookups go through the fragment's component.
    public final void inject() {
        // The wrapper is built once and reused; useContextWrapper is fixed at that moment from the
        // host context.
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.q(), this);
            this.useContextWrapper = t1_2.h(super.q());
        }
    }

    @Override
    public final void F(Activity activity) {
        this.W = true;
        FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A second attach with a different activity fails here, because the wrapper still points
        // at the first one.
        Preconditions.c(fragmentContextWrapper == null || FragmentComponentManager.d(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        inject();
        // injected makes the component lookup run once even when both attach callbacks fire.
        if (!this.injected) {
            this.injected = true;
            HaveAlreadyCourseBottomSheetFragmentInjector injector = (HaveAlreadyCourseBottomSheetFragmentInjector) generatedComponent();
            HaveAlreadyCourseBottomSheetFragment fragment = (HaveAlreadyCourseBottomSheetFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final void G(Context context) {
        super.G(context);
        inject();
        if (!this.injected) {
            this.injected = true;
            HaveAlreadyCourseBottomSheetFragmentInjector injector = (HaveAlreadyCourseBottomSheetFragmentInjector) generatedComponent();
            HaveAlreadyCourseBottomSheetFragment fragment = (HaveAlreadyCourseBottomSheetFragment) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater M(Bundle bundle) {
        LayoutInflater inflater = super.M(bundle);
        // Inflated views get a context tied to this fragment, so lookups from views reach its
        // component.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Context q() {
        // Returns null while detached unless useContextWrapper asks to keep serving the wrapper.
        if (super.q() == null && !this.useContextWrapper) {
            return null;
        }
        inject();
        return this.contextWrapper;
    }
}
