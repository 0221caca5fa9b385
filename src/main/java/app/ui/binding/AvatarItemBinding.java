/*
 * Declares the typed views and nested bindings of an avatar item layout as public final fields,
 * which the constructor fills once for concrete subclasses to use. It holds no dirty-flag state
 * and runs no binding pass of its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.soltelor.app.ui.components.RoundedDashAvatar;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A generated class for access to views that have IDs.
 */
@SuppressWarnings("all")
public abstract class AvatarItemBinding extends ViewDataBinding {
  /**
   * Stored exactly as passed; the constructor does no null check here or on any other field.
   */
  public final CircleImageView avatar;

  public final RoundedDashAvatar dashAvatar;

  /**
   * Four fields hold LoaderItemBinding objects rather than views: firstInclude, secondInclude,
   * thirdInclude and fourthInclude.
   */
  public final LoaderItemBinding firstInclude;

  public final TextView nameText;

  public final LoaderItemBinding secondInclude;

  public final LoaderImageView loaderImage;

  public final LoaderItemBinding thirdInclude;

  public final LoaderTextView loaderText;

  public final LoaderItemBinding fourthInclude;

  public AvatarItemBinding(DataBindingComponent bindingComponent, View root_,
      CircleImageView avatar, RoundedDashAvatar dashAvatar, LoaderItemBinding firstInclude,
      TextView nameText, LoaderItemBinding secondInclude, LoaderImageView loaderImage,
      LoaderItemBinding thirdInclude, LoaderTextView loaderText, LoaderItemBinding fourthInclude) {
    // Fields are assigned only after the parent constructor returns.
    super(4, root_, bindingComponent);
    this.avatar = avatar;
    this.dashAvatar = dashAvatar;
    this.firstInclude = firstInclude;
    this.nameText = nameText;
    this.secondInclude = secondInclude;
    this.loaderImage = loaderImage;
    this.thirdInclude = thirdInclude;
    this.loaderText = loaderText;
    this.fourthInclude = fourthInclude;
  }
}
