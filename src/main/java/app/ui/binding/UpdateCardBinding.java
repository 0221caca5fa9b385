package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltelor.realse.app.R;

import androidx.databinding.DataBindingComponent;

public final class UpdateCardBinding extends AbstractTitleBinding
{
	 public static final SparseIntArray viewIndexById;
	 public long mDirtyFlags;
	@Override
	public final void executeBindings()
	{
		synchronized (this)
		{
			// Clearing to zero is what a0 later reads as having no pending bindings.
			this.mDirtyFlags = 0L;
		}
	}
	@Override
	public final boolean hasPendingBindings()
	{
		synchronized (this)
		{
			// Any nonzero flag counts as pending, so a0 reports true until X clears it.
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
			// Marks everything dirty with a single flag bit before f0 requests a rebind.
			this.mDirtyFlags = 1L;
		}
		requestRebind();
	}
	static
	{
		(viewIndexById = new SparseIntArray()).put(R.id.card, 1);
		UpdateCardBinding.viewIndexById.put(R.id.update_text, 2);
	}
	public UpdateCardBinding(final DataBindingComponent bindingComponent, final View view, final ConstraintLayout constraintLayout, final TextView textView)
	{
		super(bindingComponent, view, constraintLayout, textView);
	}
}
