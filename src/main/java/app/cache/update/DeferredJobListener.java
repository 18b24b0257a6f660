package app.cache.update;

/**
 * Told of the progress and the failure of deferred jobs.
 */
public interface DeferredJobListener {
    void onJobProgress(DeferredJob job, double percentCompleted);

    void onJobFailed(DeferredJob job, Exception ex);
}
