/*
 * Turns a long press into the fragment's next action and returns true so the press counts as
 * consumed, which means Android does not also deliver a click.
 */
package com.soltelor.app.ui.memorize.showVerse;

import android.view.View;

public final class VerseLongClickListener implements View.OnLongClickListener {

    public final NewMemorizeFragment fragment;

    public VerseLongClickListener(NewMemorizeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        fragment.onNextClicked();
        return true;
    }
}
