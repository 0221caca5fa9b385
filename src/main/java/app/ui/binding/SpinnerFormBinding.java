/*
 * Holds the views of a form with an edit field, an action button, an icon and three spinners; the
 * constructor stores each reference in its field by position and does nothing else.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.soltelor.app.ui.components.PrimaryButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SpinnerFormBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final EditText inputField;
   public final PrimaryButton actionButton;
   public final ImageView iconImage;
   public final Spinner firstSpinner;
   public final Spinner secondSpinner;
   public final Spinner thirdSpinner;

   static {
      DEFAULT_VALUE = 0;
   }

   /**
    * Three Spinner parameters sit side by side, so argument order alone decides which becomes
    * firstSpinner, secondSpinner and thirdSpinner.
    */
   public SpinnerFormBinding(DataBindingComponent bindingComponent, View root, EditText inputField, PrimaryButton actionButton, ImageView iconImage, Spinner firstSpinner, Spinner secondSpinner, Spinner thirdSpinner) {
      super(0, root, bindingComponent);
      this.inputField = inputField;
      this.actionButton = actionButton;
      this.iconImage = iconImage;
      this.firstSpinner = firstSpinner;
      this.secondSpinner = secondSpinner;
      this.thirdSpinner = thirdSpinner;
   }
}
