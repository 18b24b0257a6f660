package app.tasks;

/**
 * The progress monitor a deferred job is run with: FileTreeClient.reportProgress works out the
 * job's percentage, stores it and tells the uploader's listeners.
 */
public final class TaskMonitor {
    public final Object job;
    public final Object uploader;

    public TaskMonitor(Object job, Object uploader) {
        this.job = job;
        this.uploader = uploader;
    }
}
