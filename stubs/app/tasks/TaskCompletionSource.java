// Stand-in for Play services TaskCompletionSource (play-services-tasks, an AAR): completes its task.
package app.tasks;

public class TaskCompletionSource {
    public final Task task = new Task();

    public void setResult(Object result) {
        task.setResult(result);
    }

    public void setException(Exception exception) {
        task.setException(exception);
    }
}
