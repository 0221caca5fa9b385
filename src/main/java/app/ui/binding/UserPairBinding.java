/*
 * Holds a title view and two AvatarItemBinding objects for a pair of avatars, set once by the
 * constructor for a subclass to extend.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A generated class for access to views that have IDs.
 */
@SuppressWarnings("all")
public abstract class UserPairBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final TextView title;

  /**
   * Each avatar is a whole AvatarItemBinding, which in turn holds four LoaderItemBinding includes.
   */
  public final AvatarItemBinding firstAvatar;

  public final AvatarItemBinding secondAvatar;

  public UserPairBinding(DataBindingComponent bindingComponent, View root_, TextView title,
      AvatarItemBinding firstAvatar, AvatarItemBinding secondAvatar) {
    super(2, root_, bindingComponent);
    this.title = title;
    this.firstAvatar = firstAvatar;
    this.secondAvatar = secondAvatar;
  }
}
