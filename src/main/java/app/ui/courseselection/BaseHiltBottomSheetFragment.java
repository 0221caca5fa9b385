package app.ui.courseselection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.j1_2;

import com.soltelor.app.ui.bottomsheet.courseSelection.CourseSelectionBottomSheetFragment;

import mb.t1_2;

import mi.l_2;

import ng.f_2;
import ng.h_2;

/**
 * Hilt-style base that creates the dependency component lazily and injects once per instance.
 */
public abstract class BaseHiltBottomSheetFragment extends s4.a_2 implements pg.b_2 {
    public h_2 componentManager;
    public boolean disableGetContext;
    public volatile f_2 generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void F(Activity activity) {
        W = true;
        h_2 contextWrapper = componentManager;
        // A second attach with a different activity fails this check, since the fragment must not
        // outlive its first host.
        ti.a_2.c(contextWrapper == null
                                || f_2.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");

        ensureComponentManager();
        // The flag makes injection run once, whichever of the two attach callbacks arrives first.
        if (!injected) {
            injected = true;
            CourseSelectionFragmentInjector entryPoint = (CourseSelectionFragmentInjector) b();
            CourseSelectionBottomSheetFragment jk = (CourseSelectionBottomSheetFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void G(Context context) {
        super.G(context);

        ensureComponentManager();
        if (!injected) {
            injected = true;
            CourseSelectionFragmentInjector entryPoint = (CourseSelectionFragmentInjector) b();
            CourseSelectionBottomSheetFragment jk = (CourseSelectionBottomSheetFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater M(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.M(savedInstanceState);
        // Wraps the inflater so views it inflates get the component-aware context.
        return baseLayoutInflater.cloneInContext(new h_2(baseLayoutInflater, this));
    }

    @Override
    public final Object b() {
        // Double-checked locking; the volatile field makes the built component visible to other
        // threads.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new f_2(this);
                }
            }
        }
        return generatedComponent.b();
    }

    @Override
    public final j1_2 h() {
        return l_2.i(this, super.h());
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            Context context1 = super.q();
            componentManager = new h_2(context1, this);
            disableGetContext = t1_2.h(super.q());
        }

    }

    @Override
    public final Context q() {
        // Returns null until attached, unless getting the context is disabled, so no wrapper is
        // built around a missing context.
        if (super.q() == null && !disableGetContext) {
            return null;
        } else {
            ensureComponentManager();
            return componentManager;
        }
    }

}
