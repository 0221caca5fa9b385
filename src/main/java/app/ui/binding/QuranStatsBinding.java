/*
 * Holds the views of a Quran statistics card: a title, four count texts for ayas, juzs, hizbs and
 * pages, and back controls. A static table maps seven view ids to slots 1 to 7. A dirty flag
 * tracks pending work: invalidateAll sets it to 1 and requests a rebind, executeBindings clears it
 * without touching any view, and hasPendingBindings reports whether it is non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltelor.realse.app.R;

import androidx.databinding.DataBindingComponent;

public final class QuranStatsBinding extends ArchiveBaseBinding2 {

    public static final SparseIntArray sViewsWithIds;
    /**
     * No initializer and no invalidateAll in the constructor, so a new instance reports nothing
     * pending until it is invalidated.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.title, 1);
        sViewsWithIds.put(R.ViewIds.ayas_text, 2);
        sViewsWithIds.put(R.ViewIds.juzs_text, 3);
        sViewsWithIds.put(R.ViewIds.hizbs_text, 4);
        sViewsWithIds.put(R.ViewIds.pages_text, 5);
        sViewsWithIds.put(R.ViewIds.back_card, 6);
        sViewsWithIds.put(R.ViewIds.back, 7);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Callers pass each view directly, and the arguments are forwarded unchanged to the base in
     * the same order. Four adjacent count texts share the TextView type, so keep their order.
     */
    public QuranStatsBinding(DataBindingComponent bindingComponent, View root, TextView title, CardView backCard, TextView ayasText,TextView juzsText,TextView hizbsText,TextView pagesText,ConstraintLayout back) {
        super(bindingComponent, root, title, backCard, ayasText, juzsText, hizbsText, pagesText, back);
    }
}
