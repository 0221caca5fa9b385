/*
 * Holds the views of a surah summary card: number and title, four count texts, a subtitle, a
 * progress bar and a continue prompt. A static table maps twelve view ids to slots 1 to 12. A
 * dirty flag tracks whether a rebind is pending: invalidateAll sets it, executeBindings clears it
 * and writes no view data, and hasPendingBindings reads it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltelor.realse.app.R;

import androidx.databinding.DataBindingComponent;

public final class SurahSummaryBinding extends StatsBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * No initializer and no invalidateAll in the constructor, so it starts at 0 and reports
     * nothing pending until invalidated.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.container, 1);
        sViewsWithIds.put(R.ViewIds.logo, 2);
        sViewsWithIds.put(R.ViewIds.number, 3);
        sViewsWithIds.put(R.ViewIds.title, 4);
        sViewsWithIds.put(R.ViewIds.ayas_text, 5);
        sViewsWithIds.put(R.ViewIds.juzs_text, 6);
        sViewsWithIds.put(R.ViewIds.hizbs_text, 7);
        sViewsWithIds.put(R.ViewIds.pages_text, 8);
        sViewsWithIds.put(R.ViewIds.subtitle, 9);
        sViewsWithIds.put(R.ViewIds.arrow, 10);
        sViewsWithIds.put(R.ViewIds.continue_text, 11);
        sViewsWithIds.put(R.ViewIds.progress, 12);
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
     * Forwards all ten views to the base in the same order. Callers must follow the type sequence:
     * TextView, CardView, ConstraintLayout, then five TextViews, a ProgressBar and a TextView.
     */
    public SurahSummaryBinding(DataBindingComponent bindingComponent, View root, TextView container, CardView logo, ConstraintLayout number, TextView title, TextView ayaText,TextView juzsText,TextView hizbsText,TextView pagesText,ProgressBar progress,TextView subtitle) {
        super(bindingComponent, root, container, logo, number, title, ayaText, juzsText, hizbsText, pagesText, progress, subtitle);
    }

}
