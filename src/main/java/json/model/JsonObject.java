/*
 * Holds a JSON object's named members in a LinkedTreeMap. Equality and hash code depend on that
 * map alone.
 */
package json.model;

import com.google.gson.internal.LinkedTreeMap;

public final class JsonObject extends JsonElement {
    public final LinkedTreeMap members = new LinkedTreeMap(false);

    @Override
    public final boolean equals(Object obj) {
        return (obj == this) || (obj instanceof JsonObject && ((JsonObject)obj).members.equals(members));
    }

    @Override
    public final int hashCode() {
        return members.hashCode();
    }
}
