/*
 * Holds a root layout, a progress bar, two recycler lists, a header text, a justified text view
 * and a scroll view of a verse page as final fields. Nothing is bound here; the static bind method
 * resolves the binding of a view inflated from the named layout and casts it to this type.
 */
package app.ui.binding;

import android.view.View;

public abstract class VerseListBinding extends androidx.databinding.ViewDataBinding  {
    public static final int VERSION_LIMIT;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView verseList;
    public final android.widget.TextView headerText;
    public final com.soltelor.app.ui.components.JustifyText justifiedText;
    public final android.widget.ScrollView scrollView;
    public final androidx.recyclerview.widget.RecyclerView footerList;

    static {
        VERSION_LIMIT = 0;
    }

    /**
     * Two arguments share the RecyclerView type, so swapping verseList and footerList at a call
     * site compiles but mixes up the lists.
     */
    public VerseListBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root
            , final androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , final android.widget.ProgressBar progressBar
            , final androidx.recyclerview.widget.RecyclerView verseList
            , final android.widget.TextView headerText
            , final com.soltelor.app.ui.components.JustifyText justifiedText
            , final android.widget.ScrollView scrollView
            , final androidx.recyclerview.widget.RecyclerView footerList
            ) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.verseList = verseList;
        this.headerText = headerText;
        this.justifiedText = justifiedText;
        this.scrollView = scrollView;
        this.footerList = footerList;
    }

    public static VerseListBinding bind(View view) {
        return (VerseListBinding) bind(null, view, com.soltelor.realse.app.R.layout.fragment_quran_item);
    }
}
