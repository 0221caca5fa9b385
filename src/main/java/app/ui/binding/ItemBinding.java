/*
 * Abstract binding with no view fields that passes its count, root and component straight to the
 * superclass.
 */
package app.ui.binding;

public abstract class ItemBinding extends androidx.databinding.ViewDataBinding  {
    public static final int VERSION_LIMIT;

    static {
        VERSION_LIMIT = 0;
    }

    public ItemBinding(int numObject, android.view.View root, Object bindingComponent
            ) {
        super(numObject, root, bindingComponent);
    }
}
