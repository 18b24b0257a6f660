// Stand-in for two library helpers that share this obfuscated name: the maps' bitmap descriptor
// factory delegate (b; none without Play services) and the documents query helper o(context, uri,
// column), which reads one string column of a document (null when absent or unreadable).
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class K1_2 {
    /** the bitmap descriptor factory delegate */
    public static x_2 b;

    private K1_2() {
    }

    public static String o(Context context, Uri uri, String column) {
        Cursor c = null;
        try {
            c = context.getContentResolver().query(uri, new String[]{column}, null, null, null);
            if (c != null && c.moveToFirst() && !c.isNull(0)) {
                return c.getString(0);
            }
            return null;
        } catch (Exception e) {
            return null;
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }
}
