/*
 * Base for parsed records that hold a name, a uuid, an enum type and an optional parent. The JSON
 * constructor reads "uuid", "name" and "type", and saveToBundle and loadFromBundle write and
 * restore the same three fields, storing the type by its name.
 */
package app.model;

import android.os.Bundle;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ParsedModel {
    public String name;
    public String uuid;
    public Enum type;
    public ParsedModel parent;

    public abstract Enum defaultType();

    // JSON parsing
    public ParsedModel(JSONObject jsonObject, Class enumClass) {
        try {
            uuid = jsonObject.getString("uuid");
            name = jsonObject.getString("name");
            // A missing key or a name that matches no constant of enumClass stops the remaining
            // reads, and the check below then sets the subclass's defaultType.
            type = Enum.valueOf(enumClass, jsonObject.getString("type"));
        } catch (JSONException | IllegalArgumentException exception) {
            Log.w(getClassName(), "missing type");
        }

        if (type == null) type = defaultType();
    }

    // for use by non-JSON subclasses
    public ParsedModel() {}

    // serialization / deserialization
    public void loadFromBundle(Bundle bundle, Class enumClass) {
        name = bundle.getString("name");
        uuid = bundle.getString("uuid");
        // Enum.valueOf throws if "type" is absent or names no constant of enumClass, so enumClass
        // must be the enum that was saved.
        type = Enum.valueOf(enumClass, bundle.getString("type"));
    }

    public void saveToBundle(Bundle bundle) {
        bundle.putString("name", name);
        bundle.putString("uuid", uuid);
        bundle.putString("type", type.toString());
    }

    @Override
    public final String toString () {
        return name;
    }

    public final String getClassName() {
        return getClass().getName();
    }
}
