/*
 * Coroutine exception handler tied to one ExamViewModel and a fixed message. Each uncaught failure
 * is printed and then posted to the view model's download state as an error resource.
 */
package app.exam;

import com.soltelor.app.ui.exams.ExamViewModel;

import app.core.misc.ApiClientManager;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExamErrorSubscriber extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final ExamViewModel viewModel;
    public final String message;

    public ExamErrorSubscriber(ExamViewModel viewModel, String message) {
        // Registering under the handler key is what lets the coroutine context find this element
        // as its exception handler.
        super(CoroutineExceptionHandler.Key);
        this.viewModel = viewModel;
        this.message = message;
    }

    // A failed coroutine is reported to the view model's observers as an error result.
    @Override
    public final void handleException(CoroutineContext context, Throwable e) {
        e.printStackTrace();
        ExamViewModel viewModel = this.viewModel;
        // postValue can be called from a background thread, where the handler may run.
        viewModel.getDownloadState().postValue(ApiClientManager.errorResource(message));
    }
}
