// Stand-in for the transport library's storage figures: bytes used and the most allowed.
package model;

public final class StorageLimits {
    public final long currentBytes;
    public final long maxBytes;

    public StorageLimits(long currentBytes, long maxBytes) {
        this.currentBytes = currentBytes;
        this.maxBytes = maxBytes;
    }
}
