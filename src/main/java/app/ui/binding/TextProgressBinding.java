/*
 * Keeps a text view and a progress bar as final fields; bind looks up the binding for a view
 * inflated from the start-exam layout and casts it to this type.
 */
package app.ui.binding;

import android.view.View;

public abstract class TextProgressBinding extends androidx.databinding.ViewDataBinding  {
    public static final int VERSION_LIMIT;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.TextView textView;

    static {
        VERSION_LIMIT = 0;
    }

    /**
     * The text view comes before the progress bar in the arguments, the reverse of the field
     * order.
     */
    public TextProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root
            , final android.widget.TextView textView
            , final android.widget.ProgressBar progressBar
            ) {
        super(0, root, bindingComponent);
        this.textView = textView;
        this.progressBar = progressBar;
    }

    public static TextProgressBinding bind(View view) {
        return (TextProgressBinding) bind(null, view, com.soltelor.realse.app.R.layout.fragment_start_exam);
    }
}
