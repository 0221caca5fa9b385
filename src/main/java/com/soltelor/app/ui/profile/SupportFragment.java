package com.soltelor.app.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.c_2;
import androidx.lifecycle.j1_2;

import app.ui.binding.BaseThreeButtonBinding;
import binding.ToolbarBinding;

import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import k1.s_2;

import kotlin.jvm.internal.Intrinsics;

import mb.t1_2;

import mi.l_2;

import app.ui.callbacks.SupportClickListener;
import support.SupportFragmentInjector;

import ti.a_2;

import x0.d_2;

/**
 * Hilt-style fragment with hand-written component wiring; the context wrapper, the lazy component
 * and the injected flag must stay in step across attach calls.
 */
public final class SupportFragment extends c_2 implements GeneratedComponentManager {
    public FragmentContextWrapper viewComponentManager;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager fragmentComponentManager;
    public BaseThreeButtonBinding binding;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public SupportFragment() {
        super(R.layout.fragment_support);
    }

    /**
     * Legacy attach path taking an Activity; it enforces that the fragment is never re-attached to
     * a different activity, since the wrapper caches the first one.
     */
    @Override
    public final void F(Activity activity) {
        this.W = true;
        FragmentContextWrapper fragmentContextWrapper = this.viewComponentManager;
        // The check passes on first attach (wrapper null) or when the same activity returns; any
        // other activity fails it with the retained-fragment message.
        a_2.c(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
        // The injected flag makes injection run once even though both attach overloads can fire
        // for one attach.
        if (!this.injected) {
            this.injected = true;
            ((SupportFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void G(Context context) {
        super.G(context);
        ensureInjected();
        if (!this.injected) {
            this.injected = true;
            ((SupportFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater M(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.M(bundle);
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    /**
     * On resume the toolbar, bottom nav and status bar are set up only when the main-activity flag
     * is not set; each call re-reads o() because the activity may be gone.
     */
    @Override
    public final void Q() {
        this.W = true;
        if (!AppUtilsKt.isMainActivityFlagSet(o())) {
            s_2 activityO = o();
            if (activityO != null) {
                AppUtilsKt.setupToolbar(activityO, false, false, 254);
            }
            s_2 activityO2 = o();
            if (activityO2 != null) {
                AppUtilsKt.updateBottomNav(activityO2, true);
            }
            s_2 activityO3 = o();
            if (activityO3 != null) {
                AppUtilsKt.setStatusBarColorDefault(activityO3, 0, true, 4);
            }
        }
    }

    /**
     * Binds the existing fragment_support layout to the view and wires the three buttons to
     * SupportClickListener with indices 0, 1 and 2.
     */
    @Override
    public final void U(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        int i6 = BaseThreeButtonBinding.DEFAULT_FLAGS;
        DataBinderMapperImpl dataBinderMapperImpl = x0.c_2.a;
        BaseThreeButtonBinding baseThreeButtonBinding = (BaseThreeButtonBinding) d_2.W(R.layout.fragment_support, view, null);
        this.binding = baseThreeButtonBinding;
        if (baseThreeButtonBinding == null) {
            // The binding was just assigned, so these uninitialized-property throws mirror Kotlin
            // lateinit checks and only fire if the bind call returned null.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ToolbarBinding toolbarBinding = baseThreeButtonBinding.toolbar;
        Intrinsics.checkNotNull(toolbarBinding);
        s_2 activityO = o();
        View root = toolbarBinding.F;
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // Pushes the toolbar down by the status-bar height so it is not drawn under the system
        // bar.
        AppUtilsKt.applyStatusBarMargin(root, AppUtilsKt.getStatusBarHeight(activityO));
        AppUtilsKt.setToolbarTitle(toolbarBinding, "\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc");
        AppUtilsKt.setToolbarSubtitle(toolbarBinding, "\u0622\u0645\u0627\u062f\u0647 \u06cc \u067e\u0627\u0633\u062e\u06af\u0648\u06cc\u06cc \u0628\u0647 \u0633\u0648\u0627\u0644\u0627\u062a \u0634\u0645\u0627 \u0647\u0633\u062a\u06cc\u0645");
        CardView backCard = toolbarBinding.backCard;
        Intrinsics.checkNotNullExpressionValue(backCard, "backCard");
        // Keeps the back card visible in this screen.
        AppUtilsKt.setVisibleOrInvisible(backCard, true);
        BaseThreeButtonBinding baseThreeButtonBinding2 = this.binding;
        if (baseThreeButtonBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        baseThreeButtonBinding2.secondButton.setOnClickListener(new SupportClickListener(this, 0));
        BaseThreeButtonBinding baseThreeButtonBinding3 = this.binding;
        if (baseThreeButtonBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        baseThreeButtonBinding3.thirdButton.setOnClickListener(new SupportClickListener(this, 1));
        BaseThreeButtonBinding baseThreeButtonBinding4 = this.binding;
        if (baseThreeButtonBinding4 != null) {
            baseThreeButtonBinding4.firstButton.setOnClickListener(new SupportClickListener(this, 2));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Double-checked lazy creation; the volatile field plus the lock make one
     * FragmentComponentManager per fragment even if threads race.
     */
    @Override
    public final Object generatedComponent() {
        if (this.fragmentComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.fragmentComponentManager == null) {
                    this.fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.fragmentComponentManager.generatedComponent();
    }

    /**
     * Creates the context wrapper once, from the base context at the time of the first call, and
     * records the flag t1_2.h computes from that context.
     */
    public final void ensureInjected() {
        if (this.viewComponentManager == null) {
            Context contextSuper = super.q();
            this.viewComponentManager = new FragmentContextWrapper(contextSuper, this);
            this.disableGetContextFix = t1_2.h(super.q());
        }
    }

    @Override
    public final j1_2 h() {
        return l_2.i(this, super.h());
    }

    @Override
    public final Context q() {
        if (super.q() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureInjected();
        return this.viewComponentManager;
    }
}
