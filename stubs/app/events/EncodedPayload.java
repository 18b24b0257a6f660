// Stand-in for a data-transport / dependency-injection library class folded into
// app.cache.update.DeferredJobDatabase (its provider roles, kinds other than 0 and 5); no job of
// the app reaches those roles.
package app.events;

import app.event.Encoding;

/** Payload bytes with their encoding. */
public final class EncodedPayload {
    public final Encoding encoding;
    public final byte[] bytes;

    public EncodedPayload(Encoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
