/*
 * Binding for an image and a text view with no bound variables: invalidateAll sets the single
 * dirty bit and requests a rebind, executeBindings only clears it, and hasPendingBindings reports
 * whether it is still set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltelor.realse.app.R;

import androidx.databinding.DataBindingComponent;

public final class HandTextBinding extends ImageTextBinding
{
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
	/**
	 * Registers the hand view at slot 1 and the text view at slot 2.
	 */
	static
	{
		(viewIndexById = new SparseIntArray()).put(R.id.hand, 1);
		HandTextBinding.viewIndexById.put(R.id.text, 2);
	}
	public HandTextBinding(final DataBindingComponent bindingComponent, final View view, final ImageView image, final TextView textView)
	{
		super(bindingComponent, view, image, textView);
	}
}
