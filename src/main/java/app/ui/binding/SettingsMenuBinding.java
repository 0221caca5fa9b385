/*
 * Holds a settings menu's container LinearLayout and five nested item bindings (one
 * ProgressItemBinding and four ShadowListBinding) as final fields. The constructor sets them once
 * for a subclass to use.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A generated class for access to views that have IDs.
 */
@SuppressWarnings("all")
public abstract class SettingsMenuBinding extends ViewDataBinding {
  public final ProgressItemBinding firstItem;

  public final ShadowListBinding secondItem;

  public final ShadowListBinding thirdItem;

  public final ShadowListBinding fourthItem;

  public final LinearLayout container;

  public final ShadowListBinding fifthItem;

  public SettingsMenuBinding(DataBindingComponent bindingComponent, View root_,
      ProgressItemBinding firstItem, ShadowListBinding secondItem, ShadowListBinding thirdItem,
      ShadowListBinding fourthItem, LinearLayout container, ShadowListBinding fifthItem) {
    // Fields are assigned after the parent constructor returns and are stored as given.
    super(5, root_, bindingComponent);
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.fourthItem = fourthItem;
    this.container = container;
    this.fifthItem = fifthItem;
  }
}
