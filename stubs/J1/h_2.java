// Stand-in for datatransport's EventInternal builder (an AAR): a = add a metadata pair, b = build.
package J1;

import java.util.HashMap;
import java.util.Map;

public final class h_2 {
    public final Map<String, String> metadata = new HashMap<>();
    public Object payload;

    public h_2 a(String name, String value) {
        metadata.put(name, value);
        return this;
    }

    public Event b() {
        return new Event(payload, metadata);
    }

    /** A built event (EventInternal): its payload and metadata; c = a builder holding the same. */
    public static final class Event {
        public final Object payload;
        public final Map<String, String> metadata;

        public Event(Object payload, Map<String, String> metadata) {
            this.payload = payload;
            this.metadata = new HashMap<>(metadata);
        }

        public h_2 c() {
            h_2 builder = new h_2();
            builder.payload = payload;
            builder.metadata.putAll(metadata);
            return builder;
        }
    }
}
