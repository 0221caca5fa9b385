/*
 * Base type of the JSON tree nodes. toString renders any node as JSON text by writing it through a
 * JsonWriter into a string buffer.
 */
package json.model;

import java.io.IOException;
import java.io.StringWriter;

import com.google.gson.stream.JsonWriter;

import adapters.DateTypeFactories;
import adapters.SingleTypeFactory;

public abstract class JsonElement {

    /**
     * Returns String representation of this node using {@link JsonWriter}.
     */
    @Override public final String toString() {
        try {
            StringWriter stringWriter = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            // Lenient mode lets the writer emit values that strict JSON rejects, such as NaN and
            // infinite numbers.
            jsonWriter.setLenient(true);
            SingleTypeFactory simpleTypeAdapter = DateTypeFactories.FACTORY;
            TypeAdapters.writeElement(jsonWriter, this);
            return stringWriter.toString();
        } catch (IOException e) {
            // A StringWriter does not throw IOException, so reaching this catch is treated as
            // impossible.
            throw new AssertionError(e);
        }
    }
}
