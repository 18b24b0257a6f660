/*
 * Immutable holder of an index, a URL and a last-modified value, all set once in the constructor.
 */
package app.resource;

import java.net.URL;

public final class ResourceDescriptor {
    public final int index;
    public final URL url;
    public final long lastModified;

    public ResourceDescriptor(int index, URL url, long lastModified) {
        this.index = index;
        this.url = url;
        this.lastModified = lastModified;
    }
}
