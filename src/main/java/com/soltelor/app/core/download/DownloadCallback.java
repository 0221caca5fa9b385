package com.soltelor.app.core.download;

import app.core.misc.ProgressTitleListener;
import app.dialogs.AppUpdateDialog;

import com.soltelor.app.ui.binding.DialogDownloadUpdateBinding;
import com.soltelor.app.utils.OnProgressTitle;

/**
 * Download progress of a DownloadTask, shown by its screen. Kind 2 is the app-update dialog: the
 * percent and the bar follow the download; at 100 the dialog's button installs the file, at -1
 * (failed or cancelled) the button starts the download again.
 */
public final class DownloadCallback implements ProgressTitleListener {
    public final int kind;
    public final Object target;

    public DownloadCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onProgressTitleChanged(int progress, OnProgressTitle type) {
        AppUpdateDialog dialog = (AppUpdateDialog) this.target;
        DialogDownloadUpdateBinding binding = dialog.binding;
        if (progress < 0) {
            dialog.downloadStarted = false;
            dialog.setOkText("\u062f\u0627\u0646\u0644\u0648\u062f \u0646\u0633\u062e\u0647 \u06cc \u062c\u062f\u06cc\u062f", null);
            return;
        }
        if (binding != null) {
            binding.titleText.setText("%" + progress);
            binding.progressBar.setProgress(progress);
        }
        if (progress == 100) {
            dialog.downloadFinished = true;
            dialog.setOkText("\u0646\u0635\u0628", null);
        }
    }
}
