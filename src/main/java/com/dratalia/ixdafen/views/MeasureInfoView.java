/*
 * Read-only panel for a MeasureSession shown against a ProjectMapView, built from
 * measure_surface_info. setMeasure and project event 5 each post message 0 to its
 * ViewMessageHandler. The expand icon forwards clicks as MultiActionClickListener action 2.
 * setAlignment registers the map view as the panel's controller and picks metric or imperial unit
 * strings from its settingFlag.
 */
package com.dratalia.ixdafen.views;

import app.access.MultiActionClickListener;

import app.project2.BenchmarkProject;
import com.dratalia.ixdafen.R;

import measure.BaseMapFragment;

import app.mapview.MeasureSession;
import app.mapview.ProjectMapView;

import app.ui.messages.BasePanelLayout;
import app.ui.messages.ViewMessageHandler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.dratalia.ixdafen.R;

public class MeasureInfoView extends BasePanelLayout {
	public	final	ViewMessageHandler handler = new ViewMessageHandler(this);
	
	public ProjectMapView	alignment;
    public	MeasureSession	measure;
    public	BaseMapFragment formatter = null;
    public final TextView nameView, valueView, unitView, detailView, statusView;

    public final String	suffix;
    public final String	altSuffix;
    public final ImageView	icon;
    public String unitName, unitAbbrev, unitSymbol;

    public final Context context;
    
	public MeasureInfoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	    
		LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// The layout is inflated only when the inflater service is returned; the view lookups
		// below depend on that inflation.
		if (vi != null)
			vi.inflate(R.layout.measure_surface_info, this);
	    this.nameView = (TextView)this.findViewById(R.id.editValue);
	    this.valueView = (TextView)this.findViewById(R.id.units);
	    this.unitView = (TextView)this.findViewById(R.id.details);
	    this.detailView = (TextView)this.findViewById(R.id.editStatus);
	    this.suffix = context.getString(R.string.dimensionSquareFeet);
	    this.altSuffix = context.getString(R.string.dimensionSquareMeters);
	    this.icon = (ImageView) findViewById(R.id.infoExpand);
	    this.statusView = this.findViewById(R.id.selectStatus);
	    
	    this.formatter = null;
	    
	    icon.setEnabled(true);
	    icon.setOnClickListener(new MultiActionClickListener(this, 2));
	    
		this.context = context;
	}
	
	public final void setMeasure(MeasureSession measure2) {
		this.measure = measure2;
		this.handler.sendEmptyMessage(0);
	}
	
    public final void setAlignment(ProjectMapView surfacer) {
    	// The controller is set even for null, but the unit strings are updated only for a
    	// non-null map view.
    	setController(surfacer);
    	
    	if (surfacer != null) {
			Context context = this.context;
			
			unitName = context.getString(R.string.thirdUnitsMetric);
			unitAbbrev = context.getString(R.string.fourthUnitsMetric);
			unitSymbol = context.getString(R.string.secondUnitsMetric);

			// settingFlag false selects the imperial-feet strings, and true keeps the metric ones.
			if (!surfacer.settingFlag) {
				unitName = context.getString(R.string.fourthUnitsImperialFeet);
				unitAbbrev = context.getString(R.string.thirdUnitsImperialFeet);
				unitSymbol = context.getString(R.string.secondUnitsImperialFeet);
			}
    	}
    	this.alignment = surfacer;
    }

    @Override
    public final void onProjectEvent(BenchmarkProject alignment2, int source) {
    	// Every project event replaces the stored map view, but only event 5 triggers a refresh.
    	this.alignment = (ProjectMapView) alignment2;
    	switch(source) {
    	case 5:
    		this.handler.sendEmptyMessage(0);	
    		break;
    	}
    	
    }
}
