package com.soltelor.app.ui.bottomsheet.unpaidGhest;

import androidx.lifecycle.p_2;

import functions.CertificateValidator;

import app.ui.paidcourse.UnpaidGhestBottomSheetFragment;
import app.ui.paidcourse.UnpaidGhestViewModel;

import kotlincore.Unit;

import app.core.misc.ResourceFactory;
import app.core.misc.ResourceOnce;

/**
 * Fetcher for the host bottom sheet's view model. Calling fetchPayOrder publishes a loading state
 * and then starts the pay-order request.
 */
public final class PayOrderIdFetcher implements CertificateValidator {
    public final UnpaidGhestBottomSheetFragment host;

    public PayOrderIdFetcher(UnpaidGhestBottomSheetFragment host) {
        this.host = host;
    }

    @Override
    public final Object fetchPayOrder() {
        UnpaidGhestViewModel viewModel = this.host.getViewModel();
        // Loading goes out before the coroutine starts, so observers see it before any result can
        // arrive.
        viewModel.mutableState.h(new ResourceOnce(ResourceFactory.loadingResource()));
        // The coroutine is scoped to the view model, so it is cancelled when the view model is
        // cleared.
        kotlinx.coroutines.a_2.g(p_2.j(viewModel), null, null, new UnPayedGhestBottomSheetViewModel$getPayOrderId$1(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
