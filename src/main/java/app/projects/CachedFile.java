/*
 * Wraps a project file with per-file metadata: its folder, its id, a cached modification time and
 * a JSON string of extended attributes from which the hasRecovery, hasError and errorMessage flags
 * are read. setExtendedAttributes parses supplied JSON. When the text is not brace-wrapped JSON,
 * it falls back to synthesizeExtendedAttributes, which scans an .adf zip archive for a Recover.bin
 * entry and writes has_recovery back into the JSON. reset clears all of this and scans again.
 * delete also removes the file from ProjectManager, and lastModified reads the cached field rather
 * than the disk.
 */
package app.projects;

import app.model.Project;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class CachedFile extends File {
    private static final String TAG = "S0.b";
    public final Project project;
    public final String folderName;
    public final String id;
    /**
     * Raw JSON text of the attributes; an empty string means none are known yet.
     */
    public String extendedAttributes;
    public boolean hasRecovery;
    public boolean hasError;
    public String errorMessage;
    /**
     * Becomes true when the attributes string was built by this class rather than supplied by a
     * caller.
     */
    public boolean synthesized;
    /**
     * Returned by lastModified in place of the file system's timestamp.
     */
    public long lastModifiedTime;

    public CachedFile(String path, Project project, String folderName, String id, long lastModifiedTime) {
        super(path);
        this.project = project;
        this.id = id;
        this.lastModifiedTime = lastModifiedTime;

        // A null folder name falls back to "Job Files".
        this.folderName = folderName == null ? "Job Files" : folderName;
        this.extendedAttributes = "";
        this.hasRecovery = false;
        this.hasError = false;
        this.errorMessage = "";
        this.synthesized = false;
    }

    public final void setExtendedAttributes(String attrs) {
        this.extendedAttributes = attrs;
        if (attrs != null) {
            try {
                // Empty text, or text not wrapped in braces, is not parsed; the file itself is
                // scanned instead.
                if (attrs.equals("") || !attrs.startsWith("{") || !attrs.endsWith("}")) {
                    synthesizeExtendedAttributes();
                } else {
                    JSONObject object = new JSONObject(attrs);
                    // Cleared first so that a missing key means no recovery data instead of
                    // keeping an earlier value.
                    this.hasRecovery = false;
                    if (object.has("has_recovery")) {
                        this.hasRecovery = object.getBoolean("has_recovery");
                    }
                    // The presence of the "error" key alone marks an error; when the key is
                    // absent, errorMessage keeps whatever it held before.
                    this.hasError = object.has("error");
                    if (this.hasError) {
                        this.errorMessage = object.getString("error");
                    }
                }
            } catch (JSONException ex) {
                // JSON errors are only logged; the flags keep any values set before the exception.
                android.util.Log.w(TAG, "Issue setting extended attributes: " + attrs, ex);
            }
        }
    }

    /** Forgets the attributes and reads them again from the file (after the file was rewritten). */
    public final void reset() {
        this.extendedAttributes = "";
        this.hasRecovery = false;
        this.hasError = false;
        this.errorMessage = "";
        synthesizeExtendedAttributes();
    }

    public final void synthesizeExtendedAttributes() {
        try {
            // Only names ending in .adf, in any case, are opened as zip archives; other files keep
            // their current hasRecovery.
            if (this.getName().toLowerCase().endsWith(".adf")) {
                FileInputStream fileInputStream = new FileInputStream(this);
                BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream);
                ZipInputStream zipInputStream = new ZipInputStream(bufferedInputStream);
                ZipEntry entry;
                android.util.Log.d(TAG, "UpdatingExtended attributes for : " + this.getName());
                while ((entry = zipInputStream.getNextEntry()) != null) {
                    // Each entry overwrites the flag, so it ends true only by breaking at
                    // Recover.bin; with no entries at all the earlier value stays.
                    this.hasRecovery = entry.getName().equals("Recover.bin");
                    if (this.hasRecovery) {
                        break;
                    }
                }
                zipInputStream.close();
            }
            // With no existing attributes a new object holding only has_recovery is built;
            // otherwise the existing object is parsed and only that key is replaced, keeping the
            // rest.
            if (this.extendedAttributes == null || this.extendedAttributes.equals("")) {
                this.extendedAttributes = "{" + "\"has_recovery\":\"" + this.hasRecovery + "\"" + '}';
                this.synthesized = true;
            } else {
                JSONObject object = (JSONObject) new JSONTokener(this.extendedAttributes).nextValue();
                object.put("has_recovery", this.hasRecovery);
                this.extendedAttributes = object.toString();
            }
        } catch (Exception ex) {
            // Any failure, such as an unreadable file, a bad zip or JSON that is not an object,
            // marks the file as in error and puts the exception message into the attributes.
            android.util.Log.w(TAG, "Issue synthesizing extended attributes for " + this.project + "/" + getName());
            this.hasError = true;
            this.errorMessage = ex.getMessage();
            this.extendedAttributes = "{" + "\"has_recovery\":" + this.hasRecovery +
                    ", \"error\": \"" + this.errorMessage + "\"" + '}';
            this.synthesized = true;
        }

    }

    @Override
    public final boolean delete() {
        // The manager entry is removed even when the disk delete then fails.
        ProjectManager.getInstanceWithoutContext().removeFile(this);
        return super.delete();
    }

    @Override
    public final long lastModified() {
        return this.lastModifiedTime;
    }

    @Override
    public final boolean setLastModified(long timestamp) {
        // A failed disk update is only logged; the cached time still changes and true is returned,
        // so lastModified reports the new value.
        if (!super.setLastModified(timestamp)) {
            android.util.Log.w(TAG, "Unable to set last modified on " + getPath());
        }
        this.lastModifiedTime = timestamp;
        return true;
    }
}
