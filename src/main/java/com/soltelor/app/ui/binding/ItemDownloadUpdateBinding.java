/*
 * Inflates one change-log row and finds its text view. getRoot returns the view inflate gave back,
 * for adding to the list.
 */
package com.soltelor.app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soltelor.realse.app.R;

/**
 * View binding of layout item_download_update: one line of the update's change log.
 */
public final class ItemDownloadUpdateBinding {
    private final View root;
    public final TextView titleText;

    private ItemDownloadUpdateBinding(View root) {
        this.root = root;
        this.titleText = root.findViewById(R.id.update_text);
    }

    public View getRoot() {
        return root;
    }

    /**
     * With attachToParent true, LayoutInflater returns the parent rather than the row. The stored
     * root and the text lookup then refer to the parent.
     */
    public static ItemDownloadUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ItemDownloadUpdateBinding(inflater.inflate(R.layout.item_download_update, parent, attachToParent));
    }
}
