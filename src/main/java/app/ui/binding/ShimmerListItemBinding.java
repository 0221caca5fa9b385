/*
 * Abstract binding for a loading placeholder list item. It holds four nested LoaderItemBinding
 * rows plus image, title, description and footer placeholders and a progress bar, all assigned
 * once in the constructor. Fields and parameters are in different orders, so callers must match
 * arguments by parameter position, not by field order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.elyeproj.loaderviewlibrary.LoaderTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ShimmerListItemBinding extends ViewDataBinding
{
	 public final LoaderItemBinding firstPlaceholder;
	 public final LoaderImageView imagePlaceholder;
	 public final LoaderTextView titlePlaceholder;
	 public final LoaderTextView descriptionPlaceholder;
	 public final ProgressBar progress;
	 public final LoaderTextView footerPlaceholder;
	public ShimmerListItemBinding(final DataBindingComponent bindingComponent, final View view, final LoaderItemBinding firstPlaceholder, final LoaderItemBinding secondPlaceholder, final LoaderImageView imagePlaceholder,final LoaderTextView titlePlaceholder, final ProgressBar progress, final LoaderTextView descriptionPlaceholder, final LoaderItemBinding thirdPlaceholder, final LoaderTextView footerPlaceholder, final LoaderItemBinding fourthPlaceholder)
	{
		// Passes 4 where the other bindings here pass 0, equal to the count of nested
		// LoaderItemBinding fields.
		super(4, view, bindingComponent);
		this.firstPlaceholder = firstPlaceholder;
		this.secondPlaceholder = secondPlaceholder;
		this.thirdPlaceholder = thirdPlaceholder;
		this.fourthPlaceholder = fourthPlaceholder;
		this.imagePlaceholder = imagePlaceholder;
		this.titlePlaceholder = titlePlaceholder;
		this.descriptionPlaceholder = descriptionPlaceholder;
		this.footerPlaceholder = footerPlaceholder;
		this.progress = progress;
	}
	 /**
	  * Declared after the constructor but still final and assigned there.
	  */
	 public final LoaderItemBinding fourthPlaceholder;
	 public final LoaderItemBinding secondPlaceholder;
	 public final LoaderItemBinding thirdPlaceholder;
}
