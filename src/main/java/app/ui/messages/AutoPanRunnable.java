/*
 * Refreshes an AutoPanView's status display by passing the view its own current dataStatus.
 */
package app.ui.messages;

import com.dratalia.view.AutoPanView;

// Re-applies the current pan mode of an AutoPanView
public final class AutoPanRunnable implements Runnable {
	public final int type;
	public final AutoPanView panView;

	public AutoPanRunnable(AutoPanView panView, int type) {
		this.type = type;
		this.panView = panView;
	}

	@Override
	public final void run() {
		// All three branches make the same call, so type does not change the behaviour.
		switch (type) {
			case 0:
				panView.updateStatus(panView.dataStatus);
				break;

			case 1:
				panView.updateStatus(panView.dataStatus);
				break;

			default:
				panView.updateStatus(panView.dataStatus);
				break;
		}
	}
}
