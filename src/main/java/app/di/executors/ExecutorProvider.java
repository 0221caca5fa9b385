/*
 * Supplies one of four coroutine dispatchers to a dependency container, each backed by an Executor
 * bound under its own qualifier: background, lightweight, blocking or UI thread. Each shared
 * constant carries an index. create switches on that index to pick the qualifier, asks the
 * container for the matching Executor, checks the result against null, and wraps it with
 * ExecutorDispatchers.
 */
package app.di.executors;

import androidx.lifecycle.h1_2;

import checks.NullChecks;

import components.DependencyFactory;
import components.QualifiedKey;

import coroutines.ExecutorDispatchers;

import java.util.concurrent.Executor;

import qualifiers.BackgroundQualifier;
import qualifiers.BlockingQualifier;
import qualifiers.LightweightQualifier;
import qualifiers.UiThreadQualifier;

public final class ExecutorProvider implements DependencyFactory {
    public static final ExecutorProvider BACKGROUND = new ExecutorProvider(0);
    public static final ExecutorProvider LIGHTWEIGHT = new ExecutorProvider(1);
    public static final ExecutorProvider BLOCKING = new ExecutorProvider(2);
    public static final ExecutorProvider UI_THREAD = new ExecutorProvider(3);
    /**
     * Selects the qualifier in create: 0 is background, 1 lightweight and 2 blocking; any other
     * value, 3 included, takes the UI-thread branch.
     */
    public final int index;

    public ExecutorProvider(int index) {
        this.index = index;
    }

    // Wraps the executor registered under this instance's qualifier as a dispatcher.
    @Override
    public final Object create(h1_2 container) {
        switch (this.index) {
            case 0:
                // The key pairs a qualifier class with Executor.class, so the four branches differ
                // only in the qualifier they pass.
                Object backgroundExecutor = container.h(new QualifiedKey(BackgroundQualifier.class, Executor.class));
                NullChecks.requireExpressionNotNull(backgroundExecutor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return ExecutorDispatchers.fromExecutor((Executor) backgroundExecutor);
            case 1:
                Object lightweightExecutor = container.h(new QualifiedKey(LightweightQualifier.class, Executor.class));
                NullChecks.requireExpressionNotNull(lightweightExecutor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return ExecutorDispatchers.fromExecutor((Executor) lightweightExecutor);
            case 2:
                Object blockingExecutor = container.h(new QualifiedKey(BlockingQualifier.class, Executor.class));
                NullChecks.requireExpressionNotNull(blockingExecutor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return ExecutorDispatchers.fromExecutor((Executor) blockingExecutor);
            default:
                Object uiExecutor = container.h(new QualifiedKey(UiThreadQualifier.class, Executor.class));
                NullChecks.requireExpressionNotNull(uiExecutor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return ExecutorDispatchers.fromExecutor((Executor) uiExecutor);
        }
    }
}
