/*
 * Binds a screen layout holding a PlayerView, JustifyText views, spinners, buttons and one
 * include. bindRoot scans the tree once into 37 slots and casts each slot. It passes the views to
 * the base constructor in that constructor's own argument order, then clears a layout tag, links
 * the include held in scrollContent, tags the root view and invalidates. A dirty flag is the only
 * own state. executeBindings, hasPendingBindings and invalidateAll all forward to scrollContent,
 * so that child rebinds together with this binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.soltelor.app.ui.components.JustifyText;
import com.soltelor.app.ui.components.PrimaryButton;
import com.soltelor.realse.app.R;

public final class QuranPlayerBinding extends PlayerContentBinding {
    /**
     * Slot 0, the root, contains the toolbar_quran_layout include. mapBindings hands it back at
     * slot 1 as a child binding.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        includedLayouts.setIncludes(0, new String[]{"toolbar_quran_layout"}, new int[]{1}, new int[]{R.layout.toolbar_quran_layout});
        // The remaining views are located by id, with the id's value as the slot. For example,
        // R.id.sound_player at 2 is read back as the PlayerView.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.sound_player, 2);
        viewIdMap.put(R.id.text_card, 3);
        viewIdMap.put(R.id.quran_container, 4);
        viewIdMap.put(R.id.page, 5);
        viewIdMap.put(R.id.besm, 6);
        viewIdMap.put(R.id.settings, 7);
        viewIdMap.put(R.id.memorize_container, 8);
        viewIdMap.put(R.id.text_justify, 9);
        viewIdMap.put(R.id.text_scroll, 10);
        viewIdMap.put(R.id.text, 11);
        viewIdMap.put(R.id.submit_container, 12);
        viewIdMap.put(R.id.prompt_container, 13);
        viewIdMap.put(R.id.prompt_text, 14);
        viewIdMap.put(R.id.prompt_details, 15);
        viewIdMap.put(R.id.aya_container, 16);
        viewIdMap.put(R.id.submit_justify, 17);
        viewIdMap.put(R.id.submit_text, 18);
        viewIdMap.put(R.id.buttons, 19);
        viewIdMap.put(R.id.success_remember, 20);
        viewIdMap.put(R.id.fail_remember, 21);
        viewIdMap.put(R.id.show_submit_aya, 22);
        viewIdMap.put(R.id.quran_loading, 23);
        viewIdMap.put(R.id.bottom_layout, 24);
        viewIdMap.put(R.id.play_container, 25);
        viewIdMap.put(R.id.play, 26);
        viewIdMap.put(R.id.play_image, 27);
        viewIdMap.put(R.id.play_progress, 28);
        viewIdMap.put(R.id.next_prev_sep, 29);
        viewIdMap.put(R.id.prev, 30);
        viewIdMap.put(R.id.next, 31);
        viewIdMap.put(R.id.sysaro_card, 32);
        viewIdMap.put(R.id.sysaro_spinner, 33);
        viewIdMap.put(R.id.buttons_primary, 34);
        viewIdMap.put(R.id.submit, 35);
        viewIdMap.put(R.id.rest, 36);
    }

    public QuranPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, TextView textView, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, CardView cardView, Spinner spinner, ConstraintLayout constraintLayout4, PrimaryButton primaryButton, ConstraintLayout constraintLayout5, CardView cardView2, LinearLayout linearLayout, ImageView imageView, CardView cardView3, ImageView imageView2, ProgressBar progressBar, CardView cardView4, ConstraintLayout constraintLayout6, TextView textView2, TextView textView3, PrimaryButton primaryButton2, ImageView imageView3, PrimaryButton primaryButton3, PlayerView playerView, PrimaryButton primaryButton4, ConstraintLayout constraintLayout7, JustifyText justifyText, TextView textView4, PrimaryButton primaryButton5, TextView textView5, CardView cardView5, JustifyText justifyText2, ScrollView scrollView, ArchiveBaseBinding2 archiveBaseBinding2) {
        // Only forwards to the base constructor. Tag clearing, include linking and invalidation
        // live in bindRoot.
        super(bindingComponent, view, constraintLayout, textView, constraintLayout2, constraintLayout3, cardView, spinner, constraintLayout4, primaryButton, constraintLayout5, cardView2, linearLayout, imageView, cardView3, imageView2, progressBar, cardView4, constraintLayout6, textView2, textView3, primaryButton2, imageView3, primaryButton3, playerView, primaryButton4, constraintLayout7, justifyText, textView4, primaryButton5, textView5, cardView5, justifyText2, scrollView, archiveBaseBinding2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Clears the own flag, then runs scrollContent's pending bindings synchronously in the
        // same pass.
        this.scrollContent.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending while either this binding's flag or scrollContent reports work.
        return this.scrollContent.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        // Once bindRoot has linked scrollContent here, its own rebind request is routed to this
        // binding instead of being scheduled separately.
        this.scrollContent.invalidateAll();
        requestRebind();
    }

    public static QuranPlayerBinding bindRoot(View view) {
        Object includes = QuranPlayerBinding.includedLayouts;
        // 37 slots, indices 0 to 36, one more than the highest id slot.
        Object[] boundViews = mapBindings(view, 37, QuranPlayerBinding.includedLayouts, QuranPlayerBinding.viewIdMap);
        ConstraintLayout layout = (ConstraintLayout) boundViews[16];
        TextView view1 = (TextView) boundViews[6];
        ConstraintLayout layout1 = (ConstraintLayout) boundViews[24];
        ConstraintLayout layout2 = (ConstraintLayout) boundViews[19];
        ConstraintLayout layout3 = (ConstraintLayout) boundViews[34];
        CardView view2 = (CardView) boundViews[32];
        Spinner spinner = (Spinner) boundViews[33];
        // The root itself comes from slot 0 and is also passed as a constructor argument.
        ConstraintLayout layout4 = (ConstraintLayout) boundViews[0];
        PrimaryButton button = (PrimaryButton) boundViews[21];
        ConstraintLayout layout5 = (ConstraintLayout) boundViews[8];
        CardView view3 = (CardView) boundViews[31];
        LinearLayout layout6 = (LinearLayout) boundViews[29];
        ImageView view4 = (ImageView) boundViews[5];
        CardView view5 = (CardView) boundViews[26];
        LinearLayout layout7 = (LinearLayout) boundViews[25];
        ImageView view6 = (ImageView) boundViews[27];
        ProgressBar bar = (ProgressBar) boundViews[28];
        CardView view7 = (CardView) boundViews[30];
        ConstraintLayout layout8 = (ConstraintLayout) boundViews[13];
        TextView view8 = (TextView) boundViews[15];
        TextView view9 = (TextView) boundViews[14];
        ConstraintLayout layout9 = (ConstraintLayout) boundViews[4];
        ProgressBar bar1 = (ProgressBar) boundViews[23];
        PrimaryButton button1 = (PrimaryButton) boundViews[36];
        ImageView view10 = (ImageView) boundViews[7];
        PrimaryButton button2 = (PrimaryButton) boundViews[22];
        PlayerView view11 = (PlayerView) boundViews[2];
        PrimaryButton button3 = (PrimaryButton) boundViews[35];
        ConstraintLayout layout10 = (ConstraintLayout) boundViews[12];
        JustifyText text = (JustifyText) boundViews[17];
        TextView view12 = (TextView) boundViews[18];
        PrimaryButton button4 = (PrimaryButton) boundViews[20];
        TextView view13 = (TextView) boundViews[11];
        CardView view14 = (CardView) boundViews[3];
        JustifyText text1 = (JustifyText) boundViews[9];
        ScrollView view15 = (ScrollView) boundViews[10];
        // The include binding from slot 1 is passed as the last argument.
        ArchiveBaseBinding2 toolbar = (ArchiveBaseBinding2) boundViews[1];
        // Arguments follow the base constructor's order, so slot numbers jump around. For example,
        // slot 16 goes first, slot 6 second and the root from slot 0 seventh. A slot holding
        // another view type fails its cast above with ClassCastException.
        QuranPlayerBinding binding = new QuranPlayerBinding(null, view, layout, view1, layout1, layout2, view2, spinner, layout4, button,
                layout5, view3, layout6, view4, view5, view6, bar, view7, layout8, view8, view9, button1,
                view10, button2, view11, button3, layout10, text, view12, button4, view13, view14, text1,
                view15, toolbar);
        // Marks all bits dirty. invalidateAll below overwrites this with 2.
        binding.dirtyFlags = -1L;
        // Clears the layout tag that data binding left on this view, so only the root carries the
        // binding tag.
        binding.buttonLayout.setTag(null);
        ViewDataBinding toolbarInclude = binding.scrollContent;
        if (toolbarInclude != null) {
            // Linking before invalidateAll means the rebind that scrollContent.invalidateAll
            // requests is forwarded to this binding.
            toolbarInclude.mContainingBinding = binding;
        }
        binding.setRootTag(view);
        binding.invalidateAll();
        // The returned binding already has its first executeBindings pass scheduled by
        // requestRebind.
        return binding;
    }
}
