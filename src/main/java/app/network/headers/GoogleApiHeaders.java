/*
 * Only the static block does work. It runs once, on first use of the class, such as a read of
 * defaultIndex, which is always 0. The keys it builds with HeaderKeys.of are not stored.
 */
package app.network.headers;

import metadata.HeaderKeys;
import metadata.RequestContexts;

import app.parcel.RequestContext;

public abstract class GoogleApiHeaders {
    public static final int defaultIndex;

    // Registers the Google API request header keys.
    static {
        defaultIndex = 0;
        RequestContext requestContext = RequestContexts.DEFAULT;
        HeaderKeys.of("x-goog-api-client", requestContext);
        HeaderKeys.of("google-cloud-resource-prefix", requestContext);
        HeaderKeys.of("x-goog-request-params", requestContext);
    }
}
