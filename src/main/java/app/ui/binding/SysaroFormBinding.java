/*
 * Binds a form card layout in one mapBindings pass over ten slots. Seven of the views go to the
 * base constructor. The root CardView's layout tag is cleared before the binding tags the root and
 * marks itself dirty. The dirty flag is its only state: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings tests it.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.soltelor.realse.app.R;

public final class SysaroFormBinding extends FormBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.container, 1);
        viewIdMap.put(R.id.sysaro_submit_container, 2);
        viewIdMap.put(R.id.age_input, 3);
        viewIdMap.put(R.id.gender_spinner, 4);
        viewIdMap.put(R.id.province_spinner, 5);
        viewIdMap.put(R.id.province_progress, 6);
        viewIdMap.put(R.id.sysaro_type_spinner, 7);
        viewIdMap.put(R.id.submit_age_selection, 8);
        viewIdMap.put(R.id.progress_bar, 9);
    }

    public SysaroFormBinding(View view) {
        // Ten slots: the root CardView at 0 plus ids mapped to 1 through 9. There are no includes.
        this(view, ViewDataBinding.mapBindings(view, 10, null, viewIdMap));
    }

    private SysaroFormBinding(View view, Object[] bindings) {
        // The base constructor's order differs from slot order. For example, slot 3 (age_input)
        // goes first and slot 7 second.
        super(null, view, ((EditText) bindings[3]), ((Spinner) bindings[7]), ((LinearLayout) bindings[1]), ((Spinner) bindings[4]), ((ProgressBar) bindings[9]), ((Spinner) bindings[5]), ((AppCompatButton) bindings[8]));
        // Views without a field of their own are still type-checked
        LinearLayout sysaroSubmitContainer = (LinearLayout) bindings[2];
        ProgressBar provinceProgress = (ProgressBar) bindings[6];
        // invalidateAll below replaces this with 1. Only zero versus nonzero matters here.
        this.dirtyFlags = -1;
        ((CardView) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
