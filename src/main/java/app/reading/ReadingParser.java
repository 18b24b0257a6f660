/*
 * Builds a Reading from a JSON object with a DefaultSettingsTransform as context, and may throw
 * JSONException.
 */
package app.reading;

import settings.DefaultSettingsTransform;

import org.json.JSONException;
import org.json.JSONObject;

public interface ReadingParser {
    Reading parse(DefaultSettingsTransform context, JSONObject input) throws JSONException;
}
