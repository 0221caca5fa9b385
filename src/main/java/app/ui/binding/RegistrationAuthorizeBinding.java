/*
 * Concrete binding for a code-entry registration screen that builds itself from a root view. The
 * public constructor maps the root plus fifteen views with ids into sixteen slots, and the private
 * one casts each slot and hands the views to the base. It then clears the root's tag, tags the
 * root with this binding and marks it dirty. The three overrides share one flag word:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.soltelor.realse.app.R;

public final class RegistrationAuthorizeBinding extends OtpInputBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The -1 initializer runs right after the base constructor returns, and invalidateAll in the
     * same constructor then sets the word to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.register_background, 1);
        sViewsWithIds.put(R.id.invisible_input, 2);
        sViewsWithIds.put(R.id.registration_logo, 3);
        sViewsWithIds.put(R.id.tv_registration_title_text, 4);
        sViewsWithIds.put(R.id.progress_bar, 5);
        sViewsWithIds.put(R.id.phone_number_input, 6);
        sViewsWithIds.put(R.id.registration_authorize_code_box, 7);
        sViewsWithIds.put(R.id.authorize_digit_cod_6, 8);
        sViewsWithIds.put(R.id.authorize_digit_cod_5, 9);
        sViewsWithIds.put(R.id.authorize_digit_cod_4, 10);
        sViewsWithIds.put(R.id.authorize_digit_cod_3, 11);
        sViewsWithIds.put(R.id.authorize_digit_cod_2, 12);
        sViewsWithIds.put(R.id.authorize_digit_cod_1, 13);
        sViewsWithIds.put(R.id.registration_authorize_resend_code, 14);
        sViewsWithIds.put(R.id.registration_authorize_timer, 15);
    }

    public RegistrationAuthorizeBinding(View root) {
        // mapBindings runs inside the this(...) argument because no statement may come before a
        // constructor call; sixteen slots cover the root at 0 plus ids 1 to 15, with no includes.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(root, 16, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout so they can be handed to the base binding
    private RegistrationAuthorizeBinding(View root, Object[] bindings) {
        // Digit fields are taken in reverse slot order: digit 1 is slot 13 and digit 6 is slot 8,
        // matching the table above.
        super(null, root,
                (EditText) bindings[13],   // authorize_digit_cod_1
                (EditText) bindings[12],   // authorize_digit_cod_2
                (EditText) bindings[11],   // authorize_digit_cod_3
                (EditText) bindings[10],   // authorize_digit_cod_4
                (EditText) bindings[9],    // authorize_digit_cod_5
                (EditText) bindings[8],    // authorize_digit_cod_6
                (EditText) bindings[2],    // invisible_input
                (EditText) bindings[6],    // phone_number_input
                (ProgressBar) bindings[5], // progress_bar
                (ImageView) bindings[1],   // register_background
                (TextView) bindings[14],   // registration_authorize_resend_code
                (TextView) bindings[15],   // registration_authorize_timer
                (ImageView) bindings[3]);  // registration_logo
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
