/*
 * Concrete binding for a daily reading card that resets two text views on each rebind. Its
 * constructor maps an 11-slot array: the root in slot 0, two text views passed to DualTextBinding
 * from slots 1 and 2, and eight id views in slots 3 to 10. It then type-checks the unkept slots,
 * clears the tags, tags the root and calls invalidateAll, which sets the flag to 2 and requests a
 * rebind. executeBindings then writes null text into both inherited views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.soltelor.realse.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class DailyReadingBinding2 extends DualTextBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_item_home_daily_reading_title, 3);
        sViewsWithIds.put(R.id.item_home_daily_reading_btn_box, 4);
        sViewsWithIds.put(R.id.item_home_daily_reading_btn_main_verse_text, 5);
        sViewsWithIds.put(R.id.item_home_daily_reading_btn_translate_verse_text, 6);
        sViewsWithIds.put(R.id.item_home_daily_reading_btn_commentary_verse_text, 7);
        sViewsWithIds.put(R.id.scroll_item_home_daily_reading_text_container, 8);
        sViewsWithIds.put(R.id.tv_item_home_daily_reading_text_container, 9);
        sViewsWithIds.put(R.id.item_home_daily_reading_is_read_btn, 10);
    }
    /**
     * Starts at -1 with all bits set, but field initialisers run after super() returns, so the
     * constructor's invalidateAll replaces it with 2 before construction ends.
     */
    public long mDirtyFlags = -1L;

    public DailyReadingBinding2(View root) {
        this(root, mapBindings(root, 11, null, sViewsWithIds));
    }

    private DailyReadingBinding2(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[2], (TextView) bindings[1]);
        // Type checks on the mapped views that are not kept as fields
        RadioGroup buttonBox = (RadioGroup) bindings[4];
        AppCompatRadioButton commentaryButton = (AppCompatRadioButton) bindings[7];
        AppCompatRadioButton mainVerseButton = (AppCompatRadioButton) bindings[5];
        AppCompatRadioButton translateButton = (AppCompatRadioButton) bindings[6];
        SwitchCompat isReadSwitch = (SwitchCompat) bindings[10];
        NestedScrollView textScroll = (NestedScrollView) bindings[8];
        TextView textContainer = (TextView) bindings[9];
        TextView titleText = (TextView) bindings[3];
        ((CardView) bindings[0]).setTag(null);
        hectoText.setTag(null);
        pageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flag under the lock, so the views are written outside it and
            // an invalidation that arrives meanwhile is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Mask 3 tests bits 0 and 1. After invalidateAll the copy is 2, and 2 & 3 = 2, so both
        // texts are set to null; a later call with no new invalidation reads 0 and writes nothing.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(hectoText, null);
            TextViewBindingAdapter.setText(pageText, null);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 2 rather than the 1 of the other bindings here; executeBindings acts on bits 0
            // and 1, so 2 still triggers the text reset.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
