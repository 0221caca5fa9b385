package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltelor.app.ui.components.PrimaryButton;

/**
 * Payment form binding whose views all come in through the constructor.
 */
public final class PaymentBinding extends RegistrationFormBinding {

    /**
     * Slots 1 to 27 follow the layout order of the form views; the root is not listed here.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.title, 1);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.name_container, 2);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.name_title, 3);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.name, 4);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.special_pay_type, 5);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.pay_name, 6);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.pay_type_text, 7);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.special_pay_ghest, 8);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.pay_ghest_text, 9);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.price_container, 10);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.price, 11);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.first_qest, 12);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.first_qest_price, 13);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.free_separator, 14);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.paid_container, 15);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.discount_container2, 16);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.discount, 17);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.first_sep, 18);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.pay, 19);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.last_price, 20);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.discount_invite_container, 21);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.discount_container, 22);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.discount_apply, 23);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.discount_code, 24);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.invite_card, 25);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.invite_code, 26);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.button, 27);
    }

    /**
     * Starts at 0, unlike the classes that start at -1, so nothing counts as dirty until c0 runs.
     */
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The one flag bit marks the binding for a refresh through f0.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No variables are bound, so a rebind only resets the flags.
            mDirtyFlags = 0L;
        }
    }

    /**
     * This constructor takes views already resolved and passes every one to the base in the same
     * order; any mismatch in order would put views in the wrong fields.
     */
    public PaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, PrimaryButton button, TextView discount,
            PrimaryButton discountApply, EditText discountCode, ConstraintLayout discountContainer,
            LinearLayout discountContainer2, LinearLayout discountInviteContainer, LinearLayout firstQest,
            TextView firstQestPrice, View firstSep, View freeSeparator, EditText inviteCode, TextView lastPrice,
            TextView name, LinearLayout nameContainer, LinearLayout paidContainer, LinearLayout pay,
            TextView payGhestText, TextView payName, TextView payTypeText, LinearLayout priceContainer,
            LinearLayout specialPayGhest, LinearLayout specialPayType, TextView title) {
        super(bindingComponent, view, button, discount, discountApply, discountCode, discountContainer,
                discountContainer2, discountInviteContainer, firstQest, firstQestPrice, firstSep, freeSeparator,
                inviteCode, lastPrice, name, nameContainer, paidContainer, pay, payGhestText, payName, payTypeText,
                priceContainer, specialPayGhest, specialPayType, title);
    }

}
