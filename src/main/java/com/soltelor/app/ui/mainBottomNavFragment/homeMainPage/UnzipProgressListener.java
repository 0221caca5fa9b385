/*
 * Turns download byte counts into a percentage for the progress view and starts unzipping the
 * database when the count reaches exactly 100 percent.
 */
package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage;

import listeners.DatabaseInitListener;

import com.soltelor.app.data.resposes.QuranModelResponse;

public final class UnzipProgressListener {
    public final DatabaseInitListener progressView;
    public final HomeViewModel viewModel;
    public final QuranModelResponse response;

    public UnzipProgressListener(
            DatabaseInitListener progressView,
            HomeViewModel viewModel,
            QuranModelResponse response
    ) {
        this.progressView = progressView;
        this.viewModel = viewModel;
        this.response = response;
    }

    public final void onProgress(long received, long total) {
        // Integer percent: 512 of 2048 bytes gives 25. A total of zero throws ArithmeticException,
        // and a received count above the total gives more than 100, which skips the unzip.
        int progress = (int) ((received * 100) / total);
        progressView.onProgress(progress, true);

        if (progress == 100) {
            viewModel.unzipDatabase(false, response, progressView);
        }
    }
}
