/*
 * Base binding for a time-picker dialog that keeps final references to two buttons, a container
 * and the picker.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TimePicker;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltelor.app.ui.components.PrimaryButton;

public abstract class TimePickerDialogBaseBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Stored by position: the first button becomes okButton, the constraint layout becomes
     * container, and the third argument, button2, becomes cancelButton.
     */
    public TimePickerDialogBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, PrimaryButton button,
            ConstraintLayout constraintLayout, PrimaryButton button2, TimePicker timePicker) {
        super(0, view, bindingComponent);
        this.okButton = button;
        this.container = constraintLayout;
        this.cancelButton = button2;
        this.timePicker = timePicker;
    }

    public static final int sNoIncludes = 0;
    public final PrimaryButton okButton;
    public final ConstraintLayout container;
    public final PrimaryButton cancelButton;
    public final TimePicker timePicker;



}
