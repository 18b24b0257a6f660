/*
 * Callback that NotifyingTask calls on completion with the task id, any error and the task itself.
 */
package app.export;

public interface TaskListener {
	void onTaskFinished(int aTaskId, Throwable aEx, NotifyingTask aSource);
}
