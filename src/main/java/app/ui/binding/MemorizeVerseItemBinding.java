/*
 * Tracks pending-rebind state for a layout with five id-tagged views, passing its constructor
 * arguments straight to MemorizeBindingBase.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.soltelor.realse.app.R;

public final class MemorizeVerseItemBinding extends MemorizeBindingBase {
    /**
     * Gives the five ids slots 1 to 5, leaving slot 0 for the root whenever this index is used
     * with mapBindings.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Starts at 0 because the constructor sets no flag, so a new instance reports nothing pending
     * until invalidateAll is called.
     */
    public long dirtyFlags;

    static {
        viewIdIndex.put(R.ViewIds.tv_item_memorize_verse_text_container, 1);
        viewIdIndex.put(R.ViewIds.item_memorize_verse_play, 2);
        viewIdIndex.put(R.ViewIds.item_memorize_verse_repeat, 3);
        viewIdIndex.put(R.ViewIds.item_memorize_verse_btn_submit, 4);
        viewIdIndex.put(R.ViewIds.item_memorize_check_mark_submit, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) { this.dirtyFlags = 0L; }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) { if (dirtyFlags == 0L) return false; }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Nothing is mapped or tagged here; the caller supplies localFieldCount and the binding
     * component.
     */
    public MemorizeVerseItemBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
