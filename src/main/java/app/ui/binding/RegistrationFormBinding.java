/*
 * Abstract binding base for a sign-up payment form that stores twenty-four views as public final
 * fields. It offers fourteen of them a second time under other names, each alias pointing at the
 * same object as its source field. It holds no model state or rebind logic of its own. bind turns
 * an inflated fragment_sign_up_pay view into this type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltelor.app.ui.components.PrimaryButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RegistrationFormBinding extends ViewDataBinding {
    public static final int BINDING_ID = 0;
    public final PrimaryButton submitButton;
    public final TextView headerText;
    public final PrimaryButton cancelButton;
    public final EditText nameInput;
    public final ConstraintLayout formContainer;
    public final LinearLayout nameRow;
    public final LinearLayout ageRow;
    public final LinearLayout genderRow;
    public final TextView nameLabel;
    public final View divider;
    public final View secondDivider;
    public final EditText secondInput;
    public final TextView ageLabel;
    public final TextView genderLabel;
    public final LinearLayout phoneRow;
    public final LinearLayout emailRow;
    public final LinearLayout addressRow;
    public final TextView phoneLabel;
    public final TextView emailLabel;
    public final TextView addressLabel;
    public final LinearLayout countryRow;
    public final LinearLayout regionRow;
    public final LinearLayout cityRow;
    public final TextView cityLabel;
    // The same views under the names generated from the fragment_sign_up_pay ids.
    public final LinearLayout nameContainer;
    public final LinearLayout specialPayType;
    public final LinearLayout priceContainer;
    public final LinearLayout firstQest;
    public final LinearLayout discountContainer2;
    public final LinearLayout discountInviteContainer;
    public final View freeSeparator;
    public final LinearLayout paidContainer;
    public final LinearLayout specialPayGhest;
    public final View firstSep;
    public final LinearLayout pay;
    public final ConstraintLayout discountContainer;
    public final EditText discountCode;
    public final EditText discountInput;
    /**
     * Arguments follow the first block of fields; the alias block has no parameters of its own and
     * is filled from these.
     */
    public RegistrationFormBinding(DataBindingComponent component, View baseView, PrimaryButton submitButton, TextView headerText, PrimaryButton cancelButton, EditText nameInput, ConstraintLayout formContainer, LinearLayout nameRow, LinearLayout ageRow, LinearLayout genderRow, TextView nameLabel, View divider, View secondDivider, EditText secondInput, TextView ageLabel, TextView genderLabel, LinearLayout phoneRow, LinearLayout emailRow, LinearLayout addressRow, TextView phoneLabel, TextView emailLabel, TextView addressLabel, LinearLayout countryRow, LinearLayout regionRow, LinearLayout cityRow, TextView cityLabel) {
        super(0, baseView, component);
        this.submitButton = submitButton;
        this.headerText = headerText;
        this.cancelButton = cancelButton;
        this.nameInput = nameInput;
        this.formContainer = formContainer;
        this.nameRow = nameRow;
        this.ageRow = ageRow;
        this.genderRow = genderRow;
        this.nameLabel = nameLabel;
        this.divider = divider;
        this.secondDivider = secondDivider;
        this.secondInput = secondInput;
        this.ageLabel = ageLabel;
        this.genderLabel = genderLabel;
        this.phoneRow = phoneRow;
        this.emailRow = emailRow;
        this.addressRow = addressRow;
        this.phoneLabel = phoneLabel;
        this.emailLabel = emailLabel;
        this.addressLabel = addressLabel;
        this.countryRow = countryRow;
        this.regionRow = regionRow;
        this.cityRow = cityRow;
        this.cityLabel = cityLabel;
        // Each alias is the same view as its source, for example nameContainer is phoneRow and pay
        // is addressRow. The pairing does not follow the names, so check it here before using
        // either name.
        this.nameContainer = phoneRow;
        this.specialPayType = cityRow;
        this.priceContainer = countryRow;
        this.firstQest = genderRow;
        this.discountContainer2 = nameRow;
        this.discountInviteContainer = ageRow;
        // freeSeparator and firstSep are the plain View dividers secondDivider and divider, and
        // discountContainer further down is the ConstraintLayout formContainer.
        this.freeSeparator = secondDivider;
        this.paidContainer = emailRow;
        this.specialPayGhest = regionRow;
        this.firstSep = divider;
        this.pay = addressRow;
        this.discountContainer = formContainer;
        // discountCode and discountInput both refer to nameInput, so text or listeners set through
        // one appear on the other; secondInput has no alias.
        this.discountCode = nameInput;
        this.discountInput = nameInput;
    }

    /**
     * Passes a null binding component and casts the result, so the layout must map to a subclass
     * of this type.
     */
    public static RegistrationFormBinding bind(View view) {
        return (RegistrationFormBinding) bind(null, view, com.soltelor.realse.app.R.layout.fragment_sign_up_pay);
    }
}
