/*
 * Holds a JSON array as an ordered list of elements. Equality, hash code and iteration all use
 * that list, so two arrays are equal exactly when they hold equal elements in the same order.
 */
package json.model;

import java.util.ArrayList;
import java.util.Iterator;

public final class JsonArray extends JsonElement implements Iterable {
    public final ArrayList elements = new ArrayList();

    @Override
    public final boolean equals(Object o) {
        return o == this || o instanceof JsonArray && ((JsonArray)o).elements.equals(elements);
    }

    @Override
    public final int hashCode() {
        return elements.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return elements.iterator();
    }
}
