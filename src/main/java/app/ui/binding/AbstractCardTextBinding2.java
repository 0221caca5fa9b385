/*
 * Holds a card and its title text view for card bindings, plus textValue, numberValue and
 * flagValue, which subclasses read when rebinding; GradientCardBinding2 copies textValue into
 * titleText. The constructor only stores the two views, so the values start as null, null and
 * false.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCardTextBinding2 extends ViewDataBinding {
   public static final int DEFAULT_VALUE;
   public final CardView card;
   
   public final TextView titleText;
   public String textValue;
   public Integer numberValue;
   public boolean flagValue;

   static {
      DEFAULT_VALUE = 0;
   }
   
   public AbstractCardTextBinding2(DataBindingComponent bindingComponent, View root, CardView card, TextView ayaText) {
      super(0, root, bindingComponent);
      this.card = card;
      this.titleText = ayaText;
   }
}
