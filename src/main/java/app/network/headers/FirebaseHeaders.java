/*
 * Only class initialisation does any work here: the static block runs once, the first time the
 * class is used, and the values returned by HeaderKeys.of are not kept.
 */
package app.network.headers;

import metadata.HeaderKeys;
import metadata.RequestContexts;

import app.parcel.RequestContext;

public final class FirebaseHeaders {
    // Registers the Firebase request header keys.
    static {
        RequestContext requestContext = RequestContexts.DEFAULT;
        HeaderKeys.of("x-firebase-client-log-type", requestContext);
        HeaderKeys.of("x-firebase-client", requestContext);
        HeaderKeys.of("x-firebase-gmpid", requestContext);
    }
}
