/*
 * Base for FixedLengthSource and UnknownLengthSource. Its A passes reads straight to the
 * exchange's f, and its n_2 is built from f's own e() value, which e() hands out. The subclasses
 * keep the closed flag and apply their length rules on top of super.A, treating -1 as the end of
 * the data. detachTimeout and the failure path both work on the exchange's shared integer state a,
 * which should be 5 while reading and is moved to 6.
 */
package app.http1;

import java.io.IOException;

import ri.d0_2;
import ri.f0_2;
import ri.g_2;
import ri.i;
import ri.n_2;

public abstract class AbstractHttpSource implements d0_2 {
    public boolean closed;
    public final d7.e_2 exchange;
    public final n_2 timeout;

    public AbstractHttpSource(d7.e_2 exchange) {
        this.exchange = exchange;
        this.timeout = new n_2(((i) exchange.f).e());
    }

    @Override
    public final f0_2 e() {
        return this.timeout;
    }

    // Marks the body as fully read (state 6) and detaches the timeout.
    public final void detachTimeout() {
        d7.e_2 currentExchange = this.exchange;
        int state = currentExchange.a;
        // State 6 returns at once, so calling this a second time does nothing. State 5 swaps the
        // n_2's delegate for f0_2.d, calls a() and b() on the old delegate, and then sets state 6.
        // Any other state throws; for example, state 3 gives "state: 3".
        if (state != 6) {
            if (state == 5) {
                n_2 forwardingTimeout = this.timeout;
                f0_2 delegate = forwardingTimeout.e;
                forwardingTimeout.e = f0_2.d;
                delegate.a();
                delegate.b();
                this.exchange.a = 6;
                return;
            }
            throw new IllegalStateException("state: " + this.exchange.a);
        }
    }

    @Override
    public long A(g_2 sink, long byteCount) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sink, "sink");
        // On an IOException, l() runs on the exchange's e and then detachTimeout runs. After that
        // the same exception is rethrown without wrapping through sneakyThrow.
        try {
            if (false) {
                throw (IOException) null;
            }
            return ((i) this.exchange.f).A(sink, byteCount);
        } catch (IOException e10) {
            ((okhttp3.internal.connection.a_2) this.exchange.e).l();
            detachTimeout();
            throw sneakyThrow(e10);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
