/*
 * Hands out a wrapped NewResource once. The first take returns it and sets consumed, and every
 * later take returns null.
 */
package app.core.misc;

import com.soltelor.app.utils.NewResource;
import com.soltelor.app.utils.StatusResource;

public final class ResourceOnce<T> {
    public boolean consumed;
    public final NewResource resource;

    public ResourceOnce(NewResource resource) {
        this.resource = resource;
    }

    public final Object take() {
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return this.resource;
    }

    /** Whether the resource is still loading; asking does not consume it. */
    public final boolean isLoading() {
        return this.resource.getStatusResource() == StatusResource.LOADING;
    }
}
