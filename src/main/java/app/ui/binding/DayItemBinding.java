/*
 * Binds a day item whose root FrameLayout holds a card and two text views, with no variables to
 * bind. The public constructor maps four slots: the root at 0 and the three ids at 1 to 3. The
 * private constructor checks their types, clears the root tag, records the binding on the root and
 * schedules a first pass that only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.soltelor.realse.app.R;

import androidx.databinding.ViewDataBinding;

public final class DayItemBinding extends MovieBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, so a pass is pending even before invalidateAll sets the
     * value to 1.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.day_card, 1);
        sViewsWithIds.put(R.id.day_name, 2);
        sViewsWithIds.put(R.id.day_day, 3);
    }
    public DayItemBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 4, null, sViewsWithIds));
    }
    private DayItemBinding(View view, Object[] binds) {
        super(0, view, null);
        // The casts check the types of the mapped views.
        CardView dayCard = (CardView) binds[1];
        AppCompatTextView dayDay = (AppCompatTextView) binds[3];
        AppCompatTextView dayName = (AppCompatTextView) binds[2];
        ((FrameLayout) binds[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
