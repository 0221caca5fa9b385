package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding that maps no views and keeps only dirty flags.
 */
public final class EmptyBinding extends ViewDataBinding {

    public static final int NONE;

    public long dirtyFlags;

    static {
        NONE = 0;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One flag, because there is nothing to bind.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * The caller passes the local field count and the component straight to the superclass.
     */
    public EmptyBinding(final int localFieldCount, final View root, final Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

}
