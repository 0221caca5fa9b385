package app.sysaro.quiz;

import uh.s_2;

public final class StackTraceLogger extends ah.a_2 implements s_2 {

    public final int variant;

    /**
     * variant selects behaviour in V, though every value currently prints the same way.
     */
    public StackTraceLogger(ah.g_2 params, int i) {
        super(params);
        this.variant = i;
    }

    /**
     * Errors are only printed, not rethrown, so the failing work ends without further handling.
     */
    @Override
    public void V(Throwable e) {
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
