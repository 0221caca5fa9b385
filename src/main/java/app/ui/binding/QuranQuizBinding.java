package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.soltelor.app.ui.components.PrimaryButton;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for the quran quiz layout; the only bound state is the included toolbar, so each
 * lifecycle call also forwards to that child binding.
 */
public final class QuranQuizBinding extends BasePrimaryButtonBinding  {
    public static final IncludedLayouts INCLUDED_LAYOUTS;
        static {
            // Slot count 18 covers the root (0), the toolbar include (1) and the sixteen id-mapped
            // views (2 to 17); adding a view means raising this size.
            INCLUDED_LAYOUTS = new IncludedLayouts(18);
            // The toolbar include sits under root slot 0 and lands in slot 1, which is why the id
            // map starts at 2.
            INCLUDED_LAYOUTS.setIncludes(0, 
                new String[] {"toolbar_quran_layout"},
                new int[] {1},
                new int[] {com.soltelor.realse.app.R.layout.toolbar_quran_layout});
        }
    /**
     * Maps view ids to binding slots; every slot must be unique and below the size given to
     * IncludedLayouts.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
        static {
            VIEWS_WITH_IDS = new SparseIntArray();
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.text_card, 2);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.quran_container, 3);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.desc, 4);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.aya_box, 5);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.stroke, 6);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.tooltip, 7);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.click_tooltip, 8);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.scroll, 9);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.pieces_in_box, 10);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.pieces, 11);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.result_container, 12);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.score, 13);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.result_text, 14);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.end_result_text, 15);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.button, 16);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.quran_loading, 17);
        }

    public long mDirtyFlags;

    
    public QuranQuizBinding(DataBindingComponent bindingComponent,
        View root, PrimaryButton button, TextView clickTooltip,
        ConstraintLayout ayaBox, TextView desc, TextView endResultText,
        FlexboxLayout pieces, FlexboxLayout piecesInBox, ConstraintLayout quranContainer,
        ProgressBar quranLoading, LinearLayout resultContainer, TextView resultText,
        TextView score, ImageView stroke, FrameLayout textCard,
        ArchiveBaseBinding2 actionState, TextView tooltip) {
        super(bindingComponent, root, button, clickTooltip, 
            ayaBox, desc, endResultText, pieces, piecesInBox, quranContainer, 
            quranLoading, resultContainer, resultText, score, stroke, textCard, 
            actionState, tooltip);
    }
    /**
     * Clears this binding's flags under the lock, then flushes the toolbar outside it, so the
     * child's work never runs while holding this binding's monitor.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        actionState.executePendingBindings();
    }
    /**
     * Flag 0x2 marks this binding dirty; the toolbar is invalidated too, so one rebind refreshes
     * both.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        actionState.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if either this binding or the toolbar child still has dirty state.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionState.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
