/*
 * Callback that takes a one-shot NewResource out of a ResourceOnce and reacts on the quiz screen
 * according to its status. On success it opens QuizResultDialog with the fragment's correct count
 * and the three thresholds fixed at construction. The dialog is given a callback that pops the
 * navigation back stack. The other statuses show an error toast, a server-error dialog or a
 * no-internet dialog, call showContent, or pass the NavController to CommonUtils.emitEmpty. invoke
 * always returns Unit.INSTANCE.
 */
package app.sysaro.quiz;

import androidx.navigation.fragment.NavHostFragment;
import com.soltelor.app.ui.sysaro.QuizFragment;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.app.utils.NewResource;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.core.misc.ResourceOnce;
import app.quiz.QuizResultDialog;
import app.text.CommonUtils;

public final class QuizResultHandler implements Function1 {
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
    public Object invoke(Object value) {
        // The argument must be a ResourceOnce holding a NewResource, or a ClassCastException is
        // thrown. When take() returns null, no branch runs.
        NewResource newResource = (NewResource) ((ResourceOnce) value).take();
        if (newResource != null) {
            // Dispatch on the ordinal of the resource status
            switch (newResource.getStatusResource()) {
                case SUCCESS: {
                    int correctCount = quizFragment.getCorrectCount();
                    Integer[] scoreThresholds = {95, 80};
                    // The message text is chosen by the isFromPrepareVideo argument.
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
                            () -> NavHostFragment.findNavController(quizFragment).popBackStack()
                    ).show(quizFragment.getParentFragmentManager(), "QuizResultDialog");
                    break;
                }
                case ERROR:
                    CommonUtils.showErrorToast(newResource, quizFragment.requireContext());
                    break;
                case SERVER_ERROR:
                    AppUtilsKt.showServerErrorDialog(quizFragment, null);
                    break;
                case LOADING:
                    quizFragment.showContent();
                    break;
                case AUTH_ERROR:
                    CommonUtils.emitEmpty(NavHostFragment.findNavController(quizFragment));
                    break;
                case OFFLINE:
                    AppUtilsKt.showNoInternetDialogDefault$default(quizFragment, null, 3);
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
