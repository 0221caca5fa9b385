/*
 * Abstract base for a card item layout. Six of its eight views are each stored in two fields, so
 * either set of names reaches the same view. The container and the ProgressBar are stored once.
 * The static bind obtains the concrete binding for an inflated item_sysaro_landing view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class SurahCardBinding extends androidx.databinding.ViewDataBinding {
    public static final int NO_VIEW = 0;
    public final LinearLayout actionContainer;
    public final AppCompatButton actionNumberButton;
    public final ImageView backgroundImage;
    public final ConstraintLayout container;
    public final TextView englishPrice;
    public final TextView englishTitle;
    public final ProgressBar progressBar;
    public final TextView surahNum;
    // The same views under the names the landing pager reads.
    public final ImageView iconView;
    public final TextView headerText;
    public final TextView titleText;
    public final AppCompatButton nextButton;
    public final TextView preRegText;
    public final LinearLayout sysaroSubmitContainer;

    /**
     * Six parameters each fill two fields. For example, textView becomes both englishPrice and
     * titleText, and textView2 becomes both englishTitle and headerText. Setting text through one
     * name changes what the other name shows.
     */
    public SurahCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, ImageView imageView, LinearLayout linearLayout, TextView textView, TextView textView2, ConstraintLayout constraintLayout, AppCompatButton appCompatButton, ProgressBar progressBar, TextView textView3) {
        super(0, view, bindingComponent);
        this.backgroundImage = imageView;
        this.actionContainer = linearLayout;
        this.englishPrice = textView;
        this.englishTitle = textView2;
        this.container = constraintLayout;
        this.actionNumberButton = appCompatButton;
        this.progressBar = progressBar;
        this.surahNum = textView3;
        this.iconView = imageView;
        this.headerText = textView2;
        this.titleText = textView;
        this.nextButton = appCompatButton;
        this.preRegText = textView3;
        this.sysaroSubmitContainer = linearLayout;
    }

    public static SurahCardBinding bind(View view) {
        // The cast throws ClassCastException if the binding found for that layout is some other
        // type.
        return (SurahCardBinding) bind(null, view, com.soltelor.realse.app.R.layout.item_sysaro_landing);
    }
}
