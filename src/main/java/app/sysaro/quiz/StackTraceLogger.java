/*
 * Coroutine exception handler that prints the stack trace of every exception passed to it.
 */
package app.sysaro.quiz;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class StackTraceLogger extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public final int variant;

    /**
     * variant selects behaviour in handleException, though every value currently prints the same way.
     */
    public StackTraceLogger(CoroutineContext.Key params, int i) {
        // The key passed to the superclass is the one this element is stored under inside a
        // CoroutineContext.
        super(params);
        this.variant = i;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable e) {
        switch (variant) {
            case 0:
                e.printStackTrace();
                return;
            default:
                e.printStackTrace();
                return;
        }
    }
}
