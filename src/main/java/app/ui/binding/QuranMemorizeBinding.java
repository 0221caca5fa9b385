/*
 * Binds the Quran memorization screen, which includes a toolbar layout as a nested binding. The
 * static tables describe 22 slots: slot 1 is the included toolbar and slots 2 to 21 are views
 * found by id. bindRoot maps the layout, casts each slot, builds the binding, links the toolbar
 * back to this parent and invalidates both. Dirty-state calls are forwarded to the toolbar
 * binding, so the pair rebinds and reports pending work together.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltelor.app.ui.components.JustifyText;
import com.soltelor.app.ui.components.PrimaryButton;
import com.soltelor.realse.app.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class QuranMemorizeBinding extends VerseCardBaseBinding {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // 22 is the total slot count: the root at 0, the toolbar at 1 and the twenty ids below.
        sIncludes = new IncludedLayouts(22);
        // The toolbar layout is included at index 1 under the root.
        sIncludes.setIncludes(0, new String[]{"toolbar_quran_layout"}, new int[]{1}, new int[]{R.layout.toolbar_quran_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.text_card, 2);
        sViewsWithIds.put(R.ViewIds.quran_container, 3);
        sViewsWithIds.put(R.ViewIds.page, 4);
        sViewsWithIds.put(R.ViewIds.besm, 5);
        sViewsWithIds.put(R.ViewIds.settings, 6);
        sViewsWithIds.put(R.ViewIds.desc, 7);
        sViewsWithIds.put(R.ViewIds.result, 8);
        sViewsWithIds.put(R.ViewIds.memorize_container, 9);
        sViewsWithIds.put(R.ViewIds.text_justify, 10);
        sViewsWithIds.put(R.ViewIds.text_scroll, 11);
        sViewsWithIds.put(R.ViewIds.text, 12);
        sViewsWithIds.put(R.ViewIds.intro, 13);
        sViewsWithIds.put(R.ViewIds.prompt_text, 14);
        sViewsWithIds.put(R.ViewIds.skip_intro, 15);
        sViewsWithIds.put(R.ViewIds.quran_loading, 16);
        sViewsWithIds.put(R.ViewIds.bottom_layout, 17);
        sViewsWithIds.put(R.ViewIds.submit, 18);
        sViewsWithIds.put(R.ViewIds.retry, 19);
        sViewsWithIds.put(R.ViewIds.record, 20);
        sViewsWithIds.put(R.ViewIds.processing, 21);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the toolbar's pending bindings right after clearing this binding's own flag, so one
        // executeBindings call settles both.
        this.archiveBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if either this binding's flag or the toolbar's is set. The toolbar is
            // queried only after this object's lock is released.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.archiveBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 2 rather than the 1 the single-layout bindings use; any non-zero value reads as
            // pending.
            this.mDirtyFlags = 2L;
        }
        // Invalidates the toolbar before requesting the rebind, so both bindings are marked dirty
        // when the rebind runs.
        this.archiveBinding.invalidateAll();
        requestRebind();
    }

    public QuranMemorizeBinding(DataBindingComponent bindingComponent, View root, TextView page, ConstraintLayout quranContainer, ConstraintLayout memorizeContainer, TextView besm, LinearLayout settings, ImageView desc, ProgressBar result, ConstraintLayout text, ImageView textJustify, TextView textScroll, PrimaryButton submit, ImageView hint, PrimaryButton retry, PrimaryButton processing, TextView title, CardView intro, JustifyText skipIntro, ArchiveBaseBinding2 archiveBinding) {
        super(bindingComponent, root, page, quranContainer, memorizeContainer, besm, settings, desc, result, text, textJustify, textScroll, submit, hint, retry, processing, title, intro, skipIntro, archiveBinding);
    }

    public static QuranMemorizeBinding bindRoot(View view) {
        Object includes = QuranMemorizeBinding.sIncludes;
        // The include table lets mapBindings place the toolbar's binding in slot 1, and the id
        // table places the other views in slots 2 to 21.
        Object[] boundViews = mapBindings(view, 22, QuranMemorizeBinding.sIncludes, QuranMemorizeBinding.sViewsWithIds);
        // Each cast's index comes from the id table. For example, slot 5 is besm and slot 17 is
        // bottom_layout, so changing an index in the table means changing the matching cast here.
        TextView view1 = (TextView) boundViews[5];
        ConstraintLayout layout = (ConstraintLayout) boundViews[17];
        ConstraintLayout layout1 = (ConstraintLayout) boundViews[0];
        TextView view2 = (TextView) boundViews[7];
        LinearLayout layout2 = (LinearLayout) boundViews[13];
        ConstraintLayout layout3 = (ConstraintLayout) boundViews[9];
        ImageView view3 = (ImageView) boundViews[4];
        ProgressBar bar = (ProgressBar) boundViews[21];
        TextView view4 = (TextView) boundViews[14];
        ConstraintLayout layout4 = (ConstraintLayout) boundViews[3];
        ProgressBar bar1 = (ProgressBar) boundViews[16];
        ImageView view5 = (ImageView) boundViews[20];
        TextView view6 = (TextView) boundViews[8];
        PrimaryButton button = (PrimaryButton) boundViews[19];
        ImageView view7 = (ImageView) boundViews[6];
        PrimaryButton button1 = (PrimaryButton) boundViews[15];
        PrimaryButton button2 = (PrimaryButton) boundViews[18];
        TextView view8 = (TextView) boundViews[12];
        CardView view9 = (CardView) boundViews[2];
        JustifyText text = (JustifyText) boundViews[10];
        ScrollView view10 = (ScrollView) boundViews[11];
        // Slot 1 holds the included toolbar, which comes back as a binding object rather than a
        // view.
        ArchiveBaseBinding2 toolbar = (ArchiveBaseBinding2) boundViews[1];
        // The locals are passed by position and their names do not follow the constructor's
        // parameter names, so match by position when editing.
        QuranMemorizeBinding binding = new QuranMemorizeBinding(null, view, view1, layout, layout1, view2, layout2, view3, bar, layout4, view5,
                view6, button, view7, button1, button2, view8, view9, text, toolbar);
        // -1 marks all bits dirty; invalidateAll below replaces it with 2.
        binding.mDirtyFlags = -1L;
        // Clears the tag on contentLayout, a field of the base class.
        binding.contentLayout.setTag(null);
        ViewDataBinding toolbarInclude = binding.archiveBinding;
        // Links the toolbar only when one was mapped. Setting mContainingBinding makes a rebind
        // that the toolbar requests go through this parent binding.
        if (toolbarInclude != null) {
            toolbarInclude.mContainingBinding = binding;
        }
        binding.setRootTag(view);
        // Marks this binding and the toolbar dirty and queues a rebind.
        binding.invalidateAll();
        return binding;
    }
}
