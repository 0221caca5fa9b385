/*
 * Writes to the exchange's g using HTTP/1.1 chunked framing. Each l call emits one chunk, and
 * close writes the zero-length terminating chunk. The closed flag makes close run only once, turns
 * flush into a no-op and makes l throw. Closing also detaches the n_2 delegate and sets exchange
 * state a to 3.
 */
package app.http1;

import java.io.IOException;

import ri.b0_2;
import ri.f0_2;
import ri.g_2;
import ri.h_2;
import ri.n_2;

public final class ChunkedSink implements b0_2 {
    public boolean closed;
    public final d7.e_2 exchange;
    public final n_2 timeout;

    public ChunkedSink(d7.e_2 exchange) {
        this.exchange = exchange;
        this.timeout = new n_2(((h_2) exchange.g).e());
    }

    @Override
    public final synchronized void close() {
        if (!this.closed) {
            // closed is set before anything is written, so if S throws, the sink still counts as
            // closed and a repeated close does nothing.
            this.closed = true;
            ((h_2) this.exchange.g).S("0\r\n\r\n");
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
    public final synchronized void flush() throws IOException {
        if (!this.closed) {
            ((h_2) this.exchange.g).flush();
        }
    }

    @Override
    public final void l(g_2 source, long byteCount) {
        if (!this.closed) {
            h_2 sink = (h_2) this.exchange.g;
            // A zero byteCount writes nothing, because an empty chunk would read as the
            // terminator. For example, 16 bytes are written as k(16), CRLF, the 16 bytes, then
            // CRLF.
            if (byteCount != 0) {
                sink.k(byteCount);
                sink.S("\r\n");
                sink.l(source, byteCount);
                sink.S("\r\n");
            }
        } else {
            throw new IllegalStateException("closed");
        }
    }
}
