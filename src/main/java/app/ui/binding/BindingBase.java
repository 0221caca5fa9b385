/*
 * Abstract ViewDataBinding subclass whose only constructor forwards its three arguments unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("all")
public abstract class BindingBase extends ViewDataBinding {
  public BindingBase(int indexInput, View root_, Object bindingComponent) {
    super(indexInput, root_, bindingComponent);
  }
}
