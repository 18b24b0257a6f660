// Stand-in for a data-transport / dependency-injection library class folded into
// app.cache.update.DeferredJobDatabase (its provider roles, kinds other than 0 and 5); no job of
// the app reaches those roles.
package app.events;

import java.util.Map;

public final class EventBuilder {
    public String appName;
    public Object code;
    public EncodedPayload encodedPayload;
    public long eventTime, uptime;
    public Map metadata;
    public Integer productId;
    public String pseudonymousId;
    public byte[] experimentIdsClearBlob, experimentIdsEncryptedBlob;

    public Event build() {
        if (appName == null || encodedPayload == null || metadata == null) {
            throw new IllegalStateException("Missing required properties");
        }
        return new Event(this);
    }
}
