/*
 * Stands in for an adapter that is not built yet, so that types depending on each other in a cycle
 * can be wired up. delegate is assigned later, and every read or write is forwarded to it.
 */
package json.model;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class DeferredTypeAdapter extends JsonTypeAdapter {
    public json.model.JsonTypeAdapter delegate;

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        // The field is read into a local once, so the null check and the call use the same
        // adapter. Until delegate is assigned, both read and write throw IllegalStateException.
        json.model.JsonTypeAdapter delegate = this.delegate;
        if(delegate != null) {
            return delegate.read(jsonReader);
        } else {
            throw new IllegalStateException("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object o) throws IOException {
        json.model.JsonTypeAdapter delegate = this.delegate;
        if (delegate != null) {
            delegate.write(jsonWriter, o);
        } else {
            throw new IllegalStateException("Adapter for type with cyclic dependency has been used before dependency has been resolved");
        }
    }
}
