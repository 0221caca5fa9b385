/*
 * Represents JSON null. All instances are equal to each other and share one hash code, and
 * INSTANCE is the shared value.
 */
package json.model;

public final class JsonNull extends JsonElement {
    public static final json.model.JsonNull INSTANCE = new json.model.JsonNull();

    @Override public final boolean equals(Object obj) {
        return obj instanceof json.model.JsonNull;
    }

    @Override public final int hashCode() {
        return JsonNull.class.hashCode();
    }
}
