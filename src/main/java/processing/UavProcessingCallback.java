package processing;

/**
 * Told whether the service started processing a drone flight's images (GraphQLRepository
 * triggerUavProcessing2).
 */
public class UavProcessingCallback {
    public Boolean started;

    public void onProcessingTriggered(boolean success) {
        this.started = success;
    }
}
