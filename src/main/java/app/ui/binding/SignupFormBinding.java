/*
 * Abstract holder for a sign-up form: name, email and password fields, heading and title texts, an
 * error text, a loading container with a progress bar, and country and city spinners with their
 * labels. The constructor copies each view into a final field and passes 0 to the base; the class
 * holds no model and sets no listeners.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;

public abstract class SignupFormBinding extends BindingBase {

    public static final int sNoIncludes = 0;
    /**
     * Several arguments share a type: three EditTexts, five TextViews, three LinearLayouts and two
     * Spinners. Swapping name and email, for example, still compiles but wires the wrong fields,
     * so keep this exact argument order.
     */
    public SignupFormBinding(DataBindingComponent bindingComponent, View root, CardView formCard, LinearLayout formContainer, EditText name, EditText email, TextView heading, TextView title, ProgressBar progressBar, TextView errorText, EditText pass, LinearLayout loadingContainer, TextView textViewCountry, TextView textViewCity, LinearLayout spinnersContainer, Spinner spinnerCountry, Spinner spinnerCity) {
        super(0, root, bindingComponent);
        this.formCard = formCard;
        this.formContainer = formContainer;
        this.name = name;
        this.email = email;
        this.heading = heading;
        this.title = title;
        this.progressBar = progressBar;
        this.errorText = errorText;
        this.pass = pass;
        this.loadingContainer = loadingContainer;
        this.textViewCountry = textViewCountry;
        this.textViewCity = textViewCity;
        this.spinnersContainer = spinnersContainer;
        this.spinnerCountry = spinnerCountry;
        this.spinnerCity = spinnerCity;

    }

    /**
     * Every view field is final and set once in the constructor, so replacing a view means
     * building a new holder.
     */
    public final CardView formCard;
    public final LinearLayout formContainer;
    public final EditText name;
    public final EditText email;
    public final TextView heading;
    public final TextView title;
    public final ProgressBar progressBar;
    public final TextView errorText;
    public final EditText pass;
    public final LinearLayout loadingContainer;
    public final TextView textViewCountry;
    public final TextView textViewCity;
    public final LinearLayout spinnersContainer;
    public final Spinner spinnerCountry;
    public final Spinner spinnerCity;

}
