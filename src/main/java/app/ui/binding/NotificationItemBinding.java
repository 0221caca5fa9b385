/*
 * Binding for one notification item with no bound expressions, so each pass only clears its dirty
 * mask. sViewsWithIds assigns the item's five views to slots one to five, while the constructor
 * receives no views and passes its arguments on unchanged.
 */
package app.ui.binding;

public final class NotificationItemBinding extends app.ui.binding.MemorizeBindingBase  {


    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.item_container, 1);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.item_notification_image, 2);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.item_notification_moror_verse, 3);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.item_notification_moror_sura, 4);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.progress, 5);
    }

    public NotificationItemBinding(int numObject, android.view.View root_, Object bindingComponent) {
        super(numObject, root_, bindingComponent);
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Zero until invalidateAll sets it, because the constructor never calls that method.
     */
    public long mDirtyFlags;
}
