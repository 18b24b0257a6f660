/*
 * Receives a project and an integer event type; BenchmarkProject.notifyListeners calls it.
 */
package app.project2;

public interface ViewListener {

    void onProjectEvent(BenchmarkProject project, int eventType);
}
