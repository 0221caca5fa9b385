/*
 * Abstract binding holding a start button and a result TextView, stored once by the constructor.
 * bind gets the binding for an already inflated view of the test fragment layout through the
 * data-binding library and casts it to this type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class TestResultBinding extends androidx.databinding.ViewDataBinding {

    public static final int EMPTY;
    public final Button startTestBtn;
    public final TextView tvResult;

    static {
        EMPTY = 0;
    }

    public TestResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Button startTestBtn, TextView tvResult) {
        super(0, root, bindingComponent);
        this.startTestBtn = startTestBtn;
        this.tvResult = tvResult;
    }

    public static TestResultBinding bind(View view) {
        return (TestResultBinding) bind(null, view, com.soltelor.realse.app.R.layout.fragment_test);
    }
}
