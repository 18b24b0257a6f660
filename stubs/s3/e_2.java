// Stand-in for Firebase's JSON value writer: writes a value (h) as JSON to the writer (b), j() ends it.
package s3;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import org.json.JSONObject;

public final class e_2 {
    public final Writer b;
    public final boolean ignoreNulls;

    public e_2(Writer writer, Map objectEncoders, Map valueEncoders, Object fallback, boolean ignoreNulls) {
        this.b = writer;
        this.ignoreNulls = ignoreNulls;
    }

    public e_2 h(Object value) throws IOException {
        b.write(value instanceof Map ? new JSONObject((Map) value).toString() : JSONObject.quote(String.valueOf(value)));
        return this;
    }

    public void j() throws IOException {
        b.flush();
    }
}
