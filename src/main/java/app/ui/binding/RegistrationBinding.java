/*
 * Binds the phone-number registration screen's views into SettingsBinding. The public constructor
 * maps the tree under root into 13 slots, with the root at 0 and ids at 1 to 12. The private
 * constructor casts seven of those slots into the base fields, clears the root RelativeLayout's
 * tag, registers itself on the root and invalidates. Rebinding is tracked only by dirtyFlags,
 * which executeBindings clears and hasPendingBindings tests.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;

import androidx.databinding.ViewDataBinding;

public final class RegistrationBinding extends SettingsBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.register_background, 1);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.invisible_input, 2);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.registration_logo, 3);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.tv_registration_title_text, 4);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.phone_number_input, 5);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.item_course_selection_redirect_institute_code_container, 6);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.confirm_user_agreement, 7);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.taeed, 8);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.user_agreement_link, 9);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.insertingPhoneNumberButton, 10);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.insertingPhoneNumberProgress, 11);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.productHostSwitch, 12);
    }

    public RegistrationBinding(View root) {
        // the views are mapped once and handed to the constructor below
        this(root, ViewDataBinding.mapBindings(root, 13, null, sViewsWithIds));
    }

    private RegistrationBinding(View root, Object[] bindings) {
        // Base order is not slot order. Slot 7, confirm_user_agreement, is cast to SwitchCompat
        // and goes first, slot 10's AppCompatButton comes second, and the EditTexts from slots 2
        // and 5 follow.
        super(null, root, (SwitchCompat) bindings[7]
            , (AppCompatButton) bindings[10]
            , (EditText) bindings[2]
            , (EditText) bindings[5]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[9]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after setRootTag; because field initialisers ran right after super, it overwrites
        // the all-ones dirtyFlags with 1 and schedules the first pass.
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // Only the local flag is consulted; no child binding is asked.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
