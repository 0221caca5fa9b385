/*
 * Defines how a number token is read from a JsonReader. GsonBuilder assigns ToNumberPolicy values
 * to fields of this type.
 */
package json.model;

import com.google.gson.stream.JsonReader;

public interface ToNumberStrategy {
    Number readNumber(JsonReader jsonReader);
}
