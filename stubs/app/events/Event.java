// Stand-in for a data-transport / dependency-injection library class folded into
// app.cache.update.DeferredJobDatabase (its provider roles, kinds other than 0 and 5); no job of
// the app reaches those roles.
package app.events;

import java.util.Map;

/** A built event. */
public final class Event {
    public final String appName;
    public final Object code;
    public final EncodedPayload encodedPayload;
    public final long eventTime, uptime;
    public final Map metadata;
    public final Integer productId;
    public final String pseudonymousId;
    public final byte[] experimentIdsClearBlob, experimentIdsEncryptedBlob;

    Event(EventBuilder builder) {
        this.appName = builder.appName;
        this.code = builder.code;
        this.encodedPayload = builder.encodedPayload;
        this.eventTime = builder.eventTime;
        this.uptime = builder.uptime;
        this.metadata = builder.metadata;
        this.productId = builder.productId;
        this.pseudonymousId = builder.pseudonymousId;
        this.experimentIdsClearBlob = builder.experimentIdsClearBlob;
        this.experimentIdsEncryptedBlob = builder.experimentIdsEncryptedBlob;
    }
}
