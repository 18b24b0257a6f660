package app.model;

import android.os.Bundle;
import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class TimestampedEntity extends ParsedModel {
    public Date createdAt;
    public Date updatedAt;

    public TimestampedEntity(JSONObject jsonObject, Class enumClass) {
        super(jsonObject, enumClass);

        try {
            // parse creation timestamp
            String createdAtString = jsonObject.getString("created_at");

            // The format has no zone or fraction part; the zone is forced to UTC and the text is
            // cut first.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Keeps the first 20 characters, e.g. "2020-01-02T03:04:05Z" up to and including the
            // "Z"; the trailing character is ignored by parse. Shorter input is kept whole.
            createdAt = dateFormat.parse(createdAtString.substring(0, Math.min(20, createdAtString.length())));

            // parse update timestamp
            String updatedAtString = jsonObject.getString("updated_at");

            // A new instance is used because SimpleDateFormat is not thread-safe and carries state
            // between parses.
            dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            updatedAt = dateFormat.parse(updatedAtString.substring(0, Math.min(20, updatedAtString.length())));
        }
        catch (JSONException exception) {
            // A missing "created_at" also skips updatedAt, so both dates can stay null and
            // saveToBundle then leaves them out.
            Log.e(getClassName(), "missing date");
        }
        catch (ParseException exception) {
            Log.e(getClassName(), "failed to parse date");
        }
    }

    public TimestampedEntity(String name, String uuid) {
        super();
        this.name       = name;
        this.uuid       = uuid;
        // Calls the overridden defaultType() during construction, before any subclass field
        // initialisers.
        this.type       = defaultType();

        // timestamps default to the current time
        this.createdAt  = new Date();
        this.updatedAt  = new Date();
    }

    @Override
    public void loadFromBundle(Bundle bundle, Class enumClass) {
        super.loadFromBundle(bundle, enumClass);

        // Restores from epoch milliseconds; a missing key yields 0, the epoch, rather than null.
        createdAt = new Date(bundle.getLong("created_at"));
        updatedAt = new Date(bundle.getLong("updated_at"));
    }

    @Override
    public void saveToBundle(Bundle bundle) {
        super.saveToBundle(bundle);

        if (createdAt != null) {
            bundle.putLong("created_at", createdAt.getTime());
        }
        if (updatedAt != null) {
            bundle.putLong("updated_at", updatedAt.getTime());
        }
    }
}
