/*
 * Binds the confirm dialog. Its constructor maps seven view slots from the root and hands the
 * cancel and ok buttons, the image, and the title and details texts to ButtonPairBinding. With no
 * binding expressions, a pass only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltelor.app.ui.components.PrimaryButton;

import com.soltelor.realse.app.R;

import androidx.databinding.ViewDataBinding;

public final class ConfirmDialogBinding extends ButtonPairBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        final var sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.ViewIds.contain, 1);
        sparseIntArray.put(R.ViewIds.image, 2);
        sparseIntArray.put(R.ViewIds.title, 3);
        sparseIntArray.put(R.ViewIds.details, 4);
        sparseIntArray.put(R.ViewIds.ok, 5);
        sparseIntArray.put(R.ViewIds.cancel, 6);
    }

    public ConfirmDialogBinding(final View root) {
        // Seven slots: slot 0 is the root ConstraintLayout and slots 1 to 6 follow viewIdMap; for
        // example, slot 5 is ok and slot 6 is cancel.
        this(root, ViewDataBinding.mapBindings(root, 7, null, ConfirmDialogBinding.viewIdMap));
    }

    private ConfirmDialogBinding(View root, Object[] mapBindings) {
        super(null, root, ((PrimaryButton) mapBindings[6]), (TextView) mapBindings[4], (ImageView) mapBindings[2], (PrimaryButton) mapBindings[5], (TextView) mapBindings[3]);
        final var cancel = (PrimaryButton) mapBindings[6];
        final var contain = (LinearLayout) mapBindings[1];
        final var constraintLayout = (ConstraintLayout) mapBindings[0];
        constraintLayout.setTag(null);
        this.setRootTag(root);
        // Requests the first pass directly instead of through invalidateAll. dirtyFlags still
        // holds its initial -1, so hasPendingBindings is true until that pass sets it to 0.
        this.requestRebind();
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
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
