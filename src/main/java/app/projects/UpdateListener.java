/*
 * Callback that CostCodeUpdater runs once projects and cost codes are refreshed.
 */
package app.projects;

public interface UpdateListener {
    void onComplete();

}
