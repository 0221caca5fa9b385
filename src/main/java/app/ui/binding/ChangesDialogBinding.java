/*
 * Binds the changes dialog (a card with a title, a change text and a go-to-app button) to its root
 * view in the constructor. There are no binding expressions, so the dirty flags only record
 * whether a pass is pending, and executeBindings just clears them.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import com.soltelor.realse.app.R;

import androidx.databinding.ViewDataBinding;

public final class ChangesDialogBinding extends ComponentBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        final var sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.ViewIds.changes_title, 1);
        sparseIntArray.put(R.ViewIds.last_changes_text, 2);
        sparseIntArray.put(R.ViewIds.go_to_app, 3);
    }

    public ChangesDialogBinding(final View root) {
        super(0, root, null);
        // Four slots: slot 0 is the root CardView and slots 1 to 3 are the views listed in
        // viewIdMap. The child views are cast here but not kept.
        final Object[] mapBindings = mapBindings(root, 4, null, ChangesDialogBinding.viewIdMap);
        final var changesTitle = (TextView) mapBindings[1];
        final var goToApp = (AppCompatButton) mapBindings[3];
        final var lastChangesText = (TextView) mapBindings[2];
        final var cardView = (CardView) mapBindings[0];
        cardView.setTag(null);
        this.setRootTag(root);
        // Replaces the initial -1 with 2 and requests the first pass, which resets the flags to 0.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }
}
