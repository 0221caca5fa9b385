/*
 * Binds a layout rooted at a CardView whose ten id-bearing views, from the surah name text to the
 * is-read button, map to slots 1 through 10. The public constructor runs mapBindings over the
 * root. The private constructor then clears the root tag, stores the binding on the root and calls
 * invalidateAll. After that the dirty flags move between the single bit set by invalidateAll and 0
 * after executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.soltelor.realse.app.R;

public final class DailyReadingBinding extends BindingBase {

    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_item_home_daily_reading_surah_name, 1);
        viewsWithIds.put(R.id.tv_item_home_daily_reading_title, 2);
        viewsWithIds.put(R.id.tv_item_home_daily_reading_page_name, 3);
        viewsWithIds.put(R.id.item_home_daily_reading_btn_box, 4);
        viewsWithIds.put(R.id.item_home_daily_reading_btn_main_verse_text, 5);
        viewsWithIds.put(R.id.radioButton2, 6);
        viewsWithIds.put(R.id.radioButton3, 7);
        viewsWithIds.put(R.id.tv_item_home_daily_reading_text_container, 8);
        viewsWithIds.put(R.id.item_home_daily_reading_continue_btn_yes, 9);
        viewsWithIds.put(R.id.item_home_daily_reading_is_read_btn, 10);
    }
    /**
     * Holds -1 as soon as super returns, then invalidateAll in the constructor replaces it with
     * 0x2. A fresh binding therefore reports pending work until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public DailyReadingBinding(View root) {
        this(root, mapBindings(root, 11, null, viewsWithIds));
    }

    // bindings holds the views found under root, by binding index
    private DailyReadingBinding(View root, Object[] bindings) {
        super(0, root, null);
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
