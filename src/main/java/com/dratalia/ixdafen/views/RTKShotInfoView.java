/*
 * Fills a row of text fields from the MeasureTool held in shot: the name of the first child
 * surface group, a target distance, the ground elevation with any applied offset, the current
 * point's elevation, and which of two indicators is visible. updateDisplay reads every value from
 * shot on each call and returns at once while shot is null, so shot must be assigned before
 * anything shows. onProjectEvent reacts only to hints 2 and 4: it queues message 0 on handler and
 * asks for a redraw when the event's project is shot.
 */
package com.dratalia.ixdafen.views;

import app.project2.BenchmarkProject;
import com.dratalia.ixdafen.R;
import app.project2.ViewListener;
import app.ui.messages.ViewMessageHandler;

import alignment.PathElement;
import alignment.Point2D;
import alignment.Scene;
import alignment.SurfaceGroup;

import app.measure2.MeasureTool;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratalia.location.GPSDataStatus;

import java.util.ArrayList;
import java.util.Locale;

public class RTKShotInfoView	extends LinearLayout implements ViewListener
{
	public final ViewMessageHandler handler = new ViewMessageHandler(this);
	
	public final TextView targetText;
	public final TextView distanceText;
	public final TextView offsetText;
	public final TextView elevationText;
	public final TextView heightText;
	public final TextView primaryIndicator;
	public final TextView secondaryIndicator;

	/**
	 * Source of every value shown; it is assigned from outside, and updateDisplay leaves all
	 * fields untouched while it is null.
	 */
	public MeasureTool shot;
	public final Context context;

	public static final int DEFAULT_VALUE = 0;

	public RTKShotInfoView(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.context = context;

		LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if (li != null) 
			li.inflate(R.layout.ro_view, this);

		// Field names do not match what updateDisplay writes into them: heightText gets the design
		// group name, distanceText the ground elevation and targetText the target distance.
		heightText		= (TextView)findViewById(R.id.rfLabel);
		distanceText	= (TextView)findViewById(R.id.rfDistance);
		offsetText		= (TextView)findViewById(R.id.tfOffsetValue);
		elevationText	= (TextView)findViewById(R.id.tfElevValue);			
		targetText		= (TextView)findViewById(R.id.tfLabel);
		primaryIndicator = (TextView)findViewById(R.id.cfLabel);
		secondaryIndicator = (TextView)findViewById(R.id.cfLabel2);
	}
	
	public final void updateDisplay()
	{
		if (null == shot)
			return;		
		
		String format = context.getString(R.string.fmt_meters);
		
		if(shot != null)
		{
			Scene scene = shot.currentProject;
			
			if(scene != null)
			{
				// The scene's first child group is the one named; a scene with no child shows the
				// blank string, and a null scene leaves the previous text.
				SurfaceGroup group = scene.firstChild;
				
				if(group != null)
					heightText.setText(String.format(context.getString(R.string.fmt_recent_design), group.name));
				else
					heightText.setText(context.getString(R.string.app_blank));
			}
		}

		Point2D position = shot.currentPoint();
		Point2D firstSelected = null;
		// Only the first selected element is used, cast to Point2D; an empty or null list leaves
		// firstSelected null.
		ArrayList<PathElement> selectedPoints = shot.selectedPoints;
		if (selectedPoints != null) 
			for (PathElement item : selectedPoints) 
			{
				firstSelected = (Point2D) item.element;
				break;
			}

		// A selected point takes priority over the pending point; with neither, or with no current
		// position, the target shows a single space.
		String distanceStr = " ";
		if (position != null && firstSelected != null)
			distanceStr = String.format(format, position.distanceTo(firstSelected));
		else if (position != null && shot.pendingPoint != null)
			distanceStr = String.format(format, position.distanceTo(shot.pendingPoint));

		//Update primary/secondary indicators 

		SurfaceGroup design = shot.designSurface;			
		SurfaceGroup primary = shot.getPrimarySurface();
		// Reference comparison: the primary indicator shows when the design surface is the primary
		// surface, including when both are null; otherwise the secondary one shows.
		boolean isPrimary = (design == primary); 

		TextView selectedIndicator = secondaryIndicator;
		TextView unselectedIndicator = primaryIndicator;

		if (isPrimary)
		{
			selectedIndicator = primaryIndicator;
			unselectedIndicator = secondaryIndicator;
		}		

		selectedIndicator.setVisibility(TextView.VISIBLE);
		unselectedIndicator.setVisibility(TextView.INVISIBLE);

		String distStr = context.getString(R.string.fmt_target) + distanceStr;
		targetText.setText(distStr);

		BenchmarkProject project = shot;
		// Elevation fields are filled only when there is a current point, the tool is interactive
		// and GPS status is FIXED; otherwise only elevationText is reset to "-" and the other
		// fields keep their last text.
		if(project != null && project.currentPoint() != null && shot.isInteractive() && shot.gpsStatus == GPSDataStatus.FIXED)
		{
			SurfaceGroup tmpsv = shot.getPrimarySurface();
			String groundStr = "-";
			String tmp = "";
			if(tmpsv != null && shot.getPrimarySurface().hasVisibleMesh())
			{
				double currentElevation = shot.groundElevation;
				
				// A ground elevation of Double.MAX_VALUE leaves groundStr as "-"; without a
				// visible primary mesh both groundStr and the offset text keep their defaults.
				if (currentElevation < Double.MAX_VALUE)
					groundStr = String.format(format, currentElevation);
									
				double elevationOffset = (shot.applyOffset ? shot.elevationOffset : DEFAULT_VALUE);
				
				// Offsets within 0.0001 of zero show nothing; otherwise the sign is written out,
				// so 0.25 gives " + 0.250" and -0.25 gives " - 0.250".
				if(Math.abs(elevationOffset) > 0.0001)
				{
					if (elevationOffset > DEFAULT_VALUE)
						tmp = String.format(Locale.getDefault()," + %.3f", elevationOffset);
					else
						tmp = String.format(Locale.getDefault()," - %.3f", Math.abs(elevationOffset));											
				}
			}

			double elevation = shot.currentPoint().zCoord;
			
			distanceText.setText(groundStr);
			offsetText.setText(tmp);
			elevationText.setText(String.format(format, elevation));
		}
		else
			elevationText.setText("-");
	}	

	@Override
	public void onProjectEvent(BenchmarkProject project, int hint)
	{		
		// postInvalidate may be called from any thread, and it is called only when the event
		// concerns this view's shot.
		boolean shouldUpdate = (hint == 2 || hint == 4);
		
		if (shouldUpdate)
		{
			handler.sendEmptyMessage(0);
			
			if(project == shot)
				postInvalidate();
		}		
	}	
}
