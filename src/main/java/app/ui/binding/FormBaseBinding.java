/*
 * Holds twenty views of a profile-style form as public final fields that subclasses and callers
 * reach directly. A subclass finds the views and hands them to the constructor, which stores each
 * argument in the field of the same name and passes 0, the root and the binding component up to
 * ViewDataBinding. No binding logic lives here, so flag handling and rebinding belong to the
 * subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.soltelor.app.ui.components.PrimaryButton;

public abstract class FormBaseBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Final with no initializer, so the static block gives it its only value, 0.
     */
    public static final int DEFAULT_VALUE;
    public final EditText nameInput;
    public final EditText ageInput;
    public final de.hdodenhof.circleimageview.CircleImageView avatarImage;
    public final LinearLayout avatarContainer;
    public final RecyclerView avatarList;
    public final ImageView backIcon;
    public final PrimaryButton submitButton;
    public final Spinner genderSpinner;
    public final ConstraintLayout contentLayout;
    public final Spinner provinceSpinner;
    public final ImageView cityIcon;
    public final LinearLayout introLayout;
    public final EditText addressInput;
    public final TextView nameLabel;
    public final TextView numberLabel;
    public final EditText postalInput;
    public final ProgressBar progressBar;
    public final Spinner citySpinner;
    public final ScrollView scrollView;
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Views arrive in a fixed positional order, and several neighbours share a type: four
     * EditText, three Spinner and three TextView parameters. Swapping two of one type still
     * compiles and only misplaces views at run time, so a subclass must keep exactly this order.
     */
    public FormBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
                              EditText nameInput, EditText ageInput, de.hdodenhof.circleimageview.CircleImageView avatarImage,
                              LinearLayout avatarContainer, RecyclerView avatarList, ImageView backIcon, PrimaryButton submitButton,
                              Spinner genderSpinner, ConstraintLayout contentLayout, Spinner provinceSpinner,
                              ImageView cityIcon, LinearLayout introLayout, EditText addressInput, TextView nameLabel,
                              TextView numberLabel, EditText postalInput, ProgressBar progressBar, Spinner citySpinner,
                              ScrollView scrollView, TextView titleText) {
        // The component may be null; ProfileFormBinding.bindRoot passes null through to here.
        super(0, _root, _bindingComponent);
        this.nameInput = nameInput;
        this.ageInput = ageInput;
        this.avatarImage = avatarImage;
        this.avatarContainer = avatarContainer;
        this.avatarList = avatarList;
        this.backIcon = backIcon;
        this.submitButton = submitButton;
        this.genderSpinner = genderSpinner;
        this.contentLayout = contentLayout;
        this.provinceSpinner = provinceSpinner;
        this.cityIcon = cityIcon;
        this.introLayout = introLayout;
        this.addressInput = addressInput;
        this.nameLabel = nameLabel;
        this.numberLabel = numberLabel;
        this.postalInput = postalInput;
        this.progressBar = progressBar;
        this.citySpinner = citySpinner;
        this.scrollView = scrollView;
        this.titleText = titleText;
    }
}
