/*
 * Holds a primary action layout: an action button in a shadow container, a content layout, a
 * label, a footer shadow container, and subtitle, caption and hint texts. Eight views come through
 * the constructor and fill nine fields, because one view is stored under two names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltelor.app.ui.components.PrimaryButton;
import com.lihang.ShadowLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PrimaryActionBinding extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final PrimaryButton actionButton;
   public final ShadowLayout actionContainer;
   public final ConstraintLayout contentLayout;
   
   public final TextView labelText;
   public final ShadowLayout footerContainer;
   public final TextView subtitleText;
   public final TextView captionText;
   public final TextView hintText;
   // The "more" label under the name generated from its id.
   public final TextView more;

   static {
      DEFAULT_VALUE = 0;
   }

   public PrimaryActionBinding(DataBindingComponent bindingComponent, View root, PrimaryButton actionButton, ShadowLayout actionContainer, ConstraintLayout contentLayout, TextView labelText, ShadowLayout footerContainer, TextView subtitleText, TextView captionText, TextView hintText) {
      super(0, root, bindingComponent);
      this.actionButton = actionButton;
      this.actionContainer = actionContainer;
      this.contentLayout = contentLayout;
      this.labelText = labelText;
      this.footerContainer = footerContainer;
      this.subtitleText = subtitleText;
      this.captionText = captionText;
      this.hintText = hintText;
      // more is the same object as subtitleText, so text or visibility set through either name
      // shows on the same label.
      this.more = subtitleText;
   }
}
