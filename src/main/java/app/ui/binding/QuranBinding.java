/*
 * Binds a layout holding a toolbar include, two translate-button includes, a player view, a pager
 * and several cards. The public constructor maps the root into 21 slots. The private one casts
 * each slot to the type HomeContentBinding expects, links the includes back and queues the first
 * bind. invalidateAll, hasPendingBindings and executeBindings handle this binding's own dirty bit
 * and then extraBlock, leftButton and rightButton in that order.
 */
package app.ui.binding;

import android.util.SparseIntArray;

import com.soltelor.realse.app.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class QuranBinding extends HomeContentBinding  {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES =
                new IncludedLayouts(
                        21);
        // The toolbar_quran_layout include sits directly in the root, slot 0, and gets slot 2,
        // which is cast below to ArchiveBaseBinding2.
        INCLUDES.setIncludes(
                0,
                new String[] {"toolbar_quran_layout"},
                new int[] {2},
                new int[] {
                        R.layout.toolbar_quran_layout});
        // Both translate-button includes sit in the view at slot 1 and get slots 3 and 4, which
        // are cast below to BackTextBinding.
        INCLUDES.setIncludes(
                1,
                new String[] {"item_quran_translate_button", "item_quran_translate_button"},
                new int[] {3, 4},
                new int[] {
                        R.layout.item_quran_translate_button, R.layout.item_quran_translate_button});
        VIEW_IDS =
                new SparseIntArray();
        // Id-tagged views take slots 5 to 20, after the three include slots.
        VIEW_IDS.put(R.id.sound_player, 5);
        VIEW_IDS.put(R.id.text_card, 6);
        VIEW_IDS.put(R.id.besm, 7);
        VIEW_IDS.put(R.id.settings, 8);
        VIEW_IDS.put(R.id.quran_pager, 9);
        VIEW_IDS.put(R.id.quran_loading, 10);
        VIEW_IDS.put(R.id.bottom_layout, 11);
        VIEW_IDS.put(R.id.play, 12);
        VIEW_IDS.put(R.id.play_image, 13);
        VIEW_IDS.put(R.id.play_progress, 14);
        VIEW_IDS.put(R.id.qaari, 15);
        VIEW_IDS.put(R.id.spinner, 16);
        VIEW_IDS.put(R.id.prev_card, 17);
        VIEW_IDS.put(R.id.prev, 18);
        VIEW_IDS.put(R.id.next_card, 19);
        VIEW_IDS.put(R.id.next, 20);
    }

    public QuranBinding(android.view.View _root) {
        this(
                _root,
                ViewDataBinding.mapBindings(
                        _root,
                        21,
                        INCLUDES,
                        VIEW_IDS));
    }
    private QuranBinding(
            android.view.View _root,
            Object[] _bindings) {
        // The casts define the slot-to-argument wiring: for example, slot 7 is the first TextView
        // and slot 2 the toolbar include. A view of another type throws ClassCastException.
        super(null, _root,
                (android.widget.TextView) _bindings[7],
                (androidx.constraintlayout.widget.ConstraintLayout) _bindings[11],
                (android.widget.TextView) _bindings[20],
                (androidx.cardview.widget.CardView) _bindings[19],
                (androidx.cardview.widget.CardView) _bindings[12],
                (android.widget.ImageView) _bindings[13],
                (android.widget.ProgressBar) _bindings[14],
                (android.widget.TextView) _bindings[18],
                (androidx.cardview.widget.CardView) _bindings[17],
                (androidx.constraintlayout.widget.ConstraintLayout) _bindings[1],
                (android.widget.ProgressBar) _bindings[10],
                (androidx.viewpager.widget.ViewPager) _bindings[9],
                (android.widget.ImageView) _bindings[8],
                (com.google.android.exoplayer2.ui.PlayerView) _bindings[5],
                (android.widget.Spinner) _bindings[16],
                (BackTextBinding) _bindings[3],
                (BackTextBinding) _bindings[4],
                (com.lihang.ShadowLayout) _bindings[6],
                (ArchiveBaseBinding2) _bindings[2]);
                ((androidx.constraintlayout.widget.ConstraintLayout) _bindings[0]).setTag(null);

                this.listContainer.setTag(null);

                // included layouts report their changes to this binding
                if (this.leftButton != null) {
                    this.leftButton.mContainingBinding = this;
                }

                if (this.rightButton != null) {
                    this.rightButton.mContainingBinding = this;
                }

                if (this.extraBlock != null) {
                    this.extraBlock.mContainingBinding = this;
                }

                setRootTag(_root);
        invalidateAll();
    }
    public long dirtyFlags = -1L;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is this binding's own mark, and the three includes are invalidated
                // before the rebind is requested, so they are already dirty when it runs.
                dirtyFlags = 0x8L;
        }
        // extraBlock, leftButton and rightButton must be non-null here, since they are called
        // without checks.
        extraBlock.invalidateAll();
        leftButton.invalidateAll();
        rightButton.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // This binding's flags are checked first under the lock, then the includes are asked in
        // order and the first true ends the check.
        if (extraBlock.hasPendingBindings()) {
            return true;
        }
        if (leftButton.hasPendingBindings()) {
            return true;
        }
        if (rightButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // Clears this binding's flags, then runs the includes' pending bindings in the same order
        // invalidateAll uses.
        extraBlock.executePendingBindings();
        leftButton.executePendingBindings();
        rightButton.executePendingBindings();
    }
}
