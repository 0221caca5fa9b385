/*
 * Contract for turning a JSONObject, together with a RequestContext, into SessionSettings;
 * malformed input surfaces as JSONException.
 */
package session.config;

import app.parcel.RequestContext;

import org.json.JSONException;
import org.json.JSONObject;

public interface SessionConfigParser {
    SessionSettings parse(RequestContext requestContext, JSONObject jsonObject) throws JSONException;
}
