/*
 * Info panel that inflates info_panel2 and holds its four text views. It refreshes by sending
 * message 0 to its ViewMessageHandler and invalidating itself. That happens on project event 2,
 * which also adopts the event source as its project, or when onText reports one of four
 * display-related ids.
 */
package com.dratalia.ixdafen.views;

import app.project2.BenchmarkProject;
import com.dratalia.ixdafen.R;

import app.mapview.ProjectMapView;
import app.mapview.TextListener;

import app.ui.messages.BasePanelLayout;
import app.ui.messages.ViewMessageHandler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.dratalia.ixdafen.R;

public class CurrentLocInfoView extends BasePanelLayout implements TextListener {
	public	final	ViewMessageHandler handler = new ViewMessageHandler(this);
	
	public final TextView firstTextView;
	public final TextView secondTextView;
	public final TextView thirdTextView;
	public final TextView fourthTextView;
	
	public static final int	defaultState = 0;
	
	public CurrentLocInfoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
	    LayoutInflater vi;
	    Context context2 = this.getContext();
	    vi = (LayoutInflater)context2.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    vi.inflate(R.layout.info_panel2, this);
	    this.firstTextView = (TextView)this.findViewById(R.id.horizontalPos);
	    this.secondTextView = (TextView)this.findViewById(R.id.verticalPos);
	    this.thirdTextView = (TextView)this.findViewById(R.id.parallelRef);
	    this.fourthTextView = (TextView)this.findViewById(R.id.radialRef);
	}

	@Override
	public final void onProjectEvent(BenchmarkProject source, int event) {
		switch(event) {
		// The source is cast to ProjectMapView, so event 2 must come from a map view; other events
		// are ignored.
		case 2:
			this.project = (ProjectMapView) source;
			handler.sendEmptyMessage(0);
			postInvalidate();
			break;
		}
	}

	@Override
	public final void onText(String id) {
		// Any other id is ignored; a null id throws NullPointerException from equals.
		if (id.equals("Volatile-coordinate-display-type") || id.equals("Volatile-station-display") 
			|| id.equals("Highway Alignments") || id.equals("Highway Choices")) {
			handler.sendEmptyMessage(0);
			postInvalidate();
		}
	}
}
