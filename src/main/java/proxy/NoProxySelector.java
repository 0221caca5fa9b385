/*
 * Proxy selector that sends every connection direct: select answers any non-null URI with a result
 * built from Proxy.NO_PROXY and rejects null with IllegalArgumentException, and connectFailed
 * records nothing.
 */
package proxy;

import com.google.android.gms.internal.measurement.w4_2;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;

public final class NoProxySelector extends ProxySelector
{
	public static final NoProxySelector INSTANCE = new NoProxySelector();
	@Override
	public final List select(final URI uri)
	{
		if (uri != null)
		{
			return w4_2.n(Proxy.NO_PROXY);
		}
		throw new IllegalArgumentException("uri must not be null");
	}
	@Override
	public final void connectFailed(final URI uri, final SocketAddress socketAddress, final IOException ex)
	{
	}
}
