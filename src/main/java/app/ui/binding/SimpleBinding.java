/*
 * Abstract binding that only forwards its count, root and component arguments to the superclass
 * constructor.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

public abstract class SimpleBinding extends ViewDataBinding {
   public SimpleBinding(final int numObject, final View root, final Object bindingComponent) {
       super(numObject, root, bindingComponent);
   }
}
