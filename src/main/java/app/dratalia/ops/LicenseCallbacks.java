package app.dratalia.ops;

import app.storage.StorageClient;

/**
 * Receives the end of a hub connection attempt, whether it succeeded or failed.
 */
public interface LicenseCallbacks {
    /**
     * Called when a connection attempt of the hub has ended.
     *
     * @param storageClient The connected session, or null if there is none.
     * @param e The error that ended the attempt, or null.
     */
    void onComplete(StorageClient storageClient, Throwable e);
}
