/*
 * Defines one method that builds a JsonTypeAdapter from a GsonParser and an ApiCallback.
 */
package json.model;

import zc.ApiCallback;
import parser.GsonParser;

public interface JsonAdapterFactory {
    JsonTypeAdapter create(GsonParser gsonParser, ApiCallback apiCallback);
}
