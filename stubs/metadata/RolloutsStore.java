// Stand-in for a crash-reporting library's session metadata store (an AAR), as
// app.ntrip.mountlist.TaskRunner's folded case names it: writes a session's user id, keys and
// rollouts state as JSON files in the session's folder.
package metadata;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RolloutsStore {
    public static final Charset charset = StandardCharsets.UTF_8;
    public final SessionFiles fileStore;

    public RolloutsStore(File root) {
        fileStore = new SessionFiles(root);
    }

    /** The files of each session, in a folder of their own. */
    public static final class SessionFiles {
        private final File root;

        public SessionFiles(File root) {
            this.root = root;
        }

        public File getSessionFile(String sessionId, String name) {
            File dir = new File(root, sessionId);
            dir.mkdirs();
            return new File(dir, name);
        }
    }

    public void writeValue(String sessionId, String userId) {
        write(fileStore.getSessionFile(sessionId, "user-data"), new JSONObject(Map.of("userId", userId)).toString());
    }

    public void writeMap(String sessionId, Map<String, String> keys, boolean internal) {
        write(fileStore.getSessionFile(sessionId, internal ? "internal-keys" : "keys"), new JSONObject(keys).toString());
    }

    public static String serialize(List rollouts) {
        return new JSONObject(Map.of("rolloutsState", new JSONArray(rollouts))).toString();
    }

    public static void discardFile(File file, String reason) {
        deleteFile(file);
    }

    public static void deleteFile(File file) {
        if (file.exists()) {
            file.delete();
        }
    }

    private static void write(File file, String text) {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), charset)) {
            writer.write(text);
        } catch (IOException e) {
            deleteFile(file);
        }
    }
}
