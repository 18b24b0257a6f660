/*
 * Touch handling with two roles chosen by type. Both return false, so the view still gets the
 * touch. Type 0 fires an AutoPanView's status updater once a press has been held for one second.
 * Any other type schedules a popup's dismiss task on a press inside it and cancels that task on
 * release.
 */
package app.ui.messages;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.dratalia.view.AutoPanView;

import widgets.PopupHost;

public final class ViewTouchListener implements View.OnTouchListener {
	public final int type;
	public final Object target;

	public ViewTouchListener(int eventCode, Object eventData) {
		this.type = eventCode;
		this.target = eventData;
	}

	@Override
	public final boolean onTouch(View view, MotionEvent motionEvent) {
		PopupHost popupHost;

		switch (type) {
			case 0: // AutoPanView long-press timer
				AutoPanView panView = (AutoPanView) target;
				Runnable timerRunnable = panView.statusUpdater;
				Handler handler = panView.delayHandler;

				int action = motionEvent.getAction();
				// DOWN (0) posts the updater after 1000 ms, while UP (1) or CANCEL (3) removes it,
				// so it runs only if the press lasts a full second.
				if (action != 0) {
					if (action != 1) {
						if (action == 3) {
							handler.removeCallbacks(timerRunnable);
						}
					} else {
						handler.removeCallbacks(timerRunnable);
					}
				} else {
					handler.postDelayed(timerRunnable, 1000L);
				}
				return false;

			default: // PopupHost touch dismiss
				popupHost = (PopupHost) target;
				Runnable dismissRunnable = popupHost.dismissTask;
				Handler popupHandler = popupHost.handler;

				int actionMask = motionEvent.getAction();
				int x = (int) motionEvent.getX();
				int y = (int) motionEvent.getY();

				// Coordinates are relative to the view. A DOWN strictly inside the popup's width
				// and height posts the dismiss task after 250 ms.
				if (actionMask == 0) {
					PopupWindow popupWindow = popupHost.popupWindow;
					if (popupWindow != null && popupWindow.isShowing()
							&& x >= 0 && x < popupHost.popupWindow.getWidth()
							&& y >= 0 && y < popupHost.popupWindow.getHeight()) {
						popupHandler.postDelayed(dismissRunnable, 250L);
						return false;
					}
				}

				// Releasing removes the pending dismiss, so it runs only if the press lasts longer
				// than 250 ms.
				if (actionMask == 1) {
					popupHandler.removeCallbacks(dismissRunnable);
				}
				return false;
		}
	}
}
