package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage;

import common.ProgressView;

import androidx.lifecycle.p_2;

import com.soltelor.app.data.resposes.QuranModelResponse;

import uh.c0_2;

public final class UnzipProgressListener {
    public final ProgressView progressView;
    public final HomeViewModel viewModel;
    public final QuranModelResponse response;

    public UnzipProgressListener(
            ProgressView progressView,
            HomeViewModel viewModel,
            QuranModelResponse response
    ) {
        this.progressView = progressView;
        this.viewModel = viewModel;
        this.response = response;
    }

    public final void onProgress(long received, long total) {
        // Multiplying as long avoids int overflow on large sizes. The result truncates, for
        // example 512 of 1024 gives 50.
        int progress = (int) ((received * 100) / total);
        progressView.setProgress(progress, true);

        // Unzipping starts only at exactly 100, once per call that reports 100.
        if (progress == 100) {
            kotlinx.coroutines.a_2.g(
                    p_2.j(viewModel),
                    c0_2.b,
                    null,
                    new HomeViewModel$unzipDatabase$1(false, viewModel, response, progressView, null),
                    2
            );
        }
    }
}
