/*
 * Holds the views of one detail card as typed final fields, so callers reach them without looking
 * views up. A subclass or factory supplies every view through the constructor, which stores each
 * one once. Four of them are then copied into a second set of fields, so both names lead to the
 * same object. No binding logic runs here; the superclass gets zero as its count argument, the
 * root view and the component.
 */
package app.ui.binding;

public abstract class CardDetailBinding extends androidx.databinding.ViewDataBinding  {
    public static final int VERSION_LIMIT;
    public final android.widget.TextView endText;
    public final android.widget.ImageView iconImage;
    public final android.widget.LinearLayout leftContainer;
    public final android.widget.TextView subtitleText;
    public final android.widget.TextView labelText;
    public final android.widget.TextView startText;
    public final android.view.View divider;
    public final android.widget.LinearLayout rightContainer;
    public final android.widget.TextView footerText;
    public final android.widget.TextView bodyText;
    public final android.widget.TextView titleText;
    public final android.widget.TextView captionText;
    public final com.soltelor.app.ui.components.PrimaryButton actionButton;
    public final android.widget.TextView valueText;
    // The same views under the names generated from their ids.
    public final android.widget.LinearLayout reviewResultContainer;
    public final android.widget.LinearLayout resultContainer;
    public final android.widget.ImageView medalImage;
    public final com.soltelor.app.ui.components.PrimaryButton primaryButton;

    static {
        VERSION_LIMIT = 0;
    }

    /**
     * Arguments arrive in a different order from the field declarations, so a caller must follow
     * this parameter list and not the fields. For example, the second argument is the action
     * button and the eleventh is the left container.
     */
    public CardDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root
            , final android.widget.TextView endText
            , final com.soltelor.app.ui.components.PrimaryButton actionButton
            , final android.widget.TextView subtitleText
            , final android.widget.ImageView iconImage
            , final android.widget.TextView labelText
            , final android.view.View divider
            , final android.widget.TextView startText
            , final android.widget.TextView footerText
            , final android.widget.TextView bodyText
            , final android.widget.TextView titleText
            , final android.widget.LinearLayout leftContainer
            , final android.widget.LinearLayout rightContainer
            , final android.widget.TextView captionText
            , final android.widget.TextView valueText
            ) {
        super(0, root, bindingComponent);
        this.endText = endText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.divider = divider;
        this.startText = startText;
        this.footerText = footerText;
        this.bodyText = bodyText;
        this.titleText = titleText;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.captionText = captionText;
        this.valueText = valueText;
        // The four aliases are assigned from the same parameters as rightContainer, leftContainer,
        // iconImage and actionButton, and all are final, so each pair always holds one reference
        // and a view is passed in only once.
        this.reviewResultContainer = rightContainer;
        this.resultContainer = leftContainer;
        this.medalImage = iconImage;
        this.primaryButton = actionButton;
    }
}
