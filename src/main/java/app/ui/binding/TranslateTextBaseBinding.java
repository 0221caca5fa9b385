/*
 * Holds a card, a plain TextView and two JustifyText views in public final fields, filled in order
 * by the constructor for a subclass such as TranslateTextBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.soltelor.app.ui.components.JustifyText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TranslateTextBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CardView cardView;
    public final TextView textView;
    public final JustifyText textJustify;
    public final JustifyText textJustifyTwo;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The two JustifyText parameters share a type, so swapping them compiles. Their order decides
     * which field each view lands in.
     */
    public TranslateTextBaseBinding(DataBindingComponent _bindingComponent, View _root, CardView cardView, TextView textView, JustifyText textJustify, JustifyText textJustifyTwo) {
        super(0, _root, _bindingComponent);
        this.cardView = cardView;
        this.textView = textView;
        this.textJustify = textJustify;
        this.textJustifyTwo = textJustifyTwo;
    }
}
