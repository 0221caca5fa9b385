/*
 * Declares the fields of a profile screen as public final members set once by the constructor. Six
 * of them are ShadowSettingsBinding objects for included option layouts, and the rest are views.
 * bind looks up the binding for a view against the fragment_profile layout and casts the result to
 * this type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lihang.ShadowLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * A generated class for access to views that have IDs.
 */
@SuppressWarnings("all")
public abstract class ProfileContentBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  /**
   * Like the five option fields, this is a binding object; ProfileOptionsBinding treats all six as
   * nested bindings.
   */
  public final ShadowSettingsBinding headerInclude;

  public final ImageView avatarImage;

  public final ConstraintLayout contentLayout;

  public final ImageView editImage;

  public final ShadowLayout logoutButton;

  public final TextView nameText;

  public final ShadowSettingsBinding firstOption;

  public final ShadowSettingsBinding secondOption;

  public final TextView numberText;

  public final ShadowSettingsBinding thirdOption;

  public final ShadowSettingsBinding fourthOption;

  public final ShadowSettingsBinding fifthOption;

  public ProfileContentBinding(DataBindingComponent bindingComponent, View root_,
      ShadowSettingsBinding headerInclude, ImageView avatarImage, ConstraintLayout contentLayout,
      ImageView editImage, ShadowLayout logoutButton, TextView nameText,
      ShadowSettingsBinding firstOption, ShadowSettingsBinding secondOption, TextView numberText,
      ShadowSettingsBinding thirdOption, ShadowSettingsBinding fourthOption,
      ShadowSettingsBinding fifthOption) {
    // Fields are set after the parent constructor returns and are stored as passed, with no null
    // checks.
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

  /**
   * Delegates to the inherited bind with a null component and the fragment_profile layout ID. The
   * cast throws ClassCastException if the returned binding is not a ProfileContentBinding.
   */
  public static ProfileContentBinding bind(View view) {
    return (ProfileContentBinding) bind(null, view, com.soltelor.realse.app.R.layout.fragment_profile);
  }
}
