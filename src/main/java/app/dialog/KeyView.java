package app.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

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
    }

}
