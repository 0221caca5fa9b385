/*
 * Finds the views of the update dialog by id in an inflated root. DownloadCallback writes the
 * percent into titleText and the progress into progressBar.
 */
package com.soltelor.app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltelor.realse.app.R;

/**
 * View binding of layout dialog_download_update: the change log, and the download progress that
 * replaces it once the download starts.
 */
public final class DialogDownloadUpdateBinding {
    public final LinearLayout lastChanges;
    public final ConstraintLayout updateContainer;
    public final ProgressBar progressBar;
    public final TextView titleText;

    private DialogDownloadUpdateBinding(View root) {
        // Unlike the database dialog's binding, this one neither keeps nor casts the root, so any
        // view type can be bound.
        this.lastChanges = root.findViewById(R.id.last_changes);
        this.updateContainer = root.findViewById(R.id.update_container);
        this.progressBar = root.findViewById(R.id.progress);
        this.titleText = root.findViewById(R.id.download_size);
    }

    public static DialogDownloadUpdateBinding bind(View view) {
        return new DialogDownloadUpdateBinding(view);
    }
}
