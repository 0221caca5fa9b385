/*
 * Holds the views of bottom_sheet_check_number: a progress bar, a status text and two buttons. The
 * constructor stores the progress, dateText, pass and fail arguments as progressBar, statusText,
 * leftButton and rightButton. pendingLabel is a plain field that starts null. The static bind
 * reads a binding for a view of that layout and casts it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressButtonBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public String pendingLabel;
   public final ProgressBar progressBar;
   public final TextView statusText;
   public final AppCompatButton leftButton;
   public final AppCompatButton rightButton;

   static {
      DEFAULT_VALUE = 0;
   }

   public ProgressButtonBinding(DataBindingComponent bindingComponent, View root, ProgressBar progress, TextView dateText, AppCompatButton pass, AppCompatButton fail) {
      super(0, root, bindingComponent);
      this.progressBar = progress;
      this.statusText = dateText;
      this.leftButton = pass;
      this.rightButton = fail;
   }

    public static ProgressButtonBinding bind(View view) {
        return (ProgressButtonBinding) bind(null, view, com.soltelor.realse.app.R.layout.bottom_sheet_check_number);
    }
}
