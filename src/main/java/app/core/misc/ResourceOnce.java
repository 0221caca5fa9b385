package app.core.misc;

import com.soltelor.app.utils.NewResource;

/**
 * Hands out its resource once; every later take returns null.
 */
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
        // Marked before returning, so a second caller always gets null.
        this.consumed = true;
        return this.resource;
    }
}
