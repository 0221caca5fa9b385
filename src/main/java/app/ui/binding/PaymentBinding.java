/*
 * Concrete payment form binding over RegistrationFormBinding. bindRoot looks up the form's views
 * by id, builds an instance and prepares it for its first rebind. VIEW_IDS gives each of 27 layout
 * ids a slot from 1 to 27, mapBindings fills a 28-slot array from the view tree, and bindRoot
 * casts slots to their widget types before handing them to the constructor. Dirty tracking follows
 * the sibling bindings: invalidateAll sets a nonzero flag and requests a rebind, and
 * executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltelor.app.ui.components.PrimaryButton;

public final class PaymentBinding extends RegistrationFormBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        // Slot numbers must stay below the 28 that bindRoot passes to mapBindings, so adding an id
        // here also needs a larger count there.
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
     * Guarded by synchronized(this) in all three overrides; bindRoot writes it directly while the
     * new instance is still local to that method.
     */
    public long mDirtyFlags;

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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * The views come in already cast; the constructor forwards them in the base class's
     * alphabetical parameter order and adds nothing of its own.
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

    public static PaymentBinding bindRoot(View view) {
        Object viewsWithIds = PaymentBinding.VIEW_IDS;
        // Of the 28 slots, slot 0 receives the root and slots 1 to 27 the views whose ids appear
        // in VIEW_IDS; a slot stays null if its id is not found in the tree.
        Object[] boundViews = mapBindings(view, 28, null, PaymentBinding.VIEW_IDS);
        // Each cast reads the slot VIEW_IDS assigned; for example, slot 27 holds the view with id
        // button and slot 24 the one with id discount_code. A view of a different class in the
        // layout throws ClassCastException here.
        PrimaryButton button = (PrimaryButton) boundViews[27];
        TextView view1 = (TextView) boundViews[17];
        PrimaryButton button1 = (PrimaryButton) boundViews[23];
        EditText text = (EditText) boundViews[24];
        ConstraintLayout layout = (ConstraintLayout) boundViews[22];
        LinearLayout layout1 = (LinearLayout) boundViews[16];
        LinearLayout layout2 = (LinearLayout) boundViews[21];
        LinearLayout layout3 = (LinearLayout) boundViews[12];
        TextView view2 = (TextView) boundViews[13];
        View view3 = (View) boundViews[18];
        View view4 = (View) boundViews[14];
        CardView view5 = (CardView) boundViews[25];
        EditText text1 = (EditText) boundViews[26];
        TextView view6 = (TextView) boundViews[20];
        TextView view7 = (TextView) boundViews[4];
        LinearLayout layout4 = (LinearLayout) boundViews[2];
        TextView view8 = (TextView) boundViews[3];
        LinearLayout layout5 = (LinearLayout) boundViews[15];
        LinearLayout layout6 = (LinearLayout) boundViews[19];
        TextView view9 = (TextView) boundViews[9];
        TextView view10 = (TextView) boundViews[6];
        TextView view11 = (TextView) boundViews[7];
        TextView view12 = (TextView) boundViews[11];
        LinearLayout layout7 = (LinearLayout) boundViews[10];
        LinearLayout layout8 = (LinearLayout) boundViews[8];
        LinearLayout layout9 = (LinearLayout) boundViews[5];
        TextView view13 = (TextView) boundViews[1];
        // No DataBindingComponent is supplied, so the instance is built with a null component.
        PaymentBinding binding = new PaymentBinding(null, view, button, view1, button1, text, layout, layout1, layout2, layout3,
                view2, view3, view4, text1, view6, view7, layout4, layout5, layout6, view9, view11, view12,
                layout7, layout8, layout9, view13);
        // Set to -1 first, then overwritten by invalidateAll below, which leaves it at 1.
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        // The root's plain tag is cleared before setRootTag attaches this binding to the root
        // view.
        binding.setRootTag(view);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true when
        // bindRoot returns; executeBindings then clears the flag without touching any view.
        binding.invalidateAll();
        return binding;
    }
}
