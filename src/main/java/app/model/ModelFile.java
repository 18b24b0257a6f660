/*
 * Describes a stored file by its size, MIME type, path and resource URL, on top of the name, uuid,
 * type and timestamps it inherits. It is built either from a name and uuid or from a JSON object.
 * It is copied to and from an Android Bundle through saveToBundle and loadFromBundle, which must
 * be given DocumentType.class so that the saved type name can be turned back into a constant.
 */
package app.model;

import android.os.Bundle;
import android.util.Log;

import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public final class ModelFile extends TimestampedEntity {
    public long size;
    public String mime;
    public String path;
    public URL resourceUrl;

    @Override
    public Enum defaultType() {
        return DocumentType.REFMODEL;
    }

    public ModelFile(String name, String uuid) {
        super(name, uuid);
    }

    public ModelFile(JSONObject jsonObject) {
        super(jsonObject, DocumentType.class);

        try {
            // The parent is a ProjectItemModel with the placeholder name "N/A" and only the
            // "parent" uuid. Each getter throws on a missing key, so the first missing key leaves
            // every later field unset.
            parent = new ProjectItemModel("N/A", jsonObject.getString("parent"));
            size = jsonObject.getLong("size");
            mime = jsonObject.getString("mime");
            path = jsonObject.getString("path");
            // A malformed URL leaves resourceUrl null while size, mime and path keep their parsed
            // values.
            resourceUrl = new URL(jsonObject.getString("resource_url"));
        }
        catch (JSONException exception) {
            Log.e(getClassName(), "missing size");
        }
        catch (MalformedURLException exception) {
            Log.e(getClassName(), "bad resource URL");
        }

    }

    @Override
    public void loadFromBundle(Bundle bundle, Class enumClass) {
        super.loadFromBundle(bundle, enumClass);

        size = bundle.getLong("size");
        mime = bundle.getString("mime");
        path = bundle.getString("path");

        try {
            resourceUrl = new URL(bundle.getString("resource_url"));
        } catch (MalformedURLException exception) {
            Log.e(getClassName(), "failed to restore URL from bundle");
        }
    }

    @Override
    public void saveToBundle(Bundle bundle) {
        super.saveToBundle(bundle);

        bundle.putLong("size", size);
        bundle.putString("mime", mime);
        bundle.putString("path", path);
        // resourceUrl stays null after a failed parse or restore, and is then stored as a null string.
        bundle.putString("resource_url", resourceUrl == null ? null : resourceUrl.toString());
    }
}
