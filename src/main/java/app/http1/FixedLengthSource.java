/*
 * Reads a body of known length. bytesRemaining counts down with each read, and super.A is never
 * asked for more than what is left. When the count reaches zero, at construction or after a read,
 * detachTimeout moves exchange state a from 5 to 6, and later reads return -1. A -1 from below
 * while bytes still remain is treated as a protocol error. close tries to discard unread bytes
 * before marking the source closed. exchange2 holds the same exchange as the base field.
 */
package app.http1;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

import ri.g_2;

public final class FixedLengthSource extends AbstractHttpSource {
    public long bytesRemaining;
    public final d7.e_2 exchange2;

    public FixedLengthSource(d7.e_2 exchange, long bytesRemaining) {
        super(exchange);
        this.exchange2 = exchange;
        this.bytesRemaining = bytesRemaining;
        // A zero-length body is finished at once, so the exchange must already be in state 5 or 6
        // here; otherwise detachTimeout throws.
        if (bytesRemaining == 0) {
            detachTimeout();
        }
    }

    @Override
    public final long A(g_2 sink, long byteCount) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sink, "sink");
        if (byteCount < 0) {
            throw new IllegalArgumentException(z1.a_2.n("byteCount < 0: ", byteCount).toString());
        } else if (this.closed) {
            throw new IllegalStateException("closed");
        } else if (this.bytesRemaining == 0) {
            return -1;
        } else {
            // Example: with 10 bytes left and a byteCount of 8192, only 10 are requested. A return
            // of 4 leaves 6; a return of 6 leaves 0 and detaches. A negative byteCount is rejected
            // before closed is checked.
            long read = super.A(sink, Math.min(this.bytesRemaining, byteCount));
            if (read != -1) {
                long remaining = this.bytesRemaining - read;
                this.bytesRemaining = remaining;
                if (remaining == 0) {
                    detachTimeout();
                }
                return read;
            }
            ((okhttp3.internal.connection.a_2) this.exchange2.e).l();
            // The stream ended early. l() runs on the exchange's e, then detachTimeout runs, and
            // the ProtocolException is thrown unchecked.
            ProtocolException protocolException = new ProtocolException("unexpected end of stream");
            detachTimeout();
            throw sneakyThrow(protocolException);
        }
    }

    @Override
    public final void close() {
        if (!this.closed) {
            if (this.bytesRemaining != 0) {
                // Discard the unread rest of the body before closing.
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                byte[] emptyBytes = fi.b_2.a;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
                boolean discarded = false;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // r receives this source and 100. Either a false result or an IOException
                    // leads to l() on the exchange's e followed by detachTimeout.
                    discarded = fi.b_2.r(this, 100);
                } catch (IOException ignored) {
                }
                if (!discarded) {
                    ((okhttp3.internal.connection.a_2) this.exchange2.e).l();
                    detachTimeout();
                }
            }
            // closed is set only after r has been handed this source, while A still accepts reads.
            // When nothing is left, close only sets the flag.
            this.closed = true;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
