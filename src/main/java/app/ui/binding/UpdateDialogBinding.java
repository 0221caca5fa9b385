/*
 * Binds a dialog with a progress bar, a status text and two buttons. The public constructor maps
 * the root into six slots, and the private one hands slots to ProgressButtonBinding and queues a
 * bind. executeBindings then copies pendingLabel into statusText when a relevant bit is dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;

import com.soltelor.realse.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

public final class UpdateDialogBinding extends ProgressButtonBinding  {

    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS =
                new SparseIntArray();
        // Slots 2 to 5 come from ids, while slot 0 is the root CardView and slot 1 the status
        // TextView, and neither of those is listed here.
        VIEW_IDS.put(R.id.download_update_lottie, 2);
        VIEW_IDS.put(R.id.yes, 3);
        VIEW_IDS.put(R.id.check_number_progress, 4);
        VIEW_IDS.put(R.id.no, 5);
    }

    public UpdateDialogBinding(android.view.View _root) {
        this(
                _root,
                mapBindings(
                        _root,
                        6,
                        null,
                        VIEW_IDS));
    }
    private UpdateDialogBinding(
            android.view.View _root,
            Object[] _bindings) {
        super(null, _root,
                (android.widget.ProgressBar) _bindings[4],
                (android.widget.TextView) _bindings[1],
                (androidx.appcompat.widget.AppCompatButton) _bindings[5],
                (androidx.appcompat.widget.AppCompatButton) _bindings[3]);

                this.statusText
                .setTag(null);

                ((androidx.cardview.widget.CardView) _bindings[0]).setTag(null);

                setRootTag(_root);
        invalidateAll();
    }

    public long dirtyFlags = -1L;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask in executeBindings, so an invalidateAll leads
                // to the label being set.
                dirtyFlags = 0x2L;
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
        // Flags are copied and cleared under the lock, so a change that arrives during the bind
        // stays for the next pass. For example, flags 0x2 give 0x2 & 0x3 = 2 and the text is set,
        // while flags 0x4 skip it.
        long dirtyFlagsLocal = 0;
        synchronized (this) {
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0;
        }
        String androidTextLabel = pendingLabel;
        if ((dirtyFlagsLocal & 0x3L) != 0) {
                    TextViewBindingAdapter.setText(this.statusText, androidTextLabel);
        }
    }
}
