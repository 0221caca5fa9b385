/*
 * Reads a body with no declared length by passing every request to super.A until it returns -1.
 * That -1 sets endOfStream and detaches the timeout, and later reads return -1 without touching
 * the exchange.
 */
package app.http1;

import ri.g_2;

public final class UnknownLengthSource extends AbstractHttpSource {
    public boolean endOfStream;

    public UnknownLengthSource(d7.e_2 exchange) {
        super(exchange);
    }

    @Override
    public final long A(g_2 sink, long byteCount) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sink, "sink");
        if (byteCount < 0) {
            throw new IllegalArgumentException(z1.a_2.n("byteCount < 0: ", byteCount).toString());
        } else if (this.closed) {
            throw new IllegalStateException("closed");
        } else if (this.endOfStream) {
            return -1;
        } else {
            long read = super.A(sink, byteCount);
            if (read == -1) {
                this.endOfStream = true;
                detachTimeout();
                return -1;
            }
            return read;
        }
    }

    @Override
    public final void close() {
        if (!this.closed) {
            // A source closed before reaching its end detaches here instead. Unlike
            // FixedLengthSource, no bytes are drained.
            if (!this.endOfStream) {
                detachTimeout();
            }
            this.closed = true;
        }
    }
}
