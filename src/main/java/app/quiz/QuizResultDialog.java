/*
 * Shows a blurred result dialog for a quiz from the counts, message, score, percent and thresholds
 * passed to the constructor. addCustomView must bind the layout before initViews runs, because
 * initViews throws while binding is still null. initViews shows one of two containers depending on
 * showReview, fills in its texts, writes the percent, tints the medal by threshold and wires the
 * primary button. When the dialog closes, onDismiss lets the base class finish and then calls
 * dismissCallback.produce().
 */
package app.quiz;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dialog.BaseBlurDialog;

import app.ui.binding.CardDetailBinding;

import app.ui.clicks.DispatchingClickListener;

import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import app.functions.CertificateValidator;

import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;

public final class QuizResultDialog extends BaseBlurDialog {
    public CardDetailBinding binding;
    public final CertificateValidator dismissCallback;
    public final int failCount;
    public final String message;
    public final boolean showReview;
    public final int passCount;
    public final int percent;
    public final int remainingCount;
    public final int score;
    public final Integer[] thresholds;

    @Override
    public final void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // The callback runs only after the base class has handled the dismissal.
        this.dismissCallback.produce();
    }

    public QuizResultDialog(
            int passCount, int failCount, int remainingCount, int percent,
            String message, Integer[] thresholds, int score, boolean showReview,
            CertificateValidator dismissCallback) {
        super(Integer.valueOf(R.layout.dialog_quiz_result), AppUtilsKt.dpToPxInt(20), 28);

        this.passCount = passCount;
        this.failCount = failCount;
        this.remainingCount = remainingCount;
        this.percent = percent;
        this.message = message;
        this.thresholds = thresholds;
        this.score = score;
        this.showReview = showReview;
        this.dismissCallback = dismissCallback;
    }

    @Override
    public final void addCustomView(View view) {
        // Stores the binding that initViews reads, so this must run first.
        this.binding = (CardDetailBinding) DataBindingUtil.bind(null, view, R.layout.dialog_quiz_result);
    }

    @Override
    public final void initViews() {
        showHeader(false);
        CardDetailBinding binding = this.binding;
        if (binding == null) {
            // This call throws, so the line after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = binding.subtitleText;
        String text = this.message;
        textView.setText(text);
        CardDetailBinding views = this.binding;
        if (views == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        LinearLayout reviewResultContainer = views.reviewResultContainer;
        Intrinsics.checkNotNullExpressionValue(reviewResultContainer, "reviewResultContainer");
        boolean showReview = this.showReview;
        // Exactly one container is visible: reviewResultContainer when showReview is false, and
        // resultContainer when it is true.
        AppUtilsKt.setVisibleOrGone(reviewResultContainer, !showReview);
        LinearLayout resultContainer = views.resultContainer;
        Intrinsics.checkNotNullExpressionValue(resultContainer, "resultContainer");
        AppUtilsKt.setVisibleOrGone(resultContainer, showReview);

        int score = this.score;
        int remainingCount = this.remainingCount;
        int passCount = this.passCount;
        // The review branch writes passCount, score and remainingCount with text suffixes, while
        // the other branch writes bare numbers, and only that branch shows failCount.
        if (showReview) {
            views.labelText.setText(passCount + " مرور موفق");
            views.footerText.setText(score + " امتیاز");
            views.valueText.setText(remainingCount + " آیه");
        } else {
            views.startText.setText(String.valueOf(score));
            views.actionButton.setText(String.valueOf(passCount));
            views.endText.setText(String.valueOf(this.failCount));
            views.titleText.setText(String.valueOf(remainingCount));
        }

        TextView percentText = views.captionText;
        int percent = this.percent;
        // The percent gets a "%" prefix, so 85 is shown as "%85".
        percentText.setText("%" + percent);

        CardDetailBinding iconBinding = this.binding;
        if (iconBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView medalImage = iconBinding.medalImage;
        // thresholds needs at least two entries, with index 0 checked before index 1. For
        // thresholds {90, 60}, a percent of 95 takes the first color, 75 takes the second and 40
        // takes the third.
        Integer[] thresholds = this.thresholds;
        // Tint depends on which threshold the percent reaches
        medalImage.setColorFilter(Color.parseColor(!(percent >= thresholds[0].intValue()) ? !(percent >= thresholds[1].intValue()) ? "#C89B85" : "#B5B5B5" : "#F5BF00"));

        // The listener receives 15 and this dialog.
        views.primaryButton.setOnClickListener(new DispatchingClickListener(15, this));
    }
}
