/*
 * Certificate pinner holding a set of pins and a second value; check wraps the hostname and
 * certificates in a validator and hands it to b, and equality and hashing depend on both fields.
 */
package okhttp3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

import xg.j_2;

public final class CertificatePinner
{
	public static final CertificatePinner c;
	public final Set pins;
	public final qd.c_2 b;
	static
	{
		// The shared instance is built from an empty list and a null second field.
		c = new CertificatePinner(j_2.v0(new ArrayList()), null);
	}
	public final void check(final String hostname, final List peerCertificates)
	{
		this.b(hostname, new CertificatePinner$check$1(this, peerCertificates, hostname));
	}
	// No pin is matched here: any configured pin ends in the error built from the iterator.
	public final void b(final String hostname, final kh.a_2 certificateValidator)
	{
		final EmptyList sArray = EmptyList.s;
		final Iterator iterator = this.pins.iterator();
		if (iterator.hasNext())
		{
			throw z1.a_2.i(iterator);
		}
		sArray.getClass();
	}
	public CertificatePinner(final Set pins, final qd.c_2 b)
	{
		this.pins = pins;
		this.b = b;
	}
	@Override
	public final boolean equals(final Object o)
	{
		return o instanceof CertificatePinner && Intrinsics.areEqual(((CertificatePinner) o).pins, this.pins) && Intrinsics.areEqual(((CertificatePinner) o).b, this.b);
	}
	@Override
	public final int hashCode()
	{
		final int hashCode = this.pins.hashCode();
		final qd.c_2 b = this.b;
		// With an empty pin set (hash 0) and a null second field, the result is (0 + 1517) * 41 +
		// 0 = 62197.
		return (hashCode + 1517) * 41 + ((b != null) ? b.hashCode() : 0);
	}
}
