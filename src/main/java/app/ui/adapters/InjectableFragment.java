package app.ui.adapters;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.j1_2;

import com.soltelor.app.ui.bottomsheet.profile.ProfileFragmentBottomSheet;

import sheets.BaseRecordVoiceSheet;

/** Hilt base for {@link ProfileFragmentBottomSheet}: wraps the fragment context and injects once on attach. */
public abstract class InjectableFragment extends BaseRecordVoiceSheet implements pg.b_2 {
    /**
     * Set when the base context exists; after that q() keeps returning the wrapper even once the
     * base context is gone.
     */
    public boolean contextReady;
    public volatile ng.f_2 componentHolder;
    public final Object componentLock;
    public boolean injected;
    public ng.h_2 componentManager;

    public InjectableFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void F(Activity activity) {
        W = true;
        ng.h_2 wrapper = this.componentManager;
        // Attaching again to a different activity fails this check, so the fragment must not be
        // retained across activities.
        ti.a_2.c(wrapper == null || ng.f_2.d(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponent();
        // The injected flag makes injection run once, even though both attach callbacks can reach
        // this code.
        if(!this.injected) {
            this.injected = true;
            ProfileFragmentBottomSheetInjector injector = (ProfileFragmentBottomSheetInjector) this.b();
            ProfileFragmentBottomSheet sheet = (ProfileFragmentBottomSheet) this;
            injector.getClass();
        }
    }

    @Override
    public final void G(Context ctx) {
        super.G(ctx);
        this.ensureComponent();
        if(!this.injected) {
            this.injected = true;
            ProfileFragmentBottomSheetInjector injector = (ProfileFragmentBottomSheetInjector) this.b();
            ProfileFragmentBottomSheet sheet = (ProfileFragmentBottomSheet) this;
            injector.getClass();
        }
    }

    @Override
    public final LayoutInflater M(Bundle savedInstanceState) {
        LayoutInflater inflater = super.M(savedInstanceState);
        // Inflation uses the wrapped context so that views created from it also see the component.
        return inflater.cloneInContext(new ng.h_2(inflater, this));
    }

    @Override
    public final Object b() {
        // Double-checked locking: componentHolder is volatile, so only one holder is ever created
        // across threads.
        if(this.componentHolder == null) {
            Object injectable = this.componentLock;
            synchronized(injectable) {
                if(this.componentHolder == null) {
                    this.componentHolder = new ng.f_2(this);
                }
            }
        }

        return this.componentHolder.b();
    }

    @Override
    public final j1_2 h() {
        return mi.l_2.i(this, super.h());
    }

    public final void ensureComponent() {
        if(this.componentManager == null) {
            // The wrapper is created lazily and only once, on the first call that has a context.
            this.componentManager = new ng.h_2(super.q(), this);
            this.contextReady = mb.t1_2.h(super.q());
        }
    }

    @Override
    public final Context q() {
        // Returns null before attach so callers don't get a wrapper around a missing context.
        if(super.q() == null && !this.contextReady) {
            return null;
        }

        this.ensureComponent();
        return this.componentManager;
    }
}
