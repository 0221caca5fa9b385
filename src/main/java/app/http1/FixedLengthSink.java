/*
 * Passes written bytes straight to the exchange's g with no framing added. Once closed, flush does
 * nothing and l throws. close writes nothing itself: it swaps out the n_2 delegate and sets
 * exchange state a to 3, as ChunkedSink does, though these methods are not synchronized.
 */
package app.http1;

import java.io.IOException;

import ri.b0_2;
import ri.f0_2;
import ri.g_2;
import ri.h_2;
import ri.n_2;

public final class FixedLengthSink implements b0_2 {
    public boolean closed;
    public final d7.e_2 exchange;
    public final n_2 timeout;

    public FixedLengthSink(d7.e_2 exchange) {
        this.exchange = exchange;
        this.timeout = new n_2(((h_2) exchange.g).e());
    }

    @Override
    public final void close() {
        if (!this.closed) {
            // closed is set first, so a repeated close skips the delegate swap and the state
            // change.
            this.closed = true;
            d7.e_2 currentExchange = this.exchange;
            n_2 forwardingTimeout = this.timeout;
            f0_2 delegate = forwardingTimeout.e;
            forwardingTimeout.e = f0_2.d;
            delegate.a();
            delegate.b();
            currentExchange.a = 3;
        }
    }

    @Override
    public final f0_2 e() {
        return this.timeout;
    }

    @Override
    public final void flush() throws IOException {
        if (!this.closed) {
            ((h_2) this.exchange.g).flush();
        }
    }

    @Override
    public final void l(g_2 source, long byteCount) {
        if (!this.closed) {
            fi.b_2.b(source.t, 0L, byteCount);
            ((h_2) this.exchange.g).l(source, byteCount);
            return;
        }
        throw new IllegalStateException("closed");
    }
}
