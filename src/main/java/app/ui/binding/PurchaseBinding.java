/*
 * Binds a purchase screen layout. bindRoot scans the tree once with mapBindings, casts each slot
 * to its view type and passes the views to the constructor in the base class's argument order. It
 * then clears layout tags, links the toolbar include, tags the root view and invalidates
 * everything. A dirty flag is the binding's only own state, and its three lifecycle methods also
 * drive the toolbar include so that child rebinds together with it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.soltelor.app.ui.components.PrimaryButton;
import com.soltelor.realse.app.R;

public final class PurchaseBinding extends CardButtonBinding {
    /**
     * Registers the toolbar include. The view in slot 1 contains toolbar_layout, which mapBindings
     * returns at slot 2 as a child binding rather than as a view.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        includedLayouts.setIncludes(1, new String[]{"toolbar_layout"}, new int[]{2}, new int[]{R.layout.toolbar_layout});
        // Each id's value is its slot in the mapBindings array. For example, R.id.button at 24 is
        // read back as boundViews[24].
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.progress, 3);
        viewIdMap.put(R.id.container, 4);
        viewIdMap.put(R.id.transition_container, 5);
        viewIdMap.put(R.id.title, 6);
        viewIdMap.put(R.id.discount_price, 7);
        viewIdMap.put(R.id.price, 8);
        viewIdMap.put(R.id.full_pay, 9);
        viewIdMap.put(R.id.full_pay_text, 10);
        viewIdMap.put(R.id.qest_pay, 11);
        viewIdMap.put(R.id.qest_pay_text, 12);
        viewIdMap.put(R.id.qest_container, 13);
        viewIdMap.put(R.id.q1_card, 14);
        viewIdMap.put(R.id.q1_text, 15);
        viewIdMap.put(R.id.q1_price, 16);
        viewIdMap.put(R.id.q2_card, 17);
        viewIdMap.put(R.id.q2_text, 18);
        viewIdMap.put(R.id.q2_price, 19);
        viewIdMap.put(R.id.q3_card, 20);
        viewIdMap.put(R.id.q3_text, 21);
        viewIdMap.put(R.id.q3_price, 22);
        viewIdMap.put(R.id.bottom, 23);
        viewIdMap.put(R.id.button, 24);
        viewIdMap.put(R.id.free, 25);
        viewIdMap.put(R.id.shadow_layout, 26);
    }

    public PurchaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, PrimaryButton primaryButton, ConstraintLayout constraintLayout, TextView textView, PrimaryButton primaryButton2, CardView cardView, TextView textView2, TextView textView3, ProgressBar progressBar, CardView cardView2, TextView textView4, TextView textView5, CardView cardView3, TextView textView6, TextView textView7, CardView cardView4, TextView textView8, TextView textView9, LinearLayout linearLayout, CardView cardView5, TextView textView10, SysaroHeaderBinding toolbarBinding, LinearLayout linearLayout2, ShadowLayout shadowLayout) {
        // Only forwards to the base constructor. Tag clearing, include linking and invalidation
        // happen in bindRoot, so an instance built here directly skips them.
        super(bindingComponent, view, primaryButton, constraintLayout, textView, primaryButton2, cardView, textView2, textView3, progressBar, cardView2, textView4, textView5, cardView3, textView6, textView7, cardView4, textView8, textView9, linearLayout, cardView5, textView10, toolbarBinding, linearLayout2, shadowLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Clears the own flag, then runs the toolbar include's pending bindings synchronously in
        // the same pass.
        this.toolbarBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the toolbar include is dirty.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Once bindRoot has linked the toolbar to this binding, the toolbar's own rebind request
        // is routed here instead of being scheduled separately.
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    public static PurchaseBinding bindRoot(View view) {
        Object includes = PurchaseBinding.includedLayouts;
        // 27 slots, indices 0 to 26. Slot 0 is the root and slot 1 is the view containing the
        // include; neither has an id entry.
        Object[] boundViews = mapBindings(view, 27, PurchaseBinding.includedLayouts, PurchaseBinding.viewIdMap);
        ConstraintLayout layout = (ConstraintLayout) boundViews[23];
        PrimaryButton button = (PrimaryButton) boundViews[24];
        ConstraintLayout layout1 = (ConstraintLayout) boundViews[4];
        TextView view1 = (TextView) boundViews[7];
        PrimaryButton button1 = (PrimaryButton) boundViews[25];
        CardView view2 = (CardView) boundViews[9];
        TextView view3 = (TextView) boundViews[10];
        TextView view4 = (TextView) boundViews[8];
        ProgressBar bar = (ProgressBar) boundViews[3];
        CardView view5 = (CardView) boundViews[14];
        TextView view6 = (TextView) boundViews[16];
        TextView view7 = (TextView) boundViews[15];
        CardView view8 = (CardView) boundViews[17];
        TextView view9 = (TextView) boundViews[19];
        TextView view10 = (TextView) boundViews[18];
        CardView view11 = (CardView) boundViews[20];
        TextView view12 = (TextView) boundViews[22];
        TextView view13 = (TextView) boundViews[21];
        LinearLayout layout2 = (LinearLayout) boundViews[13];
        CardView view14 = (CardView) boundViews[11];
        TextView view15 = (TextView) boundViews[12];
        TextView view16 = (TextView) boundViews[6];
        SysaroHeaderBinding toolbar = (SysaroHeaderBinding) boundViews[2];
        LinearLayout layout3 = (LinearLayout) boundViews[5];
        // Argument order is the base constructor's, not slot order. For example, the view from
        // slot 24 goes first and the ShadowLayout from slot 26 goes last.
        PurchaseBinding binding = new PurchaseBinding(null, view, button, layout1, view1, button1, view2, view3, view4, bar, view5,
                view6, view7, view8, view9, view10, view11, view12, view13, layout2, view14, view15, toolbar,
                layout3, (ShadowLayout) boundViews[26]);
        // Marks all bits dirty. binding.invalidateAll below replaces this with 2.
        binding.dirtyFlags = -1L;
        ((FrameLayout) boundViews[0]).setTag(null);
        ((LinearLayout) boundViews[1]).setTag(null);
        ViewDataBinding toolbarInclude = binding.toolbarBinding;
        if (toolbarInclude != null) {
            // This must run before invalidateAll, so the rebind that the toolbar requests is
            // forwarded to this binding.
            toolbarInclude.mContainingBinding = binding;
        }
        // Stores the binding as the root view's tag, so the root can be looked up again.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
