package app.exam2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.j1_2;

import com.soltelor.app.ui.bottomsheet.examResult.ExamResultBottomSheetFragment;

import mb.t1_2;

import mi.l_2;

import ng.f_2;
import ng.h_2;

public abstract class ExamResultBottomSheetBase extends s4.a_2
		implements pg.b_2 {

	public volatile f_2 componentManager;

	public final Object componentLock = new Object();

	public boolean injectionDone = false;

	@Override
	public final Object b() {
		// Double-checked locking: componentManager is volatile so a second thread sees a fully
		// built instance without taking the lock.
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
		return l_2.i(this,
				super.h());
	}

	@Override
	public final void F(Activity activity) {
		W = true;
		h_2 wrapper = contextWrapper;
		// Attaching again with a different Activity fails this check; the wrapper must still wrap
		// the first one.
		ti.a_2.c(wrapper == null || f_2.d(wrapper) == activity,
				"onAttach called multiple times with different Context! " +
						"Hilt Fragments should not be retained.");
		inject();
		// Guarded so that attach through both F and G reads the component only once.
		if (!injectionDone) {
			injectionDone = true;
			BottomSheetInjector f_injector = (BottomSheetInjector) b();
			ExamResultBottomSheetFragment f = (ExamResultBottomSheetFragment) this;
			f_injector.getClass();
		}
	}

	@Override
	public final void G(Context context) {
		super.G(context);
		inject();
		if (!injectionDone) {
			injectionDone = true;
			BottomSheetInjector f_injector = (BottomSheetInjector) b();
			ExamResultBottomSheetFragment f = (ExamResultBottomSheetFragment) this;
			f_injector.getClass();
		}
	}

	@Override
	public final LayoutInflater M(Bundle savedInstanceState) {
		LayoutInflater local = super.M(savedInstanceState);
		// Inflated views get the wrapping context, so lookups through them reach this fragment's
		// component.
		return local.cloneInContext(new h_2(local, this));
	}

	public final void inject() {
		// Built once; later calls keep the first wrapper even if the base context changes.
		if (contextWrapper == null) {
			contextWrapper = new h_2(super.q(), this);
			contextAvailable = t1_2.h(super.q());
		}
	}

	@Override
	public final Context q() {
		// Null until a base context exists, unless t1_2 reported one available earlier.
		if (super.q() == null && !contextAvailable) {
			return null;
		}
		inject();
		return contextWrapper;
	}

	public h_2 contextWrapper;

	public boolean contextAvailable;
}
