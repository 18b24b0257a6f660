package com.dratalia.view;

import com.dratalia.ixdafen.R;

import app.ui.messages.ViewMessageHandler;

import app.ui.ProgressNotice;
import app.ui.ProgressInfoNotifier;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The Progress view displays information about overall progress
 * <p>
 * The component is tied into the ProgressInfoNotifier for viewing in the UI
 * 
 */
public class ProgressInfoView extends LinearLayout{
	public final TextView label;
	public final ProgressBar progressBar;
	public final ViewMessageHandler handler = new ViewMessageHandler(this);

	/**
	 * construct the Progress view from the layout
	 * 
	 * @param context
	 * @param attrs
	 */
	public ProgressInfoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The layout must be inflated before the label and bar are looked up.
		inflater.inflate(R.layout.digs_progress, this);
		this.label = (TextView)findViewById(R.id.digs_label);
		this.progressBar = (ProgressBar)findViewById(R.id.digs_progress);
		
		ProgressInfoNotifier notifier = ProgressInfoNotifier.getInstance();
		// Holds the notifier lock so registration and the initial publish are not interleaved with
		// other notices.
		synchronized (notifier) {
			// Each view registers only once, and a new view is filled immediately with the oldest
			// pending notice or the empty state.
			if (!notifier.views.contains(this)) {
				notifier.views.add(this);
				// show the first pending notice, or the empty state
				if (notifier.notices.size() > 0) {
					notifier.dispatch((ProgressNotice) notifier.notices.get(0));
				} else {
					notifier.notifyViews();
				}
			}
		}
	}
}
