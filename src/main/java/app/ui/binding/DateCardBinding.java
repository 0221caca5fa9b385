/*
 * Binds a date card whose views arrive through the constructor and are passed on to
 * PrimaryActionBinding, with VIEW_IDS mapping layout ids to binding slots 1 through 9. A single
 * dirty bit tracks pending work: invalidateAll sets it and asks for a rebind, and
 * hasPendingBindings reports it. executeBindings only clears it, because no view values are bound
 * here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltelor.app.ui.components.PrimaryButton;
import com.soltelor.realse.app.R;
import com.lihang.ShadowLayout;

import androidx.databinding.DataBindingComponent;

public final class DateCardBinding extends PrimaryActionBinding  {

    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS =
                new SparseIntArray();
        VIEW_IDS.put(R.id.date, 1);
        VIEW_IDS.put(R.id.card, 2);
        VIEW_IDS.put(R.id.container, 3);
        VIEW_IDS.put(R.id.image_card, 4);
        VIEW_IDS.put(R.id.title_container, 5);
        VIEW_IDS.put(R.id.button, 6);
        VIEW_IDS.put(R.id.title, 7);
        VIEW_IDS.put(R.id.sub, 8);
        VIEW_IDS.put(R.id.more, 9);
    }
    /**
     * Has no initializer, so it reads 0 and nothing is pending until invalidateAll sets 0x1.
     */
    public long dirtyFlags;

    public DateCardBinding(DataBindingComponent _bindingComponent,
            View _root,
            PrimaryButton button,
            ShadowLayout card,
            ConstraintLayout container,
            TextView date,
            ShadowLayout imageCard,
            TextView more,
            TextView sub,
            TextView title) {
        super(_bindingComponent, _root, button, card, container, date, imageCard, more, sub, title);
    }
    @Override
    public final void invalidateAll() {
        // dirtyFlags is only read and written under this object's lock, so a set here and a clear
        // in executeBindings cannot interleave.
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
