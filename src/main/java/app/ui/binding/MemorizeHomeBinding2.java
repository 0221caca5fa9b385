/*
 * Binds a chart card laid out in eight slots: the root at 0, a linear layout at 1 that hosts three
 * copies of one tab layout at 2 to 4, and title, chart and progress views at 5 to 7. The
 * constructor hands the slots to the base by type, links the three inherited tab bindings to this
 * one and schedules a first pass. Later passes and invalidations are forwarded to those tabs in a
 * fixed order.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.soltelor.realse.app.R;
import com.lihang.ShadowLayout;

public final class MemorizeHomeBinding2 extends ChartBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // All three includes use item_memorize_home_chart_tab, so each of slots 2, 3 and 4 gets
        // its own binding of the same layout.
        sIncludes.setIncludes(1,
                new String[] {"item_memorize_home_chart_tab", "item_memorize_home_chart_tab", "item_memorize_home_chart_tab"},
                new int[] {2, 3, 4},
                new int[] {R.layout.item_memorize_home_chart_tab, R.layout.item_memorize_home_chart_tab, R.layout.item_memorize_home_chart_tab});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.title, 5);
        sViewsWithIds.put(R.ViewIds.chart, 6);
        sViewsWithIds.put(R.ViewIds.progress, 7);
    }


    public long mDirtyFlags = -1L;

    public MemorizeHomeBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(view, 8, sIncludes, sViewsWithIds));
    }

    // Receives the views and included bindings mapped once from the layout.
    private MemorizeHomeBinding2(View view, Object[] bindings) {
        // Passed in base order: slots 6, 1, 3, 7, 2, then 4. Which inherited field each tab slot
        // lands in is decided by the base constructor.
        super(null, view,
                (LineChart) bindings[6],
                (LinearLayout) bindings[1],
                (AbstractShadowLabelBinding) bindings[3],
                (ProgressBar) bindings[7],
                (AbstractShadowLabelBinding) bindings[2],
                (AbstractShadowLabelBinding) bindings[4]);
        TextView textView = (TextView) bindings[5];
        ShadowLayout shadowLayout = (ShadowLayout) bindings[0];
        // Clears the tags of the inherited container and of the root taken from slot 0.
        container.setTag(null);
        shadowLayout.setTag(null);
        // Once set, a tab's rebind request is forwarded to this binding.
        if (headerItem != null) headerItem.mContainingBinding = this;
        if (leftItem != null) leftItem.mContainingBinding = this;
        if (rightItem != null) rightItem.mContainingBinding = this;
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        leftItem.executePendingBindings();
        headerItem.executePendingBindings();
        rightItem.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this flag is set or any tab reports pending, checked left, header, then
        // right, stopping at the first true.
        return leftItem.hasPendingBindings() ||
                headerItem.hasPendingBindings() ||
                rightItem.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is 1 << 3; only its being nonzero matters to hasPendingBindings.
            mDirtyFlags = 8;
        }
        leftItem.invalidateAll();
        headerItem.invalidateAll();
        rightItem.invalidateAll();
        requestRebind();
    }

}
