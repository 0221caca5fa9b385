/*
 * Binds a phone-entry and one-time-code form whose layout repeats the item_insert_phone_otp
 * include five times. The public constructor runs mapBindings over 20 slots. The private one casts
 * the slots to view types for InputFormBinding, stores the five include bindings and links each of
 * them back to this binding. invalidateAll, hasPendingBindings and executeBindings each handle
 * this binding's own dirty bit and then each keypad in order from one to five.
 */
package app.ui.binding;

import android.util.SparseIntArray;

import com.soltelor.realse.app.R;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class PhoneOtpBinding extends InputFormBinding  {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    static {
        INCLUDES =
                new IncludedLayouts(
                        20);
        // All five includes sit inside the view in slot 1 and receive slots 2 through 6, one each,
        // which the constructor reads back as keypadOne to keypadFive.
        INCLUDES.setIncludes(
                1,
                new String[] {"item_insert_phone_otp", "item_insert_phone_otp", "item_insert_phone_otp", "item_insert_phone_otp", "item_insert_phone_otp"},
                new int[] {2, 3, 4, 5, 6},
                new int[] {
                        R.layout.item_insert_phone_otp, R.layout.item_insert_phone_otp, R.layout.item_insert_phone_otp, R.layout.item_insert_phone_otp,
                        R.layout.item_insert_phone_otp});
        VIEW_IDS =
                new SparseIntArray();
        // Id-tagged views take slots 7 to 19, slot 0 is the root ConstraintLayout, and slot 1 is
        // not listed here.
        VIEW_IDS.put(R.id.phone_container, 7);
        VIEW_IDS.put(R.id.call, 8);
        VIEW_IDS.put(R.id.pre_code, 9);
        VIEW_IDS.put(R.id.number, 10);
        VIEW_IDS.put(R.id.user_agreement, 11);
        VIEW_IDS.put(R.id.otp_container, 12);
        VIEW_IDS.put(R.id.phone, 13);
        VIEW_IDS.put(R.id.otp_timer, 14);
        VIEW_IDS.put(R.id.keyboard, 15);
        VIEW_IDS.put(R.id.button, 16);
        VIEW_IDS.put(R.id.submit_text, 17);
        VIEW_IDS.put(R.id.submit_loading, 18);
        VIEW_IDS.put(R.id.keyboard_container, 19);
    }
    public final SimpleBinding keypadOne;
    public final SimpleBinding keypadTwo;
    public final SimpleBinding keypadThree;
    public final SimpleBinding keypadFour;
    public final SimpleBinding keypadFive;

    public PhoneOtpBinding(android.view.View _root) {
        this(
                _root,
                ViewDataBinding.mapBindings(
                        _root,
                        20,
                        INCLUDES,
                        VIEW_IDS));
    }
    private PhoneOtpBinding(
            android.view.View _root,
            Object[] _bindings) {
        // Each cast fixes which slot feeds which superclass argument: for example, slot 10 is the
        // EditText and slot 16 the ShadowLayout. A view of another type in a slot throws
        // ClassCastException.
        super(null, _root,
                (com.lihang.ShadowLayout) _bindings[16],
                (androidx.constraintlayout.widget.ConstraintLayout) _bindings[0],
                (android.widget.LinearLayout) _bindings[19],
                (android.widget.EditText) _bindings[10],
                (android.widget.LinearLayout) _bindings[12],
                (android.widget.LinearLayout) _bindings[1],
                (android.widget.TextView) _bindings[14],
                (android.widget.TextView) _bindings[13],
                (android.widget.LinearLayout) _bindings[7],
                (android.widget.ProgressBar) _bindings[18],
                (android.widget.TextView) _bindings[17],
                (android.widget.TextView) _bindings[11]);

        this.formContainer
                .setTag(null);

        // included layouts report their changes to this binding
        this.keypadOne =
                ((SimpleBinding) _bindings[2]);

        // A missing include leaves its slot null, so the link is skipped rather than dereferenced.
        if (this.keypadOne != null) {
            this.keypadOne.mContainingBinding = this;
        }

        this.keypadTwo =
                ((SimpleBinding) _bindings[3]);

        if (this.keypadTwo != null) {
            this.keypadTwo.mContainingBinding = this;
        }

        this.keypadThree =
                ((SimpleBinding) _bindings[4]);

        if (this.keypadThree != null) {
            this.keypadThree.mContainingBinding = this;
        }

        this.keypadFour =
                ((SimpleBinding) _bindings[5]);

        if (this.keypadFour != null) {
            this.keypadFour.mContainingBinding = this;
        }

        this.keypadFive =
                ((SimpleBinding) _bindings[6]);

        if (this.keypadFive != null) {
            this.keypadFive.mContainingBinding = this;
        }

        this.rowThree
                .setTag(null);

            setRootTag(_root);
        // invalidateAll touches all five keypads, so it must run after they are assigned. The
        // dirtyFlags initializer has already run by this point, and this call replaces its -1 with
        // 0x1.
        invalidateAll();
    }
    public long dirtyFlags = -1L;
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        keypadOne.invalidateAll();
        keypadTwo.invalidateAll();
        keypadThree.invalidateAll();
        keypadFour.invalidateAll();
        keypadFive.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Stops at the first keypad with pending work, so later keypads are not asked once one
        // returns true.
        if (keypadOne.hasPendingBindings()) {
            return true;
        }
        if (keypadTwo.hasPendingBindings()) {
            return true;
        }
        if (keypadThree.hasPendingBindings()) {
            return true;
        }
        if (keypadFour.hasPendingBindings()) {
            return true;
        }
        if (keypadFive.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // This binding's flags are cleared first, then each keypad's pending bindings run in order
        // from one to five.
        keypadOne.executePendingBindings();
        keypadTwo.executePendingBindings();
        keypadThree.executePendingBindings();
        keypadFour.executePendingBindings();
        keypadFive.executePendingBindings();
    }
}
