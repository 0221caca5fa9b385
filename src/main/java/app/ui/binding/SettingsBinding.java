/*
 * Abstract binding for a form with a switch, a save button, name and phone inputs, two images and
 * a version label, each set once by the constructor. The static bind method gets the binding for
 * an already inflated view through the data-binding library.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;

public abstract class SettingsBinding extends androidx.databinding.ViewDataBinding {

    public static final int EMPTY;
    public final SwitchCompat toggleSwitch;
    public final AppCompatButton saveButton;
    public final EditText nameInput;
    public final EditText phoneInput;
    /** The same phone field, under the name the phone-entry callbacks read. */
    public final EditText phoneNumberInput;
    public final ImageView avatarView;
    public final ImageView editIcon;
    public final TextView versionText;

    static {
        EMPTY = 0;
    }

    public SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, SwitchCompat toggleSwitch, AppCompatButton saveButton, EditText nameInput, EditText phoneInput, ImageView avatarView, ImageView editIcon, TextView versionText) {
        super(0, root, bindingComponent);
        this.toggleSwitch = toggleSwitch;
        this.saveButton = saveButton;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        // Both phone fields are set from the one phoneInput parameter, so they always refer to the
        // same EditText.
        this.phoneNumberInput = phoneInput;
        this.avatarView = avatarView;
        this.editIcon = editIcon;
        this.versionText = versionText;
    }

    /**
     * Passes a null component and the phone-number layout id; the cast holds only if that layout's
     * binding extends this class.
     */
    public static SettingsBinding bind(View view) {
        return (SettingsBinding) bind(null, view, com.soltelor.realse.app.R.layout.fragment_register_inserting_phone_number);
    }
}
