/*
 * Shows the cut or fill needed at the current point as one string in two text views. The value is
 * the primary surface's ground elevation minus the current point's height, plus the offset when
 * applyOffset is set. updateDisplay reads every value from shot and does nothing while shot is
 * null. onProjectEvent reacts only to hints 2 and 4, queueing message 0 and asking for a redraw
 * when the project is shot.
 */
package com.dratalia.ixdafen.views;

import app.project2.BenchmarkProject;
import com.dratalia.ixdafen.R;
import app.project2.ViewListener;
import app.ui.messages.ViewMessageHandler;

import alignment.SurfaceGroup;

import app.measure2.MeasureTool;
import app.messages.Utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratalia.location.GPSDataStatus;

public class rtkCutFillView	extends LinearLayout implements ViewListener
{
	public final ViewMessageHandler handler = new ViewMessageHandler(this);
	
	public final TextView cutFillText;
	public final TextView cutFillSecondaryText;
	
	public MeasureTool shot;
	public final Context context;
	
	public static final int DEFAULT_VALUE = 0;
	
	public rtkCutFillView(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.context = context;
		
		LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (li != null)
			li.inflate(R.layout.cf_view, this);

	    cutFillText = (TextView)findViewById(R.id.cfTextView);
	    cutFillSecondaryText = (TextView)findViewById(R.id.cfTextView2);
	    // The second view's paint draws its text as a 10-pixel stroked outline instead of filled
	    // glyphs.
	    cutFillSecondaryText.getPaint().setStrokeWidth(10f);
	    cutFillSecondaryText.getPaint().setStyle(Paint.Style.STROKE);
	}
	
	public final void updateDisplay()
	{
		if(shot == null)
			return;
		
		String format = context.getString(R.string.fmt_meters);
		
		// A single space is shown when GPS is not FIXED, no visible primary mesh exists or the
		// ground elevation is Double.MAX_VALUE; the text colour then keeps whatever was last set.
		String cutFillStr = " ";
		
		BenchmarkProject project = shot;
		if(project != null && shot.gpsStatus == GPSDataStatus.FIXED)
		{				
			SurfaceGroup surface = shot.getPrimarySurface();
			
			if(surface != null && surface.hasVisibleMesh())
			{
				double currentElevation = shot.groundElevation;

				if (currentElevation < Double.MAX_VALUE)
				{
					double elevation = shot.currentPoint().zCoord;
					// Example: ground 10.0, current point 9.5 and no offset give 0.5, which is
					// positive, so "F" plus 0.5 in blue; an offset of -1.0 turns it into -0.5,
					// shown with the cut label in red.
					double difference = currentElevation-elevation;
					
					double elevationOffset = (shot.applyOffset ? shot.elevationOffset : DEFAULT_VALUE);

					// Only an exact zero sum gets black text with no prefix.
					if(difference + elevationOffset == 0)
					{
						cutFillText.setTextColor(Color.BLACK);
						cutFillStr = String.format(format, Math.abs(difference + elevationOffset));
					}
					else
					{
						String value = difference + elevationOffset > 0 ? "F" : context.getString(R.string.label_cut);
						value = Utils.concatThree(value, " ", String.format(format, Math.abs(difference + elevationOffset)));
						cutFillStr = value;
						
						if (difference + elevationOffset > 0)
							cutFillText.setTextColor(Color.BLUE);
						else
							cutFillText.setTextColor(Color.RED);
					}
				}
			}			
		}
	    cutFillText.setText(cutFillStr);
	    cutFillSecondaryText.setText(cutFillStr);
	}	
		
	@Override
	public void onProjectEvent(BenchmarkProject project, int hint)
	{
		boolean shouldUpdate = (hint == 2 || hint == 4);
		
		if (shouldUpdate)
		{
			handler.sendEmptyMessage(0);
			
			if(project == shot)
				postInvalidate();
		}
	}
}
