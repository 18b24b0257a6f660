// Stand-in for Play services Continuation (play-services-tasks, an AAR).
package app.tasks;

public interface TaskCallback {
    Object onResult(Task task);
}
