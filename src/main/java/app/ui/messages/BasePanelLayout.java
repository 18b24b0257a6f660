/*
 * Base layout that follows a single BenchmarkProject as its listener and invalidates itself to
 * redraw on zoom, refresh or redraw.
 */
package app.ui.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.project2.BenchmarkProject;
import app.project2.ViewListener;

public abstract class BasePanelLayout extends RelativeLayout implements ViewListener {
	public BenchmarkProject project;

	public BasePanelLayout(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
	}

	/**
	 * Synchronized so that concurrent switches cannot leave the panel registered with two
	 * projects. The old project is unregistered before the new one is stored, and null simply
	 * detaches.
	 */
	public final synchronized void setController(BenchmarkProject controller) {
		if (project != null && project != controller) {
			project.removeListener(this);
		}

		project = controller;
		if (project != null) {
			project.addListener(this);
		}
	}

	public void onZoom(boolean zoomedIn) {
		invalidate();
	}

	@Override
	public void onProjectEvent(BenchmarkProject project, int eventType) {
	}

	public void refresh() {
		invalidate();
	}

	public void redraw() {
		invalidate();
	}
}
