package app.sysaro.quiz;

import com.google.android.gms.internal.measurement.w3_2;
import com.soltelor.app.ui.sysaro.QuizFragment;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.app.utils.NewResource;

import kh.l_2;
import app.core.misc.ResourceOnce;
import app.quiz.QuizResultDialog;
import app.text.CommonUtils;

/**
 * Reacts to a one-shot quiz submission result by showing the dialog, error or state that matches
 * its status.
 */
public final class QuizResultHandler implements l_2 {
    public final QuizFragment quizFragment;
    public final int correctThreshold;
    public final int wrongThreshold;
    public final int totalThreshold;

    public QuizResultHandler(
            QuizFragment quizFragment,
            int correctThreshold,
            int wrongThreshold,
            int totalThreshold
    ) {
        this.quizFragment = quizFragment;
        this.correctThreshold = correctThreshold;
        this.wrongThreshold = wrongThreshold;
        this.totalThreshold = totalThreshold;
    }

    @Override
    public Object b(Object value) {
        // take() yields the payload only once; a null means it was already consumed, and nothing
        // is shown again.
        NewResource newResource = (NewResource) ((ResourceOnce) value).take();
        if (newResource != null) {
            // Dispatch on the ordinal of the resource status
            switch (newResource.getStatusResource().ordinal()) {
                case 0: {
                    int correctCount = quizFragment.correctCount;
                    // Score percentages handed to the result dialog, highest first.
                    Integer[] scoreThresholds = {95, 80};
                    // Wording differs only between practice after a prepare video and a real exam.
                    String examMessage = quizFragment.getExamArgs().isFromPrepareVideo
                            ? "این تمرین رو با موفقیت سپری کردید"
                            : "این آزمون رو با موفقیت سپری کردید";

                    new QuizResultDialog(
                            correctCount,
                            correctThreshold,
                            wrongThreshold,
                            totalThreshold,
                            examMessage,
                            scoreThresholds,
                            0,
                            false,
                            new androidx.lifecycle.g_2(8, quizFragment)
                    ).n0(quizFragment.s(), "QuizResultDialog");
                    break;
                }
                case 1:
                    CommonUtils.showErrorToast(newResource, quizFragment.b0());
                    break;
                case 2:
                    AppUtilsKt.showServerErrorDialog(quizFragment, null);
                    break;
                case 3:
                    QuizFragment.showContent(quizFragment);
                    break;
                case 4:
                    CommonUtils.emitEmpty(w3_2.m(quizFragment));
                    break;
                case 6:
                    AppUtilsKt.showNoInternetDialogDefault$default(quizFragment, null, 3);
                    break;
            }
        }
        // Returns the shared unit value whatever the status.
        return wg.e_2.a;
    }
}
