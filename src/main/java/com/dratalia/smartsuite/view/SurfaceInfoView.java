/*
 * Shows the state of the selected design surface in a layout of labels and an icon: the first and
 * last surface names, the distance from the current point to a selected or anchor point, which
 * surface is active, and elevation or cut/fill offsets. onProjectEvent stores the project as
 * design, queues message ZERO on handler and requests a redraw. updateDisplay reads everything
 * from design each time it runs and does nothing until design is set.
 */
package com.dratalia.smartsuite.view;

import app.ui.messages.ViewMessageHandler;

import alignment.ElevationDifference;
import alignment.PathElement;
import alignment.Point2D;
import alignment.Point3D;
import alignment.Scene;
import alignment.SurfaceGroup;

import app.project2.BenchmarkProject;
import app.project2.ViewListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;

import app.mapview.ProjectMapView;

import com.dratalia.smartsuite.R;

/**
 * Displays information about the selected surface
 *
 */
public class SurfaceInfoView extends LinearLayout implements ViewListener {
	/**
	 * Message code sent on handler when the project changes.
	 */
	public static final int ZERO = 0;
	public final ViewMessageHandler handler = new ViewMessageHandler(this);

	public final Context context;

	/**
	 * Set only by onProjectEvent, and stays null until an update of type 2 or 4 arrives.
	 */
	public ProjectMapView design;
	public final TextView primaryView;
	public final TextView secondaryView;
	
	public final TextView startLabel;
	public final TextView distanceView;
	public final TextView endLabel;
	public final TextView offsetYView;
	public final TextView offsetView;
	public final ImageView directionIcon;
	public final TextView summaryView;

	/**
	 * Inflates the surface_info layout into this view and keeps references to its child views;
	 * their text and visibility are set later by updateDisplay.
	 */
	public SurfaceInfoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;

		
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		if ( inflater != null ) {
			inflater.inflate(R.layout.surface_info, this);
		}
		startLabel = (TextView)findViewById(R.id.surface_info_start_label);
		distanceView = (TextView)findViewById(R.id.surface_info_distance);
		endLabel = (TextView)findViewById(R.id.surface_info_end_label);
		offsetYView = (TextView)findViewById(R.id.surface_info_offset_y);
		offsetView = (TextView)findViewById(R.id.surface_info_offset);
		directionIcon = (ImageView)findViewById(R.id.surface_info_direction);
		summaryView = (TextView) findViewById(R.id.surface_info_summary);
		primaryView = (TextView) findViewById(R.id.primary_surface);
		secondaryView = (TextView) findViewById(R.id.secondary_surface);
	}
	
	/**
	 * push the latest status to the screen.
	 * 
	 */
	public final void updateDisplay(){
		// Every display update depends on design, so nothing is drawn until onProjectEvent has
		// delivered a ProjectMapView.
		if (design == null) return;  // not ready yet
		
		final String distanceFormat = context.getString(R.string.surface_info_distance_format);
		final String noString = context.getString(R.string.surface_info_none);
		final String summaryFormat = context.getString(R.string.surface_info_distance_summary);
		final String heightFormat = context.getString(R.string.surface_info_height_format);

		// Start point
		Scene scene = design.currentProject;
		// When the project has no scene, the start and end labels keep whatever text they last
		// showed.
		if (scene != null) {
			SurfaceGroup startSurface = scene.firstChild;
			if (startSurface != null) {
				startLabel.setText(String.format(context.getString(R.string.surface_info_start_label), startSurface.name));
			} else {
				startLabel.setText(noString);
			}

			// End point
			SurfaceGroup endSurface = scene.lastChild;
			if (endSurface != null) {
				endLabel.setText(String.format(context.getString(R.string.surface_info_start_label), endSurface.name));
			} else {
				endLabel.setText(noString);
			}
		}
		
		// Distance
		Point2D current = design.currentPoint();
		Point3D selected = null;
		// Only the first entry of selectedPoints is used: the loop breaks after one element and
		// takes that element's payload as the selected point.
		ArrayList<?> selectedPoints = design.selectedPoints;
		if (selectedPoints != null) {
			Iterator<?> iterator = selectedPoints.iterator();
			while (iterator.hasNext()) {
				PathElement nextElement = (PathElement) iterator.next();
				selected = (Point3D) nextElement.element;
				break;
			}
		}
		
		// A selected point wins over the anchor point; with no current point, or with neither
		// target, distance stays a single space, so the summary shows only its prefix.
		String distance = " ";
		if ((current != null) && (selected != null)) {
			distance = String.format(distanceFormat,current.distanceTo(selected));
		} else if (current != null && design.anchorPoint != null){
			distance = String.format(distanceFormat,current.distanceTo(design.anchorPoint));
		}

		SurfaceGroup designSurface = design.designSurface;
		SurfaceGroup primarySurface = design.getPrimarySurface();
		// Reference comparison: the primary label shows only when the design surface is the same
		// object that getPrimarySurface returns, including when both are null; otherwise the
		// secondary label shows.
		if (designSurface == primarySurface) {
			primaryView.setVisibility(VISIBLE);
			secondaryView.setVisibility(INVISIBLE);
		} else {
			primaryView.setVisibility(INVISIBLE);
			secondaryView.setVisibility(VISIBLE);
		}

		// The summary resource is used as a plain prefix, not as a format string.
		summaryView.setText(summaryFormat + distance);
		
		// Offsets
		
		boolean hasAccept = design.hasElevation;
		// Double.MAX_VALUE marks that there is no elevation. It is replaced by the ground
		// elevation only when there is no offset data and the primary surface has a visible mesh;
		// if it is still MAX_VALUE, the none string is shown.
		double elevation = Double.MAX_VALUE;
		if ((design.getPrimarySurface() != null) && !hasAccept && design.getPrimarySurface().hasVisibleMesh()) {
			// elevation of the primary surface
			elevation = design.groundElevation;
		}
		
		ElevationDifference offsets = design.surfaceSample;
		if (hasAccept) {
			// Position info is available
			distanceView.setText(String.format(heightFormat,offsets.topElevation));
			offsetYView.setText(String.format(heightFormat,offsets.bottomElevation));
			double offsetValue = offsets.value;
			// A positive offset counts as fill with the good icon, and zero or negative counts as
			// cut with the bad icon. For example, a value of -0.25 shows the cut label followed by
			// 0.25 in the height format.
			boolean isHigh = offsetValue > 0;
			final String low = context.getString(R.string.surface_info_cut);
			final String high = context.getString(R.string.surface_info_fill);
			String direction = low;
			if (isHigh) {
				direction = high;
			}
			offsetView.setText(direction+" "+String.format(heightFormat,Double.valueOf(Math.abs(offsetValue))));
			if (isHigh) {
				directionIcon.setImageResource(R.drawable.good);
			} else {
				directionIcon.setImageResource(R.drawable.bad);
			}
		} else {
			// only elevation info is available
		
			distanceView.setText(elevation == Double.MAX_VALUE ? noString : String.format(heightFormat, Double.valueOf(elevation)));
			offsetYView.setText(noString);
			offsetView.setText(context.getString(R.string.surface_info_no_accept));
		}
	}
	
	/** ViewListener implementation.
	 *  Called when changes to the BenchmarkProject are dispatched
	 */
	@Override
	public final void onProjectEvent(BenchmarkProject newProject, int updateType) {
		// Only update types 2 and 4 replace design, with the project cast to ProjectMapView; any
		// other type is ignored.
		switch (updateType) {
		case 2:
		case 4:
			design = (ProjectMapView) newProject;
			handler.sendEmptyMessage(ZERO);
			postInvalidate();
			break;
		}
	}
}
