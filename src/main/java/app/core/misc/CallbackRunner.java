/*
 * Kotlin Function0 wrapper that runs an optional callback and always returns Unit. A null callback
 * is skipped instead of failing. Both branches of the mode switch do the same thing, so the mode
 * value never changes the outcome.
 */
package app.core.misc;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackRunner implements Function0 {
    public final Function0 callback;
    public final int mode;

    public CallbackRunner(int mode, Function0 callback) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Function0 action;
        switch (this.mode) {
            case 0:
                action = this.callback;
                if (action == null) {
                    return Unit.INSTANCE;
                }
                action.invoke();
                return Unit.INSTANCE;
            default:
                action = this.callback;
                if (action == null) {
                    return Unit.INSTANCE;
                }
                action.invoke();
                return Unit.INSTANCE;
        }
    }
}
