/*
 * Abstract holder for a text label wrapped in a ShadowLayout. The constructor's title argument is
 * stored in the field named label.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.lihang.ShadowLayout;

import androidx.databinding.DataBindingComponent;

public abstract class AbstractShadowLabelBinding extends BindingBase {

    public AbstractShadowLabelBinding(DataBindingComponent bindingComponent, View root, ShadowLayout shadowLayout, TextView title) {
        super(0, root, bindingComponent);
        this.shadowLayout = shadowLayout;
        this.label = title;
    }
    public final ShadowLayout shadowLayout;
    public final TextView label;
}
