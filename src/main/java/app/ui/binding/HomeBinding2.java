/*
 * Binds the home layout, whose slot-1 linear layout hosts five included layouts at slots 2 to 6,
 * with plain views at slots 7 to 11. The constructor links each included binding back to this one,
 * clears tags and schedules a first pass. Afterward, invalidateAll, hasPendingBindings and
 * executeBindings each act on this binding's flag and then on all five children, so a pass here
 * also runs the included layouts.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.soltelor.realse.app.R;

public final class HomeBinding2 extends HomeBaseBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots in all. setIncludes(1, ...) places the five included layouts
        // inside the view at slot 1, pairing each layout name with the slot and layout id at the
        // same array position.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(1, 
                new String[] {"item_layout_home_sign_in_course","item_home_notice","item_memorize_home_status","item_memorize_home_chart",
                    "item_memorize_home_archive"}, new int[] {2,3,4,5,6}, 
                    new int[] {R.layout.item_layout_home_sign_in_course, R.layout.item_home_notice, R.layout.item_memorize_home_status, 
                        R.layout.item_memorize_home_chart, R.layout.item_memorize_home_archive});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.scroll, 7);
        sViewsWithIds.put(R.ViewIds.top_users, 8);
        sViewsWithIds.put(R.ViewIds.not_found_container, 9);
        sViewsWithIds.put(R.ViewIds.not_found_title, 10);
        sViewsWithIds.put(R.ViewIds.not_found_desc, 11);
    }

    public long mDirtyFlags = -1L;

    public HomeBinding2(View view) {
        this(view, mapBindings(view, 12, sIncludes, sViewsWithIds));
    }

    // Receives the views and included bindings mapped once from the layout.
    private HomeBinding2(View view, Object[] bindings) {
        // By slot, signInCourseBinding gets the item_memorize_home_archive binding (slot 6),
        // archiveBinding the chart one (5), statusBinding the sign-in-course one (2),
        // signInBinding the notice one (3) and chartBinding the status one (4).
        super(null, view,
                (ArchiveBaseBinding) bindings[6],
                (ChartBinding) bindings[5],
                (LinearLayout) bindings[1],
                (ProgressItemBinding) bindings[2],
                (LinearLayout) bindings[9],
                (TextButtonBaseBinding) bindings[3],
                (NestedScrollView) bindings[7],
                (ShimmerListItemBinding) bindings[4],
                (RecyclerView) bindings[8]);
        TextView textView = (TextView) bindings[11];
        TextView textView2 = (TextView) bindings[10];
        // Once mContainingBinding is set, a rebind request from the included binding is forwarded
        // to this parent.
        if (signInCourseBinding != null) signInCourseBinding.mContainingBinding = this;
        if (archiveBinding != null) archiveBinding.mContainingBinding = this;
        noticeContainer.setTag(null);
        if (statusBinding != null) statusBinding.mContainingBinding = this;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        if (signInBinding != null) signInBinding.mContainingBinding = this;
        if (chartBinding != null) chartBinding.mContainingBinding = this;
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Children run after this flag is cleared and outside the lock, in this fixed order.
        statusBinding.executePendingBindings();
        signInBinding.executePendingBindings();
        chartBinding.executePendingBindings();
        archiveBinding.executePendingBindings();
        signInCourseBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this flag is set or any child reports pending; evaluation stops at the first
        // child that does.
        return statusBinding.hasPendingBindings() ||
                signInBinding.hasPendingBindings() ||
                chartBinding.hasPendingBindings() ||
                archiveBinding.hasPendingBindings() ||
                signInCourseBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is 1 << 5; any nonzero value makes hasPendingBindings return true.
            mDirtyFlags = 32;
        }
        statusBinding.invalidateAll();
        signInBinding.invalidateAll();
        chartBinding.invalidateAll();
        archiveBinding.invalidateAll();
        signInCourseBinding.invalidateAll();
        // Each child's invalidateAll also requests a rebind, which its containing link forwards
        // here; this call covers this binding's own flag.
        requestRebind();
    }
}
