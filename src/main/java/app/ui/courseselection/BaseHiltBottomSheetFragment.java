/*
 * Abstract bottom-sheet dialog fragment that connects itself to Hilt through a
 * FragmentContextWrapper and a lazily built FragmentComponentManager. Both onAttach overloads
 * first create the wrapper with ensureComponentManager, then fetch the component once per
 * instance. getContext returns that wrapper, and layout inflation and view-model factories are
 * routed through it. Attaching any subclass other than CourseSelectionBottomSheetFragment throws
 * ClassCastException.
 */
package app.ui.courseselection;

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


import com.soltelor.app.ui.bottomsheet.courseSelection.CourseSelectionBottomSheetFragment;




public abstract class BaseHiltBottomSheetFragment extends BottomSheetDialogFragment implements GeneratedComponentManager {
    /**
     * Built once by ensureComponentManager and returned by getContext; onAttach(Activity) uses it
     * to reject reattachment to another activity.
     */
    public FragmentContextWrapper componentManager;
    public boolean disableGetContext;
    /**
     * volatile so the double-checked init in generatedComponent publishes a fully built manager.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads so the component lookup runs only once per instance.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = componentManager;
        // Passes on first attach, or when the wrapper's activity is the same one; any other
        // activity throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null
                                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");

        ensureComponentManager();
        if (!injected) {
            injected = true;
            CourseSelectionFragmentInjector entryPoint = (CourseSelectionFragmentInjector) generatedComponent();
            CourseSelectionBottomSheetFragment jk = (CourseSelectionBottomSheetFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        ensureComponentManager();
        if (!injected) {
            injected = true;
            CourseSelectionFragmentInjector entryPoint = (CourseSelectionFragmentInjector) generatedComponent();
            CourseSelectionBottomSheetFragment jk = (CourseSelectionBottomSheetFragment) this;
            entryPoint.getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries the wrapped context, so views inflated here see the fragment-scoped
        // context.
        return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer test skips the lock on the common path; the inner one stops two threads each
        // creating a manager.
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponent.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // super.getContext() is used because this class's getContext returns the wrapper being
            // built here.
            Context context1 = super.getContext();
            componentManager = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context1, this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Context getContext() {
        // Returns null when the fragment has no host context, unless the fix flag is disabled.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        } else {
            ensureComponentManager();
            return componentManager;
        }
    }

}
