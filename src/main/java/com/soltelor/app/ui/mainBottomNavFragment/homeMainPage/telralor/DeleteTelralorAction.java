/*
 * On invoke, asks the fragment's view model to delete the held telralor by id. It then attaches an
 * observer to the view model's delete-result LiveData so the outcome reaches the fragment through
 * TelralorLoadObserver.
 */
package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.soltelor.app.data.models.TelralorModel;

import telralor.TelralorLoadObserver;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;


import app.ui.adapters.ForwardingObserver;

/**
 * Deletes one telralor through the view model and then watches for the outcome.
 */
public final class DeleteTelralorAction implements Function0 {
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
        // The delete request is issued before the result LiveData is observed.
        viewModel.deleteTelralor(telralorId);
        LiveData deleteResult = fragment.getViewModel().getDeleteTelralor();
        LifecycleOwner owner = fragment.getViewLifecycleOwner();
        TelralorLoadObserver telralorLoadObserver = new TelralorLoadObserver(fragment, 1);
        // The observer is bound to the fragment's view lifecycle, so it is removed when the view
        // is destroyed. Each invoke registers one more observer.
        deleteResult.observe(owner, new ForwardingObserver(telralorLoadObserver, 21));
        // Function0 must return a value, so Unit is returned once the work is started.
        return Unit.INSTANCE;
    }
}
