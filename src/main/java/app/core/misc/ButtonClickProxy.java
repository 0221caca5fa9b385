/*
 * Click listener that triggers another view of a ProgressItemBinding through callOnClick. Mode 0
 * triggers detailText and any other mode triggers shadowContainer. Unlike performClick,
 * callOnClick only runs the attached listener.
 */
package app.core.misc;

import android.view.View;

import app.ui.binding.ProgressItemBinding;

public final class ButtonClickProxy implements View.OnClickListener {
    public final ProgressItemBinding binding;
    public final int mode;

    public ButtonClickProxy(ProgressItemBinding progressItemBinding, int mode) {
        this.mode = mode;
        this.binding = progressItemBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.binding.detailText.callOnClick();
                return;
            default:
                this.binding.shadowContainer.callOnClick();
                return;
        }
    }
}
