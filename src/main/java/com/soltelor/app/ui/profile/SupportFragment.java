/*
 * Shows the support screen and wires the Hilt injection plumbing into a plain Fragment.
 * ensureInjected wraps the base context once, and getContext and onGetLayoutInflater hand that
 * wrapper out, so lookups and inflated views go through the component manager. generatedComponent
 * builds the FragmentComponentManager lazily under a lock. Both onAttach overloads run the same
 * once-only step. onViewCreated binds the layout, fills the header and gives each of the three
 * buttons a SupportClickListener with its own index.
 */
package com.soltelor.app.ui.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui.binding.BaseThreeButtonBinding;
import app.ui.binding.SysaroHeaderBinding;

import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.ui.callbacks.SupportClickListener;
import support.SupportFragmentInjector;

import dagger.hilt.internal.Preconditions;


public final class SupportFragment extends Fragment implements GeneratedComponentManager {
    public FragmentContextWrapper viewComponentManager;
    public boolean disableGetContextFix;
    public volatile FragmentComponentManager fragmentComponentManager;
    public BaseThreeButtonBinding binding;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public SupportFragment() {
        super(R.layout.fragment_support);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.viewComponentManager;
        // The check passes when no wrapper exists yet or when the wrapper's activity is this same
        // activity. Because the wrapper keeps the first context, a later attach to a different
        // activity throws IllegalStateException.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper must exist before the component is used. The injected flag keeps the
        // component step to one run, even though both onAttach overloads may be called.
        ensureInjected();
        if (!this.injected) {
            this.injected = true;
            ((SupportFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
        if (!this.injected) {
            this.injected = true;
            ((SupportFragmentInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater over the wrapped context gives every view inflated for this
        // fragment the wrapper as its context.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    /**
     * On resume the toolbar, bottom nav and status bar are set up only when the main-activity flag
     * is not set; each call re-reads getActivity() because the activity may be gone.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (!AppUtilsKt.isMainActivityFlagSet(getActivity())) {
            FragmentActivity activityO = getActivity();
            if (activityO != null) {
                AppUtilsKt.setupToolbar(activityO, false, false, true, false, false);
            }
            FragmentActivity activityO2 = getActivity();
            if (activityO2 != null) {
                AppUtilsKt.updateBottomNav(activityO2, true);
            }
            FragmentActivity activityO3 = getActivity();
            if (activityO3 != null) {
                AppUtilsKt.setStatusBarColor2(activityO3, 0, true);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        BaseThreeButtonBinding baseThreeButtonBinding = app.ui.binding.NotFoundBinding.bindRoot(view);
        this.binding = baseThreeButtonBinding;
        // A null binding throws through the Kotlin helper, which always throws, so the following
        // throw is never reached and only ends the branch for Java.
        if (baseThreeButtonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SysaroHeaderBinding toolbarBinding = baseThreeButtonBinding.headerBinding;
        Intrinsics.checkNotNull(toolbarBinding);
        FragmentActivity activityO = getActivity();
        View root = toolbarBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The header's top margin equals the status bar height, which keeps it clear of the status
        // bar.
        AppUtilsKt.setTopMargin(root, AppUtilsKt.getStatusBarHeight(activityO));
        AppUtilsKt.setQText(toolbarBinding, "\u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc");
        AppUtilsKt.setTextP(toolbarBinding, "\u0622\u0645\u0627\u062f\u0647 \u06cc \u067e\u0627\u0633\u062e\u06af\u0648\u06cc\u06cc \u0628\u0647 \u0633\u0648\u0627\u0644\u0627\u062a \u0634\u0645\u0627 \u0647\u0633\u062a\u06cc\u0645");
        CardView backCard = toolbarBinding.card;
        Intrinsics.checkNotNullExpressionValue(backCard, "backCard");
        // The back card in the header is made visible on this screen.
        AppUtilsKt.setVisibleOrInvisible(backCard, true);
        BaseThreeButtonBinding baseThreeButtonBinding2 = this.binding;
        if (baseThreeButtonBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The int passed to SupportClickListener tells the buttons apart: 0 for the second button,
        // 1 for the third and 2 for the first.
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

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets threads skip the lock once the manager
        // is published, and the second check inside the lock stops two racing threads from each
        // building one.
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
     * records the get-context-fix flag of that context.
     */
    public final void ensureInjected() {
        // Only the first call does any work, so the wrapper and the flag keep the context that was
        // current at that moment.
        if (this.viewComponentManager == null) {
            Context contextSuper = super.getContext();
            this.viewComponentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(contextSuper, this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped so that view models requested without an explicit factory
        // go through the injection factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach, super.getContext() is null, so this returns null unless
        // the fix flag is set. With the flag set, it returns the wrapper kept from the earlier
        // attach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureInjected();
        return this.viewComponentManager;
    }
}
