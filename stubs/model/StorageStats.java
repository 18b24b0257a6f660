// Stand-in for the transport library's global metrics, which hold the storage figures.
package model;

public final class StorageStats {
    public final StorageLimits storage;

    public StorageStats(StorageLimits storage) {
        this.storage = storage;
    }
}
