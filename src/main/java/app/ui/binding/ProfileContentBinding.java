package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lihang.ShadowLayout;

import x0.b_2;
import x0.d_2;

/**
 * A generated class for access to views that have IDs.
 */
@SuppressWarnings("all")
public abstract class ProfileContentBinding extends d_2 {
  public static final int DEFAULT_VALUE = 0;

  public final ProfileOptionBinding headerInclude;

  public final ImageView avatarImage;

  public final ConstraintLayout contentLayout;

  public final ImageView editImage;

  public final ShadowLayout logoutButton;

  public final TextView nameText;

  public final ProfileOptionBinding firstOption;

  public final ProfileOptionBinding secondOption;

  public final TextView numberText;

  public final ProfileOptionBinding thirdOption;

  public final ProfileOptionBinding fourthOption;

  public final ProfileOptionBinding fifthOption;

  /**
   * Arguments map one to one onto the final fields; no null check is made here.
   */
  public ProfileContentBinding(b_2 bindingComponent, View root_,
      ProfileOptionBinding headerInclude, ImageView avatarImage, ConstraintLayout contentLayout,
      ImageView editImage, ShadowLayout logoutButton, TextView nameText,
      ProfileOptionBinding firstOption, ProfileOptionBinding secondOption, TextView numberText,
      ProfileOptionBinding thirdOption, ProfileOptionBinding fourthOption,
      ProfileOptionBinding fifthOption) {
    // The first argument matches the six include bindings held as fields; ProfileOptionsBinding
    // allocates one dirty bit per include plus one of its own.
    super(6, root_, bindingComponent);
    this.headerInclude = headerInclude;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.editImage = editImage;
    this.logoutButton = logoutButton;
    this.nameText = nameText;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.numberText = numberText;
    this.thirdOption = thirdOption;
    this.fourthOption = fourthOption;
    this.fifthOption = fifthOption;
  }
}
