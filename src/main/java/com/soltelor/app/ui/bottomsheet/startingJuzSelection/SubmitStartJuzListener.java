/*
 * Submit handler for the starting-juz sheet: does nothing until a juz is chosen, otherwise posts a
 * loading submit result, asks the view model to save the juz on the server, and observes the
 * submit result with StartingJuzResultCallback in mode 1.
 */
package com.soltelor.app.ui.bottomsheet.startingJuzSelection;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.ui.adapters.ForwardingObserver;

import app.core.misc.ResourceFactory;
import app.core.misc.ResourceOnce;

import app.ui.startingjuz.StartingJuzResultCallback;
import app.ui.startingjuz.StartingJuzViewModel;

public final class SubmitStartJuzListener implements View.OnClickListener {
    public final StartingJuzSelectionBottomSheet sheet;

    public SubmitStartJuzListener(StartingJuzSelectionBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View it) {
        StartingJuzSelectionBottomSheet startingJuzSelectionBottomSheet = this.sheet;
        // Clicks with no selection are silently ignored.
        if (startingJuzSelectionBottomSheet.selectedJuz != null) {
            // Set before the save starts; nothing here resets it.
            startingJuzSelectionBottomSheet.submitEnabled = false;
            StartingJuzViewModel viewModel = startingJuzSelectionBottomSheet.getViewModel();
            Integer juz = this.sheet.selectedJuz;
            Intrinsics.checkNotNull(juz);
            viewModel.mutableSubmitResult.postValue(new ResourceOnce(ResourceFactory.loading()));
            StartingJuzSelectionViewModelSaveStartJuzInServerKt.saveStartJuzInServer(viewModel, juz.intValue());
            // The observer is tied to the view lifecycle, so it is removed when the view is
            // destroyed.
            this.sheet.getViewModel().submitResult.observe(startingJuzSelectionBottomSheet.getViewLifecycleOwner(), new ForwardingObserver(new StartingJuzResultCallback(this.sheet, 1), 8));
        }
    }
}
