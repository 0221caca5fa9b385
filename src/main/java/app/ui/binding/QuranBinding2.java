/*
 * Binds a screen with a toolbar_quran_layout include, a sound player, a text card with justified
 * and scrollable text, a settings icon, a submit button and a loading bar, all located by slot.
 * Only the toolbar include is passed to ViewBindingHolder; the other views are cast locally. The
 * include is linked back to this binding and takes part in every rebinding step. Its pending state
 * counts toward this binding's, executeBindings flushes it, and invalidateAll invalidates it
 * before requesting a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import com.google.android.exoplayer2.ui.PlayerView;
import com.soltelor.app.ui.components.JustifyText;
import com.soltelor.app.ui.components.PrimaryButton;
import com.soltelor.realse.app.R;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class QuranBinding2 extends ViewBindingHolder {

    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    static {
        // Thirteen slots: 0 is a ConstraintLayout, 1 the toolbar include declared directly inside
        // slot 0, and 2 to 12 the ids below, in put order.
        sIncludes = new IncludedLayouts(13);
        QuranBinding2.sIncludes.setIncludes(0, new String[] {"toolbar_quran_layout"}, new int[] {1}, new int[] {R.layout.toolbar_quran_layout});
        sViewsWithIds = new SparseIntArray();
        QuranBinding2.sViewsWithIds.put(R.ViewIds.sound_player, 2);
        QuranBinding2.sViewsWithIds.put(R.ViewIds.text_card, 3);
        QuranBinding2.sViewsWithIds.put(R.ViewIds.quran_container, 4);
        QuranBinding2.sViewsWithIds.put(R.ViewIds.besm, 5);
        QuranBinding2.sViewsWithIds.put(R.ViewIds.settings, 6);
        QuranBinding2.sViewsWithIds.put(R.ViewIds.text_justify, 7);
        QuranBinding2.sViewsWithIds.put(R.ViewIds.text_scroll, 8);
        QuranBinding2.sViewsWithIds.put(R.ViewIds.text, 9);
        QuranBinding2.sViewsWithIds.put(R.ViewIds.buttons, 10);
        QuranBinding2.sViewsWithIds.put(R.ViewIds.submit, 11);
        QuranBinding2.sViewsWithIds.put(R.ViewIds.quran_loading, 12);
    }

    public QuranBinding2(final View root) {
        this(root, ViewDataBinding.mapBindings(root, 13, QuranBinding2.sIncludes,
                QuranBinding2.sViewsWithIds));
    }

    // Receives the views mapped from the layout so they can reach the super constructor.
    private QuranBinding2(final View root, final Object[] allBindings) {
        // Casting each local view checks at construction that the layout still uses these types; a
        // mismatch throws ClassCastException here.
        super(null, root, (ArchiveBaseBinding2) allBindings[1]);
        final TextView besm = (TextView) allBindings[5];
        final ConstraintLayout buttons = (ConstraintLayout) allBindings[10];
        final ConstraintLayout quranContainer = (ConstraintLayout) allBindings[4];
        final ProgressBar quranLoading = (ProgressBar) allBindings[12];
        final ImageView settings = (ImageView) allBindings[6];
        final PlayerView soundPlayer = (PlayerView) allBindings[2];
        final PrimaryButton submit = (PrimaryButton) allBindings[11];
        final TextView text = (TextView) allBindings[9];
        final CardView textCard = (CardView) allBindings[3];
        final JustifyText textJustify = (JustifyText) allBindings[7];
        final ScrollView textScroll = (ScrollView) allBindings[8];
        ((ConstraintLayout) allBindings[0]).setTag(null);
        // Linking the toolbar binding back to this one routes its rebind requests through this
        // binding.
        final ViewDataBinding toolbarBinding = (ArchiveBaseBinding2) this.container;
        if (toolbarBinding != null) {
            toolbarBinding.mContainingBinding = this;
        }
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        ((ArchiveBaseBinding2) this.container).executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
        }
        // The included toolbar's own pending work also counts, so a change to the toolbar alone
        // still triggers a pass here.
        if (((ArchiveBaseBinding2) this.container).hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value is 2 rather than 1; any nonzero value keeps hasPendingBindings true until
            // executeBindings clears it.
            this.dirtyFlags = 2L;
        }
        ((ArchiveBaseBinding2) this.container).invalidateAll();
        this.requestRebind();
    }
}
