/*
 * Holds three included card-text bindings, an options layout and a submit button as final fields
 * of a form binding. The constructor stores them in its parameter order, with the three includes
 * first, and passes 3 up, which equals the number of included bindings held.
 */
package app.ui.binding;

public abstract class SelectionFormBinding extends androidx.databinding.ViewDataBinding  {
    public static final int VERSION_LIMIT;
    public final android.widget.LinearLayout optionsLayout;
    public final com.soltelor.app.ui.components.PrimaryButton submitButton;
    /**
     * The three rows share one binding type, so only their position in the arguments tells them
     * apart.
     */
    public final app.ui.binding.CardTextBaseBinding includedFirst;
    public final app.ui.binding.CardTextBaseBinding includedSecond;
    public final app.ui.binding.CardTextBaseBinding includedThird;

    static {
        VERSION_LIMIT = 0;
    }

    public SelectionFormBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root
            , final app.ui.binding.CardTextBaseBinding includedFirst
            , final app.ui.binding.CardTextBaseBinding includedSecond
            , final app.ui.binding.CardTextBaseBinding includedThird
            , final android.widget.LinearLayout optionsLayout
            , final com.soltelor.app.ui.components.PrimaryButton submitButton
            ) {
        super(3, root, bindingComponent);
        this.includedFirst = includedFirst;
        this.includedSecond = includedSecond;
        this.includedThird = includedThird;
        this.optionsLayout = optionsLayout;
        this.submitButton = submitButton;
    }
}
