/*
 * Binds a card holding a line chart, a spinner, a progress bar and a loader view to
 * BaseChartBinding. The public constructor maps eight slots. The private constructor casts five of
 * them for the base class, clears the root card's tag, tags the root and calls invalidateAll, so
 * each new instance starts with a rebind requested. mDirtyFlags is set, checked and cleared under
 * the object's lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.cardview.widget.CardView;

import com.elyeproj.loaderviewlibrary.LoaderImageView;
import com.github.mikephil.charting.charts.LineChart;

public final class ProgressChartBinding extends BaseChartBinding  {
    public static final SparseIntArray VIEWS_WITH_IDS;
        static {
            VIEWS_WITH_IDS = new SparseIntArray();
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.container, 1);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.loading_chart_data_progress_bar, 2);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.progress_chart_title, 3);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.spinner_holder, 4);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.spinner2, 5);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.chart1, 6);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.loader, 7);
        }

    /**
     * Stays -1 until invalidateAll in the constructor replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    public ProgressChartBinding(View root) {
        // Eight slots: the CardView root at 0 and the seven ids above, with no includes.
        this(root, mapBindings(root, 8, null, VIEWS_WITH_IDS));
    }
    private ProgressChartBinding(View root, Object[] bindings) {
        super(null, root, (LineChart) bindings[6]
            , (RelativeLayout) bindings[1]
            , (LoaderImageView) bindings[7]
            , (ProgressBar) bindings[2]
            , (Spinner) bindings[5]);
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, after the root is tagged, so a binding found through the view already has a
        // rebind pending.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Returns true while the flag is either -1 or 0x1.
                return true;
            }
        }
        return false;
    }
}
