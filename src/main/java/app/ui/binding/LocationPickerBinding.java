/*
 * Abstract base binding that holds a dialog's action button, its province and city spinners and a
 * close icon, all set once by the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import com.soltelor.app.ui.components.PrimaryButton;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class LocationPickerBinding extends ViewDataBinding {
    public static final int sIncludeId = 0;
    // Read by LocationDialog before binding the dialog view.
    public static final int DEFAULT_ID = 0;
    public final PrimaryButton button;
    public final Spinner citySpinner;
    public final ImageView close;
    public final Spinner provinceSpinner;

    public LocationPickerBinding(DataBindingComponent bindingComponent, View root, PrimaryButton button, Spinner citySpinner, ImageView close, Spinner provinceSpinner) {
        // Zero local field slots are passed to ViewDataBinding. The four views are stored exactly
        // as given, with no null or type check.
        super(0 , root, bindingComponent);
        this.button = button;
        this.citySpinner = citySpinner;
        this.close = close;
        this.provinceSpinner = provinceSpinner;
    }
}
