/*
 * Binds a LinearLayout root holding one EditText found by its id, and keeps a single dirty flag.
 * The public constructor maps the views itself, while bind goes through the data binding lookup
 * for item_insert_phone_otp instead.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import com.soltelor.realse.app.R;

public final class OtpInputBinding extends SimpleBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Set after super returns but before the constructor body runs, so the binding is already
     * pending when the constructor requests its first pass.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndex.put(R.ViewIds.text_otp, 1);
    }

    public OtpInputBinding(View root) {
        this(root, bindChildren(root));
    }

    private OtpInputBinding(View root, Object[] bindings) {
        super(0, root, null);
        // The child view is only type-checked, not kept.
        EditText textOtp = (EditText) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first pass directly; the flag already holds -1 from its initializer, so
        // invalidateAll is not called.
        requestRebind();
    }

    // Collects the root and its indexed child views (index 0 is the root).
    private static Object[] bindChildren(View root) {
        return ViewDataBinding.mapBindings(root, 2, null, viewIdIndex);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) { this.dirtyFlags = 0L; }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) { if (dirtyFlags == 0L) return false; }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public static OtpInputBinding bind(View view) {
        // The cast throws ClassCastException if the binding created for that layout is of another
        // class.
        return (OtpInputBinding) bind(null, view, com.soltelor.realse.app.R.layout.item_insert_phone_otp);
    }
}
