/*
 * Converts between JSON numbers and Java atomic-long values, with a delegate adapter doing the
 * reading and writing of each plain number. kind picks the mode. Kind 0 maps one number to an
 * AtomicLong. Kind 1 maps a JSON array of numbers to an AtomicLongArray. Any other kind passes
 * values straight to the delegate, but turns JSON null into Java null and back without involving
 * it. read and write mirror each other for each kind, so the delegate is expected to read a Number
 * and write a Long.
 */
package json.model;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public final class AtomicTypeAdapter extends JsonTypeAdapter {
    /**
     * Chooses the conversion in both read and write: 0 for AtomicLong, 1 for AtomicLongArray, any
     * other value for null-aware pass-through.
     */
    public final int kind;
    public final json.model.JsonTypeAdapter delegate;

    public AtomicTypeAdapter(json.model.JsonTypeAdapter jsonTypeAdapter, int kind) {
        this.kind = kind;
        delegate = jsonTypeAdapter;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        switch (kind) {
            case 0:
                // The cast assumes the delegate yields a Number. longValue drops any fraction, so
                // a Double 3.7 becomes 3.
                Number number = (Number) delegate.read(jsonReader);
                return new AtomicLong(number.longValue());

            case 1:
                // Values are collected in a list first because the array length is only known once
                // endArray is reached. An empty JSON array gives a zero-length AtomicLongArray.
                ArrayList list = new ArrayList();
                jsonReader.beginArray();

                while (jsonReader.hasNext()) {
                    Number objectValue = (Number) delegate.read(jsonReader);
                    list.add(Long.valueOf(objectValue.longValue()));
                }

                jsonReader.endArray();
                int size = list.size();
                AtomicLongArray atomicLongArray = new AtomicLongArray(size);

                for (int j = 0; j < size; ++j) {
                    atomicLongArray.set(j, (Long) list.get(j));
                }

                return atomicLongArray;

            default:
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    return null;
                } else {
                    Object objectValue2 = delegate.read(jsonReader);
                    return objectValue2;
                }
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object o) throws IOException {
        switch (kind) {
            case 0:
                AtomicLong atomicLong = (AtomicLong) o;
                Long longValue = atomicLong.get();
                delegate.write(jsonWriter, longValue);
                break;

            case 1:
                AtomicLongArray atomicLongArray = (AtomicLongArray) o;
                jsonWriter.beginArray();
                int length = atomicLongArray.length();

                for (int i = 0; i < length; ++i) {
                    Long value = atomicLongArray.get(i);
                    delegate.write(jsonWriter, value);
                }

                jsonWriter.endArray();
                break;

            default:
                // Null is written here without calling the delegate, which matches the null check
                // in read.
                if (o == null) {
                    jsonWriter.nullValue();
                } else {
                    delegate.write(jsonWriter, o);
                }
        }
    }
}
