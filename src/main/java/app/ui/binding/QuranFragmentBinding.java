/*
 * Binds a ConstraintLayout root with seven id-tagged children and hands them, cast to their widget
 * types, to the VerseListBinding constructor. The public constructor maps the views. The private
 * one passes them on, clears the root tag, attaches this binding to the root and marks everything
 * dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import com.soltelor.app.ui.components.JustifyText;
import com.soltelor.realse.app.R;

public final class QuranFragmentBinding extends VerseListBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Field initializers run after super returns, so this -1 is set first and then replaced with 1
     * by invalidateAll in the constructor body.
     */
    public long dirtyFlags = -1L;
    static {
        viewIdIndex.put(R.ViewIds.quran_container, 1);
        viewIdIndex.put(R.ViewIds.text_justify, 2);
        viewIdIndex.put(R.ViewIds.text_scroll, 3);
        viewIdIndex.put(R.ViewIds.text, 4);
        viewIdIndex.put(R.ViewIds.translate_list, 5);
        viewIdIndex.put(R.ViewIds.tafsir_list, 6);
        viewIdIndex.put(R.ViewIds.quran_loading, 7);
    }

    public QuranFragmentBinding(View root) {
        this(root, bindChildren(root));
    }

    private QuranFragmentBinding(View root, Object[] bindings) {
        // Arguments follow the superclass's order, not slot order: slot 1 first, then 7, 6, 4, 2,
        // 3 and 5. The casts run before super, so a mismatched view type fails before the base is
        // built.
        super(null, root, (ConstraintLayout) bindings[1], (ProgressBar) bindings[7], (RecyclerView) bindings[6], (TextView) bindings[4], (JustifyText) bindings[2], (ScrollView) bindings[3], (RecyclerView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Collects the root and its indexed child views (index 0 is the root).
    private static Object[] bindChildren(View root) {
        // 8 slots: the root plus the seven indexed ids.
        return ViewDataBinding.mapBindings(root, 8, null, viewIdIndex);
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
}
