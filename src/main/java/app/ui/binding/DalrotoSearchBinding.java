package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.soltelor.realse.app.R;

/**
 * Search binding with 21 slots and five nested bindings: a toolbar and four tabs.
 */
public final class DalrotoSearchBinding extends RecyclerListBinding {
    /**
     * 21 covers the root, slot 1, the included layouts in slots 2 to 6 and views 7 to 20.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        // The toolbar fills slot 2 under group 0; the four tab layouts fill slots 3 to 6 under
        // group 1.
        includedLayouts.setIncludes(0, new String[]{"toolbar_layout"}, new int[]{2}, new int[]{R.layout.toolbar_layout});
        includedLayouts.setIncludes(1, new String[]{"item_dalroto_tab", "item_dalroto_tab", "item_dalroto_tab", "item_dalroto_tab"}, new int[]{3, 4, 5, 6}, new int[]{R.layout.item_dalroto_tab, R.layout.item_dalroto_tab, R.layout.item_dalroto_tab, R.layout.item_dalroto_tab});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.search_card, 7);
        viewIdMap.put(R.id.filter, 8);
        viewIdMap.put(R.id.search_close, 9);
        viewIdMap.put(R.id.search_words, 10);
        viewIdMap.put(R.id.spinner_layout, 11);
        viewIdMap.put(R.id.spinner_card, 12);
        viewIdMap.put(R.id.filter_spinner, 13);
        viewIdMap.put(R.id.sura_card, 14);
        viewIdMap.put(R.id.sura_spinner, 15);
        viewIdMap.put(R.id.choose_sura, 16);
        viewIdMap.put(R.id.filter_sura_list, 17);
        viewIdMap.put(R.id.tab_cards, 18);
        viewIdMap.put(R.id.telralor_list, 19);
        viewIdMap.put(R.id.not_found, 20);
    }

    public DalrotoSearchBinding(View view) {
        // The count 21 must match includedLayouts and the largest viewIdMap value plus one.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 21, includedLayouts, viewIdMap));
    }

    private DalrotoSearchBinding(View view, Object[] bindings) {
        // Tab slots are passed out of order (5, 4, 6, 3), so field names decide which tab is
        // which.
        super(null, view, (TextView) bindings[16], (EditText) bindings[8], ((Spinner) bindings[13]), ((RecyclerView) bindings[17]), ((AbstractCardTextBinding) bindings[5]), ((AbstractCardTextBinding) bindings[4]), ((RecyclerView) bindings[19]), ((LinearLayout) bindings[20]), ((AbstractCardTextBinding) bindings[6]), ((CardView) bindings[7]), ((ImageView) bindings[9]), ((RecyclerView) bindings[10]), ((ConstraintLayout) bindings[11]), ((AbstractCardTextBinding) bindings[3]), ((CardView) bindings[14]), ((Spinner) bindings[15]), ((CardView) bindings[18]), ((LinearLayout) bindings[1]), ((ToolbarBinding) bindings[2]));
        // Views without a field of their own are still type-checked
        CardView spinnerCard = (CardView) bindings[12];
        // Every bit is set before c0 replaces the value with 32.
        this.dirtyFlags = -1;
        if (this.primarySection != null) {
            // Each nested binding gets this binding as K, but only when the nested binding is
            // present.
            this.primarySection.K = this;
        }
        if (this.secondarySection != null) {
            this.secondarySection.K = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (this.tertiarySection != null) {
            this.tertiarySection.K = this;
        }
        if (this.quaternarySection != null) {
            this.quaternarySection.K = this;
        }
        // footerContainer is slot 1, passed to the parent in the constructor call.
        this.footerContainer.setTag(null);
        if (this.toolbarBinding != null) {
            this.toolbarBinding.K = this;
        }
        // g0 must run after K is set on the nested bindings, and before c0.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Nested bindings are called without null checks, unlike in the constructor.
        this.toolbarBinding.executePendingBindings();
        this.quaternarySection.executePendingBindings();
        this.secondarySection.executePendingBindings();
        this.primarySection.executePendingBindings();
        this.tertiarySection.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits: the nested bindings are checked in order and stop at the first dirty
        // one.
        return this.toolbarBinding.hasPendingBindings() || this.quaternarySection.hasPendingBindings() || this.secondarySection.hasPendingBindings() || this.primarySection.hasPendingBindings() || this.tertiarySection.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is bit 5; the five lower bits are not set here.
            this.dirtyFlags = 32;
        }
        // All five nested bindings are invalidated before f0.
        this.toolbarBinding.invalidateAll();
        this.quaternarySection.invalidateAll();
        this.secondarySection.invalidateAll();
        this.primarySection.invalidateAll();
        this.tertiarySection.invalidateAll();
        requestRebind();
    }
}
