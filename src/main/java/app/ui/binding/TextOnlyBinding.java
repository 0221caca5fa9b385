/*
 * Holds a single TextView reference set by the constructor. With no nested bindings, the base
 * class gets 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TextOnlyBinding extends androidx.databinding.ViewDataBinding {
  public final TextView textView;

  public TextOnlyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, TextView textView) {
    super(0, root_, bindingComponent);
    this.textView = textView;
  }
}
