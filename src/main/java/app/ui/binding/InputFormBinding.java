/*
 * Holds the views of an input form inside a shadow container: an edit field, four rows, two
 * labels, a progress bar, and hint and error texts. The constructor stores the references in
 * argument order. Swapping two arguments of the same type, such as labelOne and labelTwo or
 * hintText and errorText, silently swaps the fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lihang.ShadowLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class InputFormBinding extends ViewDataBinding {
   /**
    * Set in the static block, not inline, so it is not a compile-time constant and reads go
    * through the class at run time.
    */
   public static final int DEFAULT_VALUE;
   public final ShadowLayout shadowContainer;
   public final ConstraintLayout formContainer;
   public final LinearLayout rowOne;
   public final EditText inputField;
   public final LinearLayout rowTwo;
   public final LinearLayout rowThree;
   
   public final TextView labelOne;
   
   public final TextView labelTwo;
   public final LinearLayout rowFour;
   public final ProgressBar progressBar;
   public final TextView hintText;
   public final TextView errorText;

   static {
      DEFAULT_VALUE = 0;
   }

   public InputFormBinding(DataBindingComponent bindingComponent, View root, ShadowLayout shadowContainer, ConstraintLayout formContainer, LinearLayout rowOne, EditText inputField, LinearLayout rowTwo, LinearLayout rowThree, TextView labelOne, TextView labelTwo, LinearLayout rowFour, ProgressBar progressBar, TextView hintText, TextView errorText) {
      super(0, root, bindingComponent);
      this.shadowContainer = shadowContainer;
      this.formContainer = formContainer;
      this.rowOne = rowOne;
      this.inputField = inputField;
      this.rowTwo = rowTwo;
      this.rowThree = rowThree;
      this.labelOne = labelOne;
      this.labelTwo = labelTwo;
      this.rowFour = rowFour;
      this.progressBar = progressBar;
      this.hintText = hintText;
      this.errorText = errorText;
   }
}
