/*
 * Reacts to edits in three kinds of field, picked by type, and does all its work in
 * afterTextChanged. Type 0 passes true to setEnabledDimmed on the shadow container only when the
 * fragment is not in its phone step and fewer than 10 characters remain after underscores are
 * removed. Type 1 moves OTP focus on once a digit box holds text. Any other type drives the search
 * box of a list fragment.
 */
package app.ui.callbacks2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ui.binding.InputFormBinding;
import app.ui.binding.RecyclerListBinding;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.DalrotoFragment;
import com.soltelor.app.ui.registration.RegisterFragment;
import com.soltelor.app.utils.AppUtilsKt;
import com.lihang.ShadowLayout;

import kotlin.text.StringsKt;


public final class TextChangeWatcher implements TextWatcher {

    public final int type;
    public final Fragment owner;
    public final Object target;

    /**
     * target and owner must fit the type: InputFormBinding with RegisterFragment for 0,
     * RecyclerListBinding with DalrotoFragment for other types. A mismatch throws
     * ClassCastException on the first edit.
     */
    public TextChangeWatcher(Object binding, Fragment fragment, int i) {
        this.type = i;
        this.target = binding;
        this.owner = fragment;
    }

    public final void afterTextChanged(Editable editable) {
        String obj;
        switch (this.type) {
            case 0:
                ShadowLayout shadowLayout = ((InputFormBinding) this.target).shadowContainer;
                RegisterFragment registerFragment = (RegisterFragment) this.owner;
                boolean z = true;
                // Underscores are stripped before counting. For example, 0912_______ leaves 4
                // characters so the flag stays true, while 10 digits turn it false.
                if (registerFragment.isPhoneStep() || editable != null && (obj = editable.toString()) != null && obj.replace("_", "").length() >= 10) {
                    z = false;
                }
                AppUtilsKt.setEnabledDimmed(shadowLayout, z);
                return;
            case 1:
                if (!(editable == null || StringsKt.isBlank(editable))) {
                    RegisterFragment registerFragment2 = (RegisterFragment) this.owner;
                    // The box's tag is passed with true, where BackspaceKeyListener passes false.
                    registerFragment2.moveOtpFocus(((TextView) this.target).getTag().toString(), true);
                }
                return;
            default:
                ImageView imageView = ((RecyclerListBinding) this.target).searchClose;
                // The close icon receives true only when the text is null or empty.
                AppUtilsKt.setVisibleOrGone(imageView, (editable != null ? editable.length() : 0) == 0);
                DalrotoFragment dalrotoFragment = (DalrotoFragment) this.owner;
                // A null Editable is passed on as null, not as an empty string.
                dalrotoFragment.onSearchTextChanged(editable != null ? editable.toString() : null);
                return;
        }
    }

    /**
     * This and onTextChanged do nothing for every type.
     */
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.type;
    }

    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.type;
    }

    /**
     * Fixes type to 1, so target is an OTP TextView and owner a RegisterFragment.
     */
    public TextChangeWatcher(TextView textView, RegisterFragment registerFragment) {
        this.type = 1;
        this.target = textView;
        this.owner = registerFragment;
    }
}
