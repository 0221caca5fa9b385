/*
 * Abstract binding that keeps the card, title and subtitle views of a layout; subclasses pass them
 * in once through the constructor and the fields never change afterwards.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding4 extends ViewDataBinding
{
	 public final CardView card;
	 public final TextView subtitle;
	 public final TextView title;
	public CardTextBinding4(final DataBindingComponent bindingComponent, final View view, final CardView card, final TextView title, final TextView subtitle)
	{
		super(0, view, bindingComponent);
		this.card = card;
		this.title = title;
		this.subtitle = subtitle;
	}
}
