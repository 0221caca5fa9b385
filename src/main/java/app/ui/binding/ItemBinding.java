package app.ui.binding;

/**
 * Base for item bindings that adds no fields of its own.
 */
public abstract class ItemBinding extends x0.d_2  {
    public static final int VERSION_LIMIT;

    static {
        VERSION_LIMIT = 0;
    }

    public ItemBinding(int numObject, android.view.View root, Object bindingComponent
            ) {
        // Passes the observed-object count through unchanged.
        super(numObject, root, bindingComponent);
    }
}
