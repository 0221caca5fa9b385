/*
 * Binds the font settings view tree to fields by slot number and keeps a single dirty flag. The
 * public constructor maps twenty slots, and the private one casts them and passes twelve to
 * ScoreCardsBinding. It then clears the root's tag, stores this binding on the root and calls
 * invalidateAll. invalidateAll sets the flag to 1 and requests a rebind. hasPendingBindings is
 * true while the flag is nonzero, and executeBindings only sets it back to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltelor.realse.app.R;

import androidx.databinding.ViewDataBinding;

public final class FontSettingsBinding extends ScoreCardsBinding {
    /**
     * Nineteen ids in slots 1 to 19; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Starts at -1, so the binding counts as pending from construction onward.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIds.put(R.id.close, 1);
        sViewIds.put(R.id.title, 2);
        sViewIds.put(R.id.type, 3);
        sViewIds.put(R.id.type_card, 4);
        sViewIds.put(R.id.night, 5);
        sViewIds.put(R.id.night_title, 6);
        sViewIds.put(R.id.day, 7);
        sViewIds.put(R.id.day_title, 8);
        sViewIds.put(R.id.size_title, 9);
        sViewIds.put(R.id.font_card, 10);
        sViewIds.put(R.id.smaller, 11);
        sViewIds.put(R.id.size, 12);
        sViewIds.put(R.id.bigger, 13);
        sViewIds.put(R.id.card, 14);
        sViewIds.put(R.id.repeat_title, 15);
        sViewIds.put(R.id.repeat_card, 16);
        sViewIds.put(R.id.r_smaller, 17);
        sViewIds.put(R.id.r_size, 18);
        sViewIds.put(R.id.r_bigger, 19);
    }

    public FontSettingsBinding(View view) {
        // Twenty slots: the root plus the nineteen ids. The count must stay above the highest
        // slot, 19.
        this(view, ViewDataBinding.mapBindings(view, 20, null, sViewIds));
    }

    private FontSettingsBinding(View view, Object[] os) {
        // The slots follow the superclass parameter order. For example, slot 13 (bigger) goes
        // first as a CardView, slot 14 (card) next as the ConstraintLayout and slot 1 (close) as
        // the ImageView.
        super(null, view, (CardView) os[13], (ConstraintLayout) os[14], (ImageView) os[1], (CardView) os[7], (TextView) os[8], (CardView) os[5], (TextView) os[6], (CardView) os[19], (TextView) os[18], (CardView) os[17], (TextView) os[12], (CardView) os[11]);
        // These views are only checked for their types; they are not passed on.
        CardView fontCard = (CardView) os[10];
        CardView repeatCard = (CardView) os[16];
        TextView repeatTitle = (TextView) os[15];
        TextView sizeTitle = (TextView) os[9];
        LinearLayout title = (LinearLayout) os[2];
        TextView type = (TextView) os[3];
        CardView typeCard = (CardView) os[4];
        LinearLayout linearLayout = (LinearLayout) os[0];
        linearLayout.setTag(null);
        setRootTag(view);
        // Runs after setRootTag, so the rebind is requested only once the binding is attached to
        // its root.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
