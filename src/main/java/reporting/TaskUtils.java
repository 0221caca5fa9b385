/*
 * Waits, with a time limit, on a task. It registers a listener that runs on a private
 * single-thread executor, blocks on a latch, then throws unless task.g() holds.
 */
package reporting;

import android.os.Looper;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

public abstract class TaskUtils
{
  public static final ExecutorService executor;
  
  public static void awaitTask(m9.m_2 task)
    throws InterruptedException, TimeoutException
  {
    CountDownLatch latch = new CountDownLatch(1);
    m9.j_2 listener = new m9.j_2(executor, new a6.v_2(20, latch), new m9.m_2(), 0);
    task.b.f(listener);
    task.n();
    if (Looper.getMainLooper() == Looper.myLooper()) {
        // Waits at most 3000 ms on the main thread and 4000 ms elsewhere; await's result is
        // ignored, so a timeout falls through to the checks below.
        latch.await(3000, TimeUnit.MILLISECONDS);
    } else {
        latch.await(4000, TimeUnit.MILLISECONDS);
    }
    // Checked in order: the d flag gives CancellationException, task.f() gives
    // IllegalStateException wrapping task.d(), and anything else is reported as TimeoutException.
    if (!task.g()) {
        if (task.d) {
            throw new CancellationException("Task is already canceled");
        }
        if (task.f()) {
            throw new IllegalStateException(task.d());
        } else {
            throw new TimeoutException();
        }
    }
    task.e();
  }
  
  static
  {
    long counterNumber = 1;
    AtomicLong counter = new AtomicLong(counterNumber);
    CountingThreadFactory threadFactory = new CountingThreadFactory(counter);
    ThreadPoolExecutor.DiscardPolicy discardPolicy = new ThreadPoolExecutor.DiscardPolicy();
    // One thread with an unbounded FIFO queue runs the work one item at a time, in order. Rejected
    // work is dropped silently, and the unconfigurable wrapper stops callers from resizing the
    // pool.
    ExecutorService unconfigurableService = Executors.unconfigurableExecutorService(new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), threadFactory, discardPolicy));
    TimeUnit unit = TimeUnit.SECONDS;
    Runtime runtime = Runtime.getRuntime();
    Runnable shutdownService = new ShutdownHookRunnable(unconfigurableService);
    String shutdownHookName = "Crashlytics Shutdown Hook for awaitEvenIfOnMainThread task continuation executor";
    Thread hook = new Thread(shutdownService, shutdownHookName);
    // At JVM exit the hook thread runs ShutdownHookRunnable on this executor.
    runtime.addShutdownHook(hook);
    executor = unconfigurableService;
  }
}
