package app.exam;

import com.soltelor.app.ui.exams.ExamViewModel;

import app.core.misc.ApiClientManager;

import coroutinecontext.ContextElement;
import coroutines.ExceptionHandler;
import coroutines.ExceptionHandlerKey;

/**
 * Coroutine exception handler bound to the exam view model, registered under the standard handler
 * key so it catches failures in its context.
 */
public final class ExamErrorSubscriber extends ContextElement implements ExceptionHandler {
    public final ExamViewModel viewModel;
    public final String message;

    public ExamErrorSubscriber(ExamViewModel viewModel, String message) {
        super(ExceptionHandlerKey.INSTANCE);
        this.viewModel = viewModel;
        this.message = message;
    }

    // A failed coroutine is reported to the view model's observers as an error result.
    @Override
    public final void handleException(Throwable e) {
        e.printStackTrace();
        ExamViewModel viewModel = this.viewModel;
        // postValue is used so the error can be published from any thread; observers receive it on
        // the main thread.
        viewModel.examData.postValue(ApiClientManager.createError(message));
    }
}
