/*
 * Base type for adapters that read one value from a JsonReader and write one value to a
 * JsonWriter.
 */
package json.model;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public abstract class JsonTypeAdapter {
    public abstract Object read(JsonReader jsonReader) throws IOException;

    public abstract void write(JsonWriter jsonWriter, Object o) throws IOException;
}
