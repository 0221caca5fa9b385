package app.network.callbacks;

import java.util.concurrent.Executor;

/**
  Executes the given command directly on the current thread.
 *
 * Implements the Executor interface.
 */
public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public void execute(Runnable command) {
        // Runs on the caller's thread, so callbacks run before execute returns.
        command.run();
    }
}
