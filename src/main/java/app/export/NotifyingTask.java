package app.export;

import android.os.AsyncTask;

import alignment.GeoPoint;

import app.mapview.ProjectMapView;

import java.util.Iterator;
import java.util.Vector;

public abstract class NotifyingTask extends AsyncTask {
	public final int taskId;
	public final Vector listeners;	//TaskListener

	/**
	 * Subclasses set this in doInBackground. It is passed to listeners, and null means no failure
	 * was recorded.
	 */
	public Throwable error;
	
	public NotifyingTask(int aTaskId) {
		taskId = aTaskId;
		listeners = new Vector();
	}

	/**
	 * Runs the task on one project. doInBackground reads its parameters as a ProjectMapView[]; the
	 * inherited varargs execute of this raw AsyncTask would hand it an Object[].
	 */
	public final AsyncTask execute(ProjectMapView project) {
		return execute(new ProjectMapView[]{project});
	}

	/** Runs the task on one name or path, which doInBackground reads as a String[]. */
	public final AsyncTask execute(String value) {
		return execute(new String[]{value});
	}

	/** Runs the task on one point, which doInBackground reads as a GeoPoint[]. */
	public final AsyncTask execute(GeoPoint point) {
		return execute(new GeoPoint[]{point});
	}

	public final void addListener(TaskListener aListener) {
		// A listener added twice is notified only once.
		if (!listeners.contains(aListener)) {
			listeners.add(aListener);
		}
	}

	@Override
	public void onPostExecute(Object aResult) {
		TaskListener listener = null;
		Iterator iter = listeners.iterator();
		
		while (iter.hasNext()) {
			listener = (TaskListener)iter.next();
			listener.onTaskFinished(taskId, error, this);
		}
		
		// The list is cleared after notifying, so each registered listener is called only once.
		listeners.clear();
	}
}
