/*
 * Wraps a form layout of twenty slots and passes fifteen of its views to SignupFormBinding. The
 * public constructor maps the slots by view id, and the private one hands them on by position,
 * clears the root's tag and runs invalidateAll. No expressions are bound, so each pass only clears
 * the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltelor.realse.app.R;

public final class QuranSearchBinding extends SignupFormBinding {

    // Static fields
    public static final SparseIntArray VIEW_IDS;
    static {
        // Ids fill slots 1 to 19, and slot 0 is the root ConstraintLayout, giving the 20 slots
        // passed to mapBindings.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.name, 1);
        VIEW_IDS.put(R.id.whole_quran_container, 2);
        VIEW_IDS.put(R.id.type_layout, 3);
        VIEW_IDS.put(R.id.type_spinner, 4);
        VIEW_IDS.put(R.id.count_layout, 5);
        VIEW_IDS.put(R.id.quran_count_title, 6);
        VIEW_IDS.put(R.id.aya, 7);
        VIEW_IDS.put(R.id.quran_count_subtitle, 8);
        VIEW_IDS.put(R.id.quran_count, 9);
        VIEW_IDS.put(R.id.sura_layout, 10);
        VIEW_IDS.put(R.id.sura_spinner, 11);
        VIEW_IDS.put(R.id.sura_count_layout, 12);
        VIEW_IDS.put(R.id.sura_count_title, 13);
        VIEW_IDS.put(R.id.sura_aya, 14);
        VIEW_IDS.put(R.id.sura_count_subtitle, 15);
        VIEW_IDS.put(R.id.sura_count, 16);
        VIEW_IDS.put(R.id.button, 17);
        VIEW_IDS.put(R.id.submit_text, 18);
        VIEW_IDS.put(R.id.submit_loading, 19);
    }

    /**
     * The flags start with every bit set, so hasPendingBindings is true until the first pass. The
     * constructor's invalidateAll narrows them to 0x1.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
    // Constructor


    public QuranSearchBinding(final View root_) {
        this(/* bindingComponent */ null, /* root */ root_, mapBindings(/* root */ root_, /* numBindings */ 20, /* includes */ null, /* viewsWithIds */ VIEW_IDS));
    }
    private QuranSearchBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root_, final Object[] bindings) {
        // The arguments are positional: slot 17, the CardView with id button, comes first, and
        // slot 4, the type spinner, comes last. The order must match the superclass parameters,
        // not the slot numbers.
        super(bindingComponent, root_
            , (CardView) bindings[17], (LinearLayout) bindings[5], (EditText) bindings[1], (EditText) bindings[9], (TextView) bindings[8]
            , (TextView) bindings[6], (ProgressBar) bindings[19], (TextView) bindings[18], (EditText) bindings[16], (LinearLayout) bindings[12]
            , (TextView) bindings[15], (TextView) bindings[13], (LinearLayout) bindings[10], (Spinner) bindings[11], (Spinner) bindings[4]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root_);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole pass; hasPendingBindings then returns false until
        // invalidateAll sets 0x1 again.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
