/*
 * Indexes CA certificates by subject name and finds which one signed a given certificate.
 * findIssuer takes the certificates whose subject equals the certificate's issuer name. It returns
 * the first one whose public key verifies the signature, or null if none does. Several CAs may
 * share one subject, so each name maps to an insertion-ordered set, and the earliest-added
 * certificate that verifies wins.
 */
package app.net.cert;

import java.security.cert.X509Certificate;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import kotlin.jvm.internal.Intrinsics;

public final class IssuerCertIndex implements IssuerLookup {
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> certsByIssuer;

    /**
     * An empty array gives an empty map, so findIssuer then returns null for every certificate.
     * Equal duplicate certificates collapse into one set entry.
     */
    public IssuerCertIndex(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        LinkedHashMap<X500Principal, Set<X509Certificate>> linkedHashMap = new LinkedHashMap<>();
        for (X509Certificate x509Certificate : caCerts) {
            X500Principal subjectX500Principal = x509Certificate.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");
            Set<X509Certificate> linkedHashSet = linkedHashMap.get(subjectX500Principal);
            if (linkedHashSet == null) {
                linkedHashSet = new LinkedHashSet<>();
                linkedHashMap.put(subjectX500Principal, linkedHashSet);
            }
            linkedHashSet.add(x509Certificate);
        }
        this.certsByIssuer = linkedHashMap;
    }

    @Override
    public X509Certificate findIssuer(X509Certificate cert) {
        Set<X509Certificate> candidates = this.certsByIssuer.get(cert.getIssuerX500Principal());
        X509Certificate issuer = null;
        if (candidates != null) {
            for (X509Certificate candidate : candidates) {
                boolean verified = false;
                try {
                    // A name match alone proves nothing. verify throws on a signature mismatch or
                    // an unusable key, and any exception just moves on to the next candidate.
                    cert.verify(candidate.getPublicKey());
                    verified = true;
                } catch (Exception ignored) {
                }
                if (verified) {
                    issuer = candidate;
                    break;
                }
            }
        }
        return issuer;
    }

    public boolean equals(Object obj) {
        return obj == this || ((obj instanceof IssuerCertIndex) && Intrinsics.areEqual(((IssuerCertIndex) obj).certsByIssuer, this.certsByIssuer));
    }

    public int hashCode() {
        return this.certsByIssuer.hashCode();
    }
}
