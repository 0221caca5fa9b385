/*
 * Abstract holder for a tabbed verse screen: the verse text and title, translation and commentary
 * blocks each with a "more" text, a tab layout, and previous, next and end-session buttons. The
 * constructor only copies each view into a final field and passes 0 to the base. A concrete
 * subclass such as the review binding maps layout slots into this parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;

public abstract class AbstractVerseTabBinding extends BindingBase {

    public static final int sNoIncludes = 0;
    /**
     * The argument order differs from the field grouping. The three buttons come right after
     * commentaryMore, and verseTitle comes last and is typed AppCompatButton, not TextView. Seven
     * arguments are TextViews and four are AppCompatButtons, so a misordered call still compiles.
     */
    public AbstractVerseTabBinding(DataBindingComponent bindingComponent, View root, LinearLayout commentaryContainer, TextView commentaryMore, AppCompatButton endSessionButton, AppCompatButton nextVerseButton, AppCompatButton prevVerseButton, TextView commentaryVerseText,TextView translationVerseText,TextView translationTitle,TextView translateMore,TextView verseMore,TabLayout verseTabLayout,TextView verseText,AppCompatButton verseTitle) {
        super(0, root, bindingComponent);
        this.commentaryContainer = commentaryContainer;
        this.commentaryMore = commentaryMore;
        this.endSessionButton = endSessionButton;
        this.nextVerseButton = nextVerseButton;
        this.prevVerseButton = prevVerseButton;
        this.commentaryVerseText = commentaryVerseText;
        this.translationVerseText = translationVerseText;
        this.translationTitle = translationTitle;
        this.translateMore = translateMore;
        this.verseMore = verseMore;
        this.verseTabLayout = verseTabLayout;
        this.verseText = verseText;
        this.verseTitle = verseTitle;
    }
    /**
     * Holds the translation and commentary texts' counterpart for commentary, so its visibility
     * can be switched as one block.
     */
    public final LinearLayout commentaryContainer;
    public final TextView commentaryMore;
    public final AppCompatButton endSessionButton;
    public final AppCompatButton nextVerseButton;
    public final AppCompatButton prevVerseButton;
    public final TextView commentaryVerseText;
    public final TextView translationVerseText;
    public final TextView translationTitle;
    public final TextView translateMore;
    public final TextView verseMore;
    public final TabLayout verseTabLayout;
    public final TextView verseText;
    public final AppCompatButton verseTitle;

}
