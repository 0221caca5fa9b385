/*
 * Abstract binding that holds a single LoaderImageView, avatar, set once by the constructor for a
 * subclass to extend.
 */
package app.ui.binding;

import android.view.View;

import com.elyeproj.loaderviewlibrary.LoaderImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A generated class for access to views that have IDs.
 */
@SuppressWarnings("all")
public abstract class LoaderAvatarBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  /**
   * Stored as passed, with no null check.
   */
  public final LoaderImageView avatar;

  public LoaderAvatarBinding(DataBindingComponent bindingComponent, View root_,
      LoaderImageView avatar) {
    super(0, root_, bindingComponent);
    this.avatar = avatar;
  }
}
