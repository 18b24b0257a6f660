/*
 * Routes each broadcast by the kind fixed at construction: job progress is forwarded to the
 * client's listeners, connectivity returning wakes the deferred uploader, a button bar gets a
 * refresh message, a view bridge is updated, and any other kind handles two measurement actions.
 * The target must be of the type that kind's branch casts it to, or the first broadcast throws
 * ClassCastException.
 */
package app.cache.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import com.dratalia.access.service.AccessService;
import com.google.android.gms.internal.measurement.O3_2;

import java.util.ArrayList;
import java.util.Iterator;

import app.measure.ContextBridge;
import app.ui.ButtonBar;
import app.ui.messages.DispatchRunnable;
import q2.D_2;
import q2.V_2;
import q2.p0_2;
import q2.r0_2;

/**
 * EventReceiver is a broadcast receiver shared by several components; kind selects
 * what a broadcast does: job progress updates, connectivity changes, button bar
 * refreshes, view updates or measurement app receiver actions.
 **/
public final class EventReceiver extends BroadcastReceiver {

	/**
	 * Kind 0 needs a DeferredUploadClient, 1 an AccessService, 2 a ButtonBar and 3 a
	 * ContextBridge.
	 */
	public final Object target;
	public final int kind;

	public EventReceiver(Object target, int kind, boolean iscache) {
		super();
		this.kind = kind;
		this.target = target;
	}
	
	public EventReceiver(int kind, Object target) {
		super();
		this.kind = kind;
		this.target = target;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		switch(kind) {
		case 0: // job progress update
			// The job time is the key used to look the job up, so a job whose row is gone
			// meanwhile yields null and its update is dropped.
			long jobTime = intent.getExtras().getLong("com.dratalia.access.service.update.when");
			double percentCompleted = intent.getExtras().getDouble("com.dratalia.access.service.update.percentage");

			DeferredUploadClient dfa = (DeferredUploadClient)target;
			DeferredJob job = dfa.database.findByJobTime(jobTime);
			if(job == null) {
				return;
			}
			
			ArrayList listeners = ((DeferredUploadClient)target).listeners;
			for(Iterator iter = listeners.iterator(); iter.hasNext(); ) {
				DeferredJobListener jobListener = (DeferredJobListener) iter.next();
				jobListener.onJobProgress(job, percentCompleted);
			}
			break;
		case 1: // connectivity change: wake the uploader
			// Other actions and an unavailable network leave the uploader alone.
			if(intent.getAction().equals(ConnectivityManager.CONNECTIVITY_ACTION))  {
				ConnectivityManager cm = (ConnectivityManager)context.getSystemService(
						Context.CONNECTIVITY_SERVICE);
				NetworkInfo netInfo = cm.getActiveNetworkInfo();
				if (netInfo != null && netInfo.isAvailable()) {
					AccessService service = (AccessService) target;
					DeferredUploader uploader = service.uploader;
					if (uploader != null) {
						// start() would skip creating a thread while t is set anyway, and it also
						// notifies.
						if (uploader.t == null) {
							uploader.start();
						}
						// Waking waiters on the uploader's monitor cuts short a retry pause in
						// processJob, so a job stalled for lack of network is retried at once
						// rather than after up to 15 minutes.
						DeferredUploader current = service.uploader;
						synchronized (current) {
							current.notifyAll();
						}
					}
				}
			}
			break;
		case 2:
			Handler buttonHandler = ((ButtonBar)target).handler;
			// Dropping a queued message 2 before sending keeps a burst of broadcasts down to one
			// pending refresh.
			buttonHandler.removeMessages(2);
			buttonHandler.sendEmptyMessage(2);
			break;
		case 3:
			((ContextBridge)target).update();
			break;
		default:
			r0_2 app = (r0_2)target;
			// A null intent or null action is only logged.
			if (intent == null) {
				V_2 logger = app.o;
				r0_2.l(logger);
				logger.r.a("App receiver called with null intent");
				break;
			}

			String action = intent.getAction();
			if (action == null) {
				V_2 logger = app.o;
				r0_2.l(logger);
				logger.r.a("App receiver called with null action");
				break;
			}
			// The triggers action is dispatched only when the check on the next lines passes,
			// otherwise it returns without logging; unknown actions are logged.
			switch (action) {
				case "com.google.android.gms.measurement.TRIGGERS_AVAILABLE":
					O3_2.a();
					if (app.m.q(null, D_2.Q0)) {
						V_2 logger = app.o;
						r0_2.l(logger);
						logger.w.a("App receiver notified triggers are available");
						p0_2 dispatcher = app.p;
						r0_2.l(dispatcher);
						dispatcher.p(new DispatchRunnable(21, app));
						return;
					}
					return;
				case "com.google.android.gms.measurement.BATCHES_AVAILABLE": {
					V_2 logger = app.o;
					r0_2.l(logger);
					logger.w.a("[sgtm] App Receiver notified batches are available");
					p0_2 dispatcher = app.p;
					r0_2.l(dispatcher);
					dispatcher.p(new DispatchRunnable(20, this));
					return;
				}
				default: {
					V_2 logger = app.o;
					r0_2.l(logger);
					logger.r.a("App receiver called with unknown action");
					return;
				}
			}

		}
	}


}
