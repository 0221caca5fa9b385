/*
 * Holds the views of a quiz question screen: a submit button, a content layout, a page indicator,
 * the question card and its texts, an answer list and a bottom layout. The constructor stores each
 * view once and points toolbar at the same object as bottomLayout. bind attaches a binding to a
 * view inflated from layout fragment_quiz and casts it to this type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.soltelor.app.ui.components.PrimaryButton;
import com.zhpan.indicator.IndicatorView;

public abstract class QuizQuestionBaseBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Final with no initializer, so the static block assigns it 0 exactly once.
     */
    public static final int DEFAULT_VALUE;
    public final com.soltelor.app.ui.components.PrimaryButton submitButton;
    public final LinearLayout contentLayout;
    public final com.zhpan.indicator.IndicatorView indicatorView;
    public final androidx.cardview.widget.CardView questionCard;
    public final android.widget.TextView subtitleText;
    public final com.elyeproj.loaderviewlibrary.LoaderTextView questionText;
    public final androidx.recyclerview.widget.RecyclerView answerList;
    public final android.widget.TextView titleText;
    public final android.widget.TextView questionIdText;
    public final ConstraintLayout bottomLayout;
    /** The same view under the name generated from its id. */
    public final ConstraintLayout toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter order is fixed, and three parameters (subtitleText, titleText, questionIdText) are
     * TextView. Swapping two of them still compiles and only shows up at run time.
     */
    public QuizQuestionBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                      PrimaryButton submitButton, LinearLayout contentLayout, IndicatorView indicatorView,
                                      CardView questionCard, TextView subtitleText, LoaderTextView questionText,
                                      RecyclerView answerList, TextView titleText, TextView questionIdText,
                                      ConstraintLayout bottomLayout) {
        super(0, root, bindingComponent);
        this.submitButton = submitButton;
        this.contentLayout = contentLayout;
        this.indicatorView = indicatorView;
        this.questionCard = questionCard;
        this.subtitleText = subtitleText;
        this.questionText = questionText;
        this.answerList = answerList;
        this.titleText = titleText;
        this.questionIdText = questionIdText;
        this.bottomLayout = bottomLayout;
        this.toolbar = bottomLayout;
    }

    public static QuizQuestionBaseBinding bind(View view) {
        // Passes no component; the cast succeeds only if the binding for fragment_quiz is a
        // QuizQuestionBaseBinding subtype.
        return (QuizQuestionBaseBinding) bind(null, view, com.soltelor.realse.app.R.layout.fragment_quiz);
    }
}
