/*
 * Abstract binding base that holds four text views as public final fields, set once by the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class StatsTextBinding extends ViewDataBinding {
    public static final int BINDING_ID = 0;
    public final TextView fourthText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView firstText;

    /**
     * Parameters run first to fourth while the fields are declared fourth first; the names, not
     * the declaration order, decide which view each field holds.
     */
    public StatsTextBinding(DataBindingComponent component, View view, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        super(0, view, component);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }
}
