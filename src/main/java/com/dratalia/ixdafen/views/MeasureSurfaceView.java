/*
 * Panel showing the surface value under a point of the map. updateFromPoint intersects the
 * project's overlay Isopach at the point and keeps the estimate's kind in mode along with its
 * values. updateDisplay formats them: collapsed shows the raw value as a distance, expanded shows
 * cut or fill with a sign icon for mode 3 or a plain number for mode 1. bindAlignment subscribes
 * to a map view, and its events 5 and 7 refresh the surface and station labels through
 * updateFromSelection.
 */
package com.dratalia.ixdafen.views;

import app.access.MultiActionClickListener;

import app.project2.BenchmarkProject;
import com.dratalia.ixdafen.R;

import app.measure2.MeasureTool;

import app.mapview.ProjectMapView;

import app.ui.messages.BasePanelLayout;
import app.ui.messages.DispatchRunnable;

import alignment.ElevationDifference;
import alignment.Estimate;
import alignment.Isopach;
import alignment.Point2D;
import alignment.ScaledNode;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratalia.geometry.GeometryException;
import com.dratalia.ixdafen.R;

import java.util.Locale;

public class MeasureSurfaceView extends BasePanelLayout {
    public final TextView titleView, valueView;
    public final ImageView iconView;
	public final Handler handler = new Handler();
    public String	surfaceLabel, stationLabel;
    public double	value, rawValue;
    /**
     * Kind of the last estimate, stored even when it is neither 1 nor 3; such a kind makes an
     * expanded updateDisplay leave the text unchanged.
     */
    public int		mode;
    
    /**
     * Starts true, but the constructor's toggleExpanded call flips it, so a new panel is collapsed
     * with its icon gone.
     */
    public boolean	expanded = true;
    
    public static final int	defaultMode = 0;
    
	public MeasureSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	    
		LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		if (vi != null)
			vi.inflate(R.layout.measure_surface_view, this);
	    this.titleView = (TextView)this.findViewById(R.id.title);
	    this.valueView = (TextView)this.findViewById(R.id.longValue);
	    this.iconView = (ImageView)this.findViewById(R.id.currentSegmentIcon);
	    
	    ImageView expandView = (ImageView)findViewById(R.id.expand);
	    
	    expandView.setOnClickListener(new MultiActionClickListener(this, 3));
	    toggleExpanded();
	}
	
	public final void updateDisplay() {
		if (!expanded) {
			this.valueView.setText(String.format(Locale.getDefault(), getContext().getString(R.string.formatDistance),
					this.rawValue));
			return;
		}
		// Mode 3 shows cut or fill with a sign icon, mode 1 the plain value
		if (this.mode == 3) {
			String text = "";
			int id = 0;
			
			// Negative values are fill and shown by magnitude, so -2.5 shows 2.5 with the minus
			// icon; zero counts as cut.
			if (this.value < 0) {
				text = String.format(Locale.getDefault(), 
						getContext().getString(R.string.updownFill), -value);
				id = R.drawable.minus_sign;
			}
			else {
				text = String.format(Locale.getDefault(), 
						getContext().getString(R.string.updownCut), value);
				id = R.drawable.plus_merge;
			}
			this.valueView.setText(text);
			
			ImageView iconView = this.iconView;
			
			iconView.setImageResource(id);
			iconView.setVisibility(View.VISIBLE);
		}
		else if (this.mode == 1) {
			// Two decimals in the default locale, so 3.14159 shows as 3.14, or with a comma in
			// locales that use one.
			this.valueView.setText(String.format(Locale.getDefault(), "%.2f", value));
			this.iconView.setVisibility(View.INVISIBLE);
		}
	}
	
	public final void toggleExpanded() {
		expanded = !expanded;
		this.iconView.setVisibility(expanded ? View.VISIBLE : View.GONE);
		updateDisplay();
	}
	
	public final void updateFromPoint(ProjectMapView alignment, Point2D pt) {
		Isopach surface;
		Estimate estimate;
		
		// Without a map view or an overlay, the previous values stay on screen.
		if (alignment == null || (surface = alignment.currentProject.overlay) == null)
			return;
		try {
			estimate = surface.intersect(pt.xCoord, pt.yCoord, true);

			this.mode = estimate.kind();
			if (this.mode != 1 && this.mode != 3)
				return;
			// An ElevationDifference gives its top elevation as the raw value and its difference
			// as the value. Other estimate types leave both values unchanged but still refresh the
			// display.
			if (estimate instanceof ElevationDifference) {
				this.rawValue = ((ElevationDifference) estimate).topElevation;
				this.value = ((ElevationDifference) estimate).value;
			}
			else if (estimate instanceof ScaledNode) {
				this.rawValue = ((ScaledNode) estimate).value;
				this.value = estimate.value;
			}
			updateDisplay();
		} 
		catch (GeometryException e) {
			// A geometry failure is printed and the display keeps its previous values.
			e.printStackTrace();
		}
	}
	
	/**
	 * Sets the surface and station labels from the current selection, or from
	 * the current stockpile when the stockpile list is in use, and posts a refresh.
	 */
	
	public final void updateFromSelection(ProjectMapView alignment) {
		if (alignment != null && ((MeasureTool) alignment).useStockpileList) {
			MeasureTool mt = (MeasureTool) alignment;
			
			// A single space stands in for a missing segment, marker or surface.
			if (mt.selectedSegment != null)
				this.surfaceLabel = mt.selectedSegment.name;
			else
				this.surfaceLabel = " ";
			// A visible marker's value replaces the surface name, formatted with Locale.US so the
			// decimal point is always a period, unlike updateDisplay.
			if (mt.getRightMarker() != null && mt.getRightMarker().visible)
				this.surfaceLabel = String.format(Locale.US, "%.2f", mt.getRightMarker().value);
			// The station label uses the right marker's name whether or not the marker is visible.
			if (mt.getRightMarker() != null)
				this.stationLabel = mt.getRightMarker().name;
			else
				this.stationLabel = " ";
		}
		else {
			if (alignment != null && alignment.getPrimarySurface() != null)
				this.surfaceLabel = alignment.getPrimarySurface().name;
			else
				this.surfaceLabel = " ";
			if (alignment != null && alignment != null && alignment.getLeftMarker() != null && alignment.getLeftMarker().visible)
				this.surfaceLabel = String.format(Locale.US, "%.2f", alignment.getLeftMarker().value);
			if (alignment != null && alignment.getSecondarySurface() != null)
				this.stationLabel = alignment.getSecondarySurface().name;
			else
				this.stationLabel = " ";
		}

		// The Handler was created with the view, so it is bound to that thread's Looper, and
		// DispatchRunnable 22 runs there even when this method is called from another thread.
		this.handler.post(new DispatchRunnable(22, this));
	}
	
	public final synchronized void bindAlignment(ProjectMapView alignment) {
		if (alignment != null) {
			// Labels are filled at once on binding rather than waiting for the first event; a null
			// map view is ignored.
			alignment.addListener(this);
			updateFromSelection(alignment);
		}
	}

	@Override
	public final void onProjectEvent(BenchmarkProject alignment, int event) {
		switch (event) {
		case 7:
		case 5:
			updateFromSelection((ProjectMapView) alignment);
			break;
		}
	}
}
