/*
 * Finds the views of the database download dialog once, by id, in a view that is already inflated.
 * The root must be a LinearLayout, since it is kept as containerLayout.
 */
package com.soltelor.app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltelor.realse.app.R;

/**
 * View binding of layout dialog_download_database: the download progress and its texts, and the
 * unzip step below them.
 */
public final class DialogDownloadDatabaseBinding {
    public final LinearLayout containerLayout;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ConstraintLayout unzip;

    private DialogDownloadDatabaseBinding(View root) {
        // The cast throws ClassCastException if the bound root is not a LinearLayout.
        this.containerLayout = (LinearLayout) root;
        // findViewById returns null for an id the layout lacks, so any of these fields can be null
        // if a different layout is bound.
        this.progressBar = root.findViewById(R.id.progress);
        this.titleText = root.findViewById(R.id.download_size);
        this.subtitleText = root.findViewById(R.id.download_text);
        this.unzip = root.findViewById(R.id.unzip);
    }

    public static DialogDownloadDatabaseBinding bind(View view) {
        return new DialogDownloadDatabaseBinding(view);
    }
}
