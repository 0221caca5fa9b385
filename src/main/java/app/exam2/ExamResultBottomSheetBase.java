/*
 * Sets up Hilt injection for the exam result bottom sheet: a lazily built component, a Hilt view
 * model factory and a context wrapper tied to the fragment. Both onAttach variants call inject()
 * to build the wrapper and then, once per instance, fetch the component as a BottomSheetInjector.
 * getContext and onGetLayoutInflater hand out that wrapper, so callers and inflated views see the
 * component's context.
 */
package app.exam2;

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


import com.soltelor.app.ui.bottomsheet.examResult.ExamResultBottomSheetFragment;




public abstract class ExamResultBottomSheetBase extends BottomSheetDialogFragment
		implements GeneratedComponentManager {

	public volatile FragmentComponentManager componentManager;

	public final Object componentLock = new Object();

	public boolean injectionDone = false;

	@Override
	public final Object generatedComponent() {
		// Double-checked locking on the volatile field builds the manager once even if threads
		// race, and the second null check inside the lock prevents a duplicate.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this,
				super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		FragmentContextWrapper wrapper = contextWrapper;
		// Attaching to a different activity than the wrapper's first one fails this check with
		// IllegalStateException.
		Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! " +
						"Hilt Fragments should not be retained.");
		inject();
		if (!injectionDone) {
			injectionDone = true;
			BottomSheetInjector f_injector = (BottomSheetInjector) generatedComponent();
			// These casts throw ClassCastException unless the component is a BottomSheetInjector
			// and this object is an ExamResultBottomSheetFragment.
			ExamResultBottomSheetFragment f = (ExamResultBottomSheetFragment) this;
			f_injector.getClass();
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		inject();
		if (!injectionDone) {
			injectionDone = true;
			BottomSheetInjector f_injector = (BottomSheetInjector) generatedComponent();
			ExamResultBottomSheetFragment f = (ExamResultBottomSheetFragment) this;
			f_injector.getClass();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater local = super.onGetLayoutInflater(savedInstanceState);
		return local.cloneInContext(FragmentComponentManager.createContextWrapper(local, this));
	}

	public final void inject() {
		// This runs after super.onAttach, so super.getContext() is already set. Later calls keep
		// the first wrapper.
		if (contextWrapper == null) {
			contextWrapper = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
			contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Context getContext() {
		// With no base context and contextAvailable false, this returns null. Otherwise inject()
		// runs and the stored wrapper is returned.
		if (super.getContext() == null && !contextAvailable) {
			return null;
		}
		inject();
		return contextWrapper;
	}

	public FragmentContextWrapper contextWrapper;

	public boolean contextAvailable;
}
