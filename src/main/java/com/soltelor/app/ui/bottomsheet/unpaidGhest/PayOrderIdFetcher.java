/*
 * A no-argument callback that, when invoked, asks the host fragment for its view model, posts a
 * one-shot loading resource to that view model's mutable state, and then starts the pay-order-id
 * request on the same view model.
 */
package com.soltelor.app.ui.bottomsheet.unpaidGhest;

import kotlin.jvm.functions.Function0;

import app.ui.paidcourse.UnpaidGhestBottomSheetFragment;
import app.ui.paidcourse.UnpaidGhestViewModel;

import kotlin.Unit;

import app.core.misc.ResourceFactory;
import app.core.misc.ResourceOnce;

public final class PayOrderIdFetcher implements Function0<Unit> {
    public final UnpaidGhestBottomSheetFragment host;

    public PayOrderIdFetcher(UnpaidGhestBottomSheetFragment host) {
        this.host = host;
    }

    @Override
    public final Unit invoke() {
        UnpaidGhestViewModel viewModel = this.host.getViewModel();
        // The loading state is posted before the request starts, so observers can show progress
        // first. postValue may be called from any thread.
        viewModel.mutableState.postValue(new ResourceOnce(ResourceFactory.loadingResource()));
        UnPayedGhestBottomSheetViewModelGetPayOrderIdKt.getPayOrderId(viewModel);
        return Unit.INSTANCE;
    }
}
