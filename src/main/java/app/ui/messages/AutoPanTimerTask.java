/*
 * Timer task with two roles chosen by type. For type 0 it watches an AutoPanView for stale fixes.
 * For any other type it starts location discovery for a GpsSetupFragment from the timer thread.
 */
package app.ui.messages;

import android.os.Looper;

import app.gps.GpsSetupFragment;

import com.dratalia.view.AutoPanView;

import app.notification.DeferredAction;

import java.util.TimerTask;

public final class AutoPanTimerTask extends TimerTask {
	public final int type;
	public final Object target;

	public AutoPanTimerTask(int i, Object p) {
		this.type = i;
		target = p;
	}

	@Override
	public final void run() {
		switch (type) {
			case 0:
				long currentTimeMillis = System.currentTimeMillis();
				AutoPanView panView = (AutoPanView) target;
				// Only act once no fix has come for more than five seconds
				if (currentTimeMillis - panView.lastFixTime > 5000L) {
					// The timer thread hands the work to the view's UI handler. For example,
					// lastFixTime 10000 and now 15001 gives 5001 > 5000, so it posts.
					panView.uiHandler.post(new DeferredAction(1, this));
				}
				break;

			default:
				GpsSetupFragment setup = (GpsSetupFragment) target;
				try {
					// Looper.prepare throws if this thread already has a looper, so later runs on
					// the same Timer thread ignore that and carry on.
					Looper.prepare();
				} catch (Throwable ignored) {
				}

				setup.locationManager.startDiscovery(setup.getActivity(), setup);
				break;
		}
	}
}
