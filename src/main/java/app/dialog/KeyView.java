package app.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.soltelor.realse.app.R;

import app.ui.binding.CardItemBinding;

/**
 * Card-style key whose pressed look is driven by TouchHandler through its binding.
 */
public final class KeyView extends FrameLayout {

    /**
     * The last touch action seen, compared by TouchHandler to skip duplicate events.
     */
    public int lastAction = 0;
    public int keyImage;
    public String keyText;
    public CardItemBinding binding;

    public final CardItemBinding getBinding() {
        return binding;
    }

    public final int getKeyImage() {
        return keyImage;
    }


    public final String getKeyText() {
        return keyText;
    }

    public final int getLastAction() {
        return lastAction;
    }

    public final void setBinding(CardItemBinding cardItemBinding) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cardItemBinding, "<set-?>");
        binding = cardItemBinding;
    }

    public final void setKeyImage(int keyImage) {
        this.keyImage = keyImage;
    }

    public final void setKeyText(String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "<set-?>");
        keyText = str;
    }

    public final void setLastAction(int i) {
        lastAction = i;
    }

    public KeyView(Context context, AttributeSet attrs, int i) {
        super(context, attrs, i);
        // A key without text (the blank key, backspace) holds "", as the keypad handler expects.
        keyText = "";
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_new_insert_phone_key, this, true, null);
    }

    public KeyView(Context context) {
        this(context, null, 0);
    }

    /** Shows the key's text, or its image when one is set. */
    public final void updateView() {
        binding.titleText.setText(keyText);
        if (keyImage != 0) {
            binding.trailingImage.setImageResource(keyImage);
        }
    }

    public final boolean setTouchListener(View view, MotionEvent event) {
        return new TouchHandler(0, this).onTouch(view, event);
    }

    /** The EditText holding focus in this key's window, or null. */
    public final EditText findFocusedEditText() {
        View focused = getRootView().findFocus();
        return focused instanceof EditText ? (EditText) focused : null;
    }

    /**
     * Applies this key to the phone field: a digit fills the next "_" of the ten-place mask,
     * backspace clears the last digit. Returns the digits entered so far.
     */
    public final String processInputNumber(EditText editText) {
        String digits = editText.getText().toString().replace("_", "");
        if (keyImage == R.drawable.ic_backspace) {
            if (!digits.isEmpty()) {
                digits = digits.substring(0, digits.length() - 1);
            }
        } else if (digits.length() < 10) {
            digits = digits + keyText;
        }
        StringBuilder masked = new StringBuilder(digits);
        while (masked.length() < 10) {
            masked.append('_');
        }
        editText.setText(masked);
        editText.setSelection(digits.length());
        return digits;
    }

}
