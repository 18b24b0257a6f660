// Stand-in: where a data store keeps its file: "datastore/<name>" in the app's files folder.
package files;

import android.content.Context;
import java.io.File;

public final class DataStores {
    public static File create(Context context, String fileName) {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName);
    }
}
