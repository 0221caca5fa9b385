package app.ui.binding;

import android.view.View;

import com.elyeproj.loaderviewlibrary.LoaderImageView;

import x0.b_2;
import x0.d_2;

/**
 * A generated class for access to views that have IDs.
 */
@SuppressWarnings("all")
public abstract class LoaderAvatarBinding extends d_2 {
  public static final int DEFAULT_VALUE = 0;

  public final LoaderImageView avatar;

  public LoaderAvatarBinding(b_2 bindingComponent, View root_,
      LoaderImageView avatar) {
    // Passes 0; this binding has no includes, only the avatar view.
    super(0, root_, bindingComponent);
    this.avatar = avatar;
  }
}
