package app.cache.update;

import app.model.Project;
import app.storage.StorageClient;

import java.io.File;
import java.io.IOException;

/**
 * A queue of deferred jobs: DeferredUploader runs them in the upload service, DeferredUploadClient
 * hands them to that service from the app.
 */
public interface DeferredUploadListener {
    void addListener(DeferredJobListener listener);

    void removeListener(DeferredJobListener listener);

    void setSecondaryHost(String host);

    /** Told of each connection attempt of the hub, with its session or its error. */
    void onConnectionChanged(StorageClient client, Throwable e);

    /** Whether jobs are still waiting to be sent. */
    boolean isRunning();

    /** Whether the queue holds no job that is still to be sent. */
    boolean isReady();

    void start();

    void stop();

    void requestStop();

    /** Queues a file for the folder of a project (":id:name:folder"). */
    void uploadFile(File file, Project project, String folder, String name) throws IOException;

    /** Queues a KMZ for the project's Tracks folder. */
    void uploadKmz(File file, Project project, String name) throws IOException;

    void uploadPositions(UploadJob job);
}
