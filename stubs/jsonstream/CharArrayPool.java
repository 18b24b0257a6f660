// Stand-in: the shared pool of write buffers of the folded JSON codec (json.JsonCodec, text.CharWriter).
package jsonstream;

import androidx.datastore.preferences.protobuf.i;

public final class CharArrayPool {
    public static final i pool = new i();
    /** Buffers are kept back only while the pool holds fewer chars than this. */
    public static final int MAX_CHARS = 16 * 1024;
}
