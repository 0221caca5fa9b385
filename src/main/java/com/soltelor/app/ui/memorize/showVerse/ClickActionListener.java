/*
 * Click listener whose onClick branches on the action code fixed at construction; no branch
 * touches the clicked view or changes any state.
 */
package com.soltelor.app.ui.memorize.showVerse;

import android.view.View;

import counters.ClickCounter;

public final class ClickActionListener implements View.OnClickListener {
    public final int action;

    public ClickActionListener(int i) {
        this.action = i;
    }

    private final void ignoreView(View currentView) {
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View currentView) {
        switch (this.action) {
            case 0:
                break;
            default:
                // Only reads the shared value; the result is not used.
                int value = ClickCounter.value;
                break;
        }
    }
}
