package app.ui.binding;

import android.view.View;

import x0.d_2;

@SuppressWarnings("all")
public abstract class BindingBase extends d_2 {
  /**
   * Forwards all arguments unchanged; bindingComponent is typed Object here.
   */
  public BindingBase(int indexInput, View root_, Object bindingComponent) {
    super(indexInput, root_, bindingComponent);
  }
}
