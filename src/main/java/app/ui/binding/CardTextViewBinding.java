package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.soltelor.realse.app.R;

import x0.b_2;

public final class CardTextViewBinding extends CardTextBinding3
{
	 public static final SparseIntArray viewIndexById;
	 public long mDirtyFlags;
	@Override
	public final void X()
	{
		// Clears all dirty bits while holding this binding's lock, so it does not race with c0.
		synchronized (this)
		{
			this.mDirtyFlags = 0L;
		}
	}
	@Override
	public final boolean a0()
	{
		synchronized (this)
		{
			// Zero means no pending changes; any set bit means a rebind is still needed.
			if (this.mDirtyFlags == 0L)
			{
				return false;
			}
		}
		return true;
	}
	@Override
	public final void c0()
	{
		synchronized (this)
		{
			// Sets the single flag this binding uses, then asks f0 to schedule the rebind.
			this.mDirtyFlags = 1L;
		}
		f0();
	}
	static
	{
		(viewIndexById=new SparseIntArray()).put(R.id.text, 1);
	}
	public CardTextViewBinding(final b_2 bindingComponent, final View view,final CardView card, final AppCompatTextView text)
	{super(bindingComponent, view, card, text);
	}
}
