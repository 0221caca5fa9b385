package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.soltelor.realse.app.R;

import androidx.databinding.DataBindingComponent;

/**
 * Binds a payment question card that has one mapped text view.
 */
public final class PaymentQuestionBinding extends CardTextBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the question text; slot 0 is the root.
        sViewsWithIds.put(R.ViewIds.qest_pay_text, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // Any non-zero value makes hasPendingBindings return true until clearDirtyFlags runs.
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public PaymentQuestionBinding(DataBindingComponent bindingComponent, View root, CardView payCard, TextView qestPayText) {
        super(bindingComponent, root, payCard, qestPayText);
    }
}
