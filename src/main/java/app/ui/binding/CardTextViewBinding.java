/*
 * Binding for a card with one text view and no bound variables, so its only work is a dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.soltelor.realse.app.R;

import androidx.databinding.DataBindingComponent;

public final class CardTextViewBinding extends CardTextBinding3
{
	 /**
	  * Maps the text view's id to slot 1 of the binding's view array.
	  */
	 public static final SparseIntArray viewIndexById;
	 public long mDirtyFlags;
	@Override
	public final void executeBindings()
	{
		synchronized (this)
		{
			this.mDirtyFlags = 0L;
		}
	}
	@Override
	public final boolean hasPendingBindings()
	{
		synchronized (this)
		{
			if (this.mDirtyFlags == 0L)
			{
				return false;
			}
		}
		return true;
	}
	@Override
	public final void invalidateAll()
	{
		synchronized (this)
		{
			this.mDirtyFlags = 1L;
		}
		requestRebind();
	}
	static
	{
		(viewIndexById=new SparseIntArray()).put(R.id.text, 1);
	}
	public CardTextViewBinding(final DataBindingComponent bindingComponent, final View view,final CardView card, final AppCompatTextView text)
	{super(bindingComponent, view, card, text);
	}
}
