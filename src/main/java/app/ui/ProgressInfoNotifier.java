/*
 * Keeps a keyed list of progress notices and a background thread that cycles through them, sending
 * one notice to its message handler about every two seconds. postNotice and removeNotices change
 * the list under this object's monitor and wake the thread through lock. Each time the thread
 * wraps round the list it drops expired notices. Once the list is empty it sends a null notice and
 * exits, and a later post starts a new thread.
 */
package app.ui;

import app.ui.messages.ViewMessageHandler;

import android.os.Looper;
import android.os.Message;

import com.dratalia.view.ProgressInfoView;

import java.util.Vector;

public final class ProgressInfoNotifier implements Runnable {

	public static ProgressInfoNotifier  instance;
	/**
	 * Lazy singleton; creation is guarded by the Runtime object's monitor, so concurrent first
	 * calls share one instance.
	 */
	public static ProgressInfoNotifier getInstance() {
		synchronized (Runtime.getRuntime()) {
			if (instance == null) {
				instance = new ProgressInfoNotifier();
			}

			return instance;
		}
	}

	public Thread                thread;
	public final Object          lock           = new Object();
	public String                currentMessage = "";
	public final ViewMessageHandler   handler        = new ViewMessageHandler(this);
	public final Vector   views          = new Vector();
	public final Vector   notices        = new Vector();


	public synchronized void postNotice(long duration, String messageKey, String message) {
		ProgressNotice pn = null;

		// A notice with the same key is reused, so postNotice keeps at most one entry per key and
		// a repost replaces its message and expiry.
		for (Object o : this.notices) {
			ProgressNotice note = (ProgressNotice) o;

			if (note.key.equals(messageKey)) {
				pn = note;
				break;
			}
		}

		if (pn == null) {
			pn = new ProgressNotice();
			this.notices.add(pn);
		}

		pn.key = messageKey;
		pn.message = message;
		pn.expiresAt = -1L;
		pn.timeout = -1L;

		// A zero or negative duration leaves both fields at -1, which run never expires; a 3000 ms
		// notice posted at time T gets expiresAt T+3000 and timeout 3000.
		if (duration > 0) {
			pn.expiresAt = System.currentTimeMillis() + duration;
			pn.timeout = duration;
		}

		if (this.thread == null) {
			this.thread = new Thread(this, "Progress Info Notifier"); //$NON-NLS-1$
			this.thread.start();
		}

		synchronized (this.lock) {
			this.lock.notify();
		}
	}

	public void postSticky(String messageKey, String message) {
		this.postNotice(-1L, messageKey, message);
	}

	public synchronized void removeNotices(String messageKey) {
		Vector v = new Vector();

		for (Object o : this.notices) {
			ProgressNotice pn = (ProgressNotice) o;

			if (pn.key.equals(messageKey)) {
				v.add(pn);
			}
		}

		for (Object o : v) {
			this.notices.remove((ProgressNotice) o);
		}

		synchronized (this.lock) {
			this.lock.notify();
		}
	}

	/**
	 * Views get the current message, tagged arg1 = 2, only while no notice is pending.
	 */
	public void notifyViews() {
		if (this.notices.size() == 0) {
			for (Object o : this.views) {
				ProgressInfoView view = (ProgressInfoView) o;
				Message message = new Message();
				message.arg1 = 2;
				message.obj = this.currentMessage;
				view.handler.sendMessage(message);
			}
		}
	}

	///////////////////////////////////////////////////////////////////////////

	public void dispatch(final ProgressNotice note) {
		Message message = new Message();
		message.obj = note;
		this.handler.sendMessage(message);
	}

	///////////////////////////////////////////////////////////////////////////
	// Thread Implementation

	public void run() {
		Looper.prepare();

		int index = 0;

		while (true) {
			synchronized (this) {
				if (this.notices.size() == 0) {
					this.thread = null;
					this.dispatch(null);
					break;
				}

				if (index >= this.notices.size()) {
					index = 0;

					// Walking backwards keeps remove(i) from shifting entries that have not been
					// checked yet.
					for (int i = this.notices.size() - 1; i >= 0; i--) {
						ProgressNotice note = (ProgressNotice) this.notices.get(i);
						if (((note.expiresAt - System.currentTimeMillis()) < 0L) && (note.timeout >= 0L)) {
							this.notices.remove(i);
						}
					}
				}

				if (index < this.notices.size()) {
					ProgressNotice pn = (ProgressNotice) this.notices.get(index);
					this.dispatch(pn);
				}

				index++;
			}

			// The wait sits outside synchronized(this) so posting threads can take the monitor
			// while this one sleeps, and their notify cuts the two-second wait short.
			synchronized (this.lock) {
				try {
					this.lock.wait(2000L);
				} catch (InterruptedException e) {
					; // nop
				}
			}
		}
	}

}
