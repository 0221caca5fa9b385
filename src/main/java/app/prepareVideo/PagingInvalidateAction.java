package app.prepareVideo;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * Both modes do the same thing: retry the adapter's failed load, if any.
 */
public final class PagingInvalidateAction implements Function0 {
    public final int mode;
    public final VideoPagingAdapter owner;

    public PagingInvalidateAction(VideoPagingAdapter owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (mode) {
            case 0: {
                // Retries the failed load, if any.
                owner.retry();
                return Unit.INSTANCE;
            }
            default: {
                owner.retry();
                return Unit.INSTANCE;
            }
        }
    }

}
