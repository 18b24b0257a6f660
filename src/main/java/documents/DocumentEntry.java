package documents;

import android.content.Context;
import android.net.Uri;

/**
 * A document inside a granted folder tree: the context it is read with and its document Uri.
 */
public final class DocumentEntry {
    public final Object context;
    public final Object uri;

    public DocumentEntry(Context context, Uri uri, int flags, boolean virtual) {
        this.context = context;
        this.uri = uri;
    }
}
