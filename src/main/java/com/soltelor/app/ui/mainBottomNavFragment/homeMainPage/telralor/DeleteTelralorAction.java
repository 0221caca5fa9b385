package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor;

import androidx.lifecycle.k0_2;
import androidx.lifecycle.p_2;

import com.soltelor.app.data.models.TelralorModel;

import telralor.TelralorLoadObserver;

import core.Unit;

import functions.Action;

import lifecycle.ViewLifecycleOwner;

import app.ui.adapters.ForwardingObserver;

/**
 * Deletes one telralor through the view model and then watches for the outcome.
 */
public final class DeleteTelralorAction implements Action {
    public final TelralorFragment fragment;
    public final TelralorModel telralor;

    public DeleteTelralorAction(TelralorFragment fragment, TelralorModel telralor) {
        this.fragment = fragment;
        this.telralor = telralor;
    }

    @Override
    public final Object invoke() {
        TelralorFragment fragment = this.fragment;
        DalrotoViewModel viewModel = fragment.getViewModel();
        Integer id = telralor.getId();
        // A telralor without an id is sent as -1.
        int telralorId = id != null ? id.intValue() : -1;
        // Deletion runs on the view model's scope, so it is not cancelled when the fragment view
        // goes away.
        kotlinx.coroutines.a_2.g(p_2.j(viewModel), null, null, new DalrotoViewModel$deleteTelralor$1(viewModel, telralorId, null), 3);
        k0_2 deleteResult = fragment.getViewModel().deleteTelralorResult;
        ViewLifecycleOwner owner = fragment.x();
        TelralorLoadObserver telralorLoadObserver = new TelralorLoadObserver(fragment, 1);
        // An observer is added on every call, so repeated deletes stack observers until the view
        // lifecycle ends.
        deleteResult.d(owner, new ForwardingObserver(telralorLoadObserver, 21));
        return Unit.INSTANCE;
    }
}
