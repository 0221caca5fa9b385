package com.soltelor.app.ui.bottomsheet.startingJuzSelection;

import android.view.View;

import androidx.lifecycle.p_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;

import app.ui.adapters.ForwardingObserver;

import app.core.misc.ResourceFactory;
import app.core.misc.ResourceOnce;

import app.ui.startingjuz.StartingJuzResultCallback;
import startingjuz.StartingJuzSelectionViewModel;

/**
 * Submit handler: sends the selected juz to the server and observes the result.
 */
public final class SubmitStartJuzListener implements View.OnClickListener {
    public final StartingJuzSelectionBottomSheet sheet;

    public SubmitStartJuzListener(StartingJuzSelectionBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View it) {
        StartingJuzSelectionBottomSheet startingJuzSelectionBottomSheet = this.sheet;
        // Nothing happens until a card has been picked; selectedJuz stays null before that.
        if (startingJuzSelectionBottomSheet.selectedJuz != null) {
            // Cleared before the request so the flag shows a save is in progress.
            startingJuzSelectionBottomSheet.submitEnabled = false;
            StartingJuzSelectionViewModel viewModel = startingJuzSelectionBottomSheet.getViewModel();
            Integer juz = this.sheet.selectedJuz;
            Intrinsics.checkNotNull(juz);
            // Loading is posted before the coroutine starts so observers never see the result
            // before the loading state.
            viewModel.juzResultLiveData.h(new ResourceOnce(ResourceFactory.loading()));
            BuildersKt.launch$default(p_2.j(viewModel), null, null, new StartingJuzSelectionViewModel$saveStartJuzInServer$1(viewModel, juz.intValue(), null), 3, null);
            // Each tap adds another observer on the view lifecycle, so repeated taps stack
            // callbacks.
            this.sheet.getViewModel().juzResult.d(startingJuzSelectionBottomSheet.x(), new ForwardingObserver(new StartingJuzResultCallback(this.sheet, 1), 8));
        }
    }
}
