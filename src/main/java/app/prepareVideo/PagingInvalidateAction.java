package app.prepareVideo;

import x1.o0_2;

import kh.Function0;

import wg.Unit;

/**
 * Both modes do the same thing: call the paging source's invalidate callback if one is set.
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
                o0_2 invalidateCallback = ((androidx.paging.a_2) owner.e.w).d;
                // The callback can be absent before a source is attached, so the call is skipped
                // rather than failing.
                if (invalidateCallback != null) {
                    invalidateCallback.a();
                }
                return Unit.INSTANCE;
            }
            default: {
                o0_2 invalidateCallback = ((androidx.paging.a_2) owner.e.w).d;
                if (invalidateCallback != null) {
                    invalidateCallback.a();
                }
                return Unit.INSTANCE;
            }
        }
    }

}
