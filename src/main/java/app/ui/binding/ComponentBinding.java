/*
 * Abstract base that forwards its three constructor arguments unchanged to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ComponentBinding extends ViewDataBinding
{
	public ComponentBinding(final int n, final View view, final Object o)
	{
		super(n, view, o);
	}
}
