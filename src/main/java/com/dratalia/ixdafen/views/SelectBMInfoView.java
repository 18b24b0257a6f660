/*
 * Panel that binds three text fields from selectbm_view and queues message 0 on handler whenever a
 * project event arrives or a location update carries extras. It registers with the app's
 * LocationManager when attached to a window and unregisters when detached. Outside the layout
 * editor, each attach adds this view once and each detach removes it.
 */
package com.dratalia.ixdafen.views;

import app.project2.BenchmarkProject;
import com.dratalia.ixdafen.R;
import app.ui.messages.BasePanelLayout;
import app.ui.messages.ViewMessageHandler;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.dratalia.location.LocationManager;

public class SelectBMInfoView extends BasePanelLayout implements LocationListener
{
	public final ViewMessageHandler handler = new ViewMessageHandler(this);
	
	public final TextView nameText;
	public final TextView latitudeText;
	public final TextView longitudeText; 
	
	public static final int DEFAULT_VALUE = 0;
	
	public SelectBMInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
 
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        li.inflate(R.layout.selectbm_view, this);
 
        nameText 		= (TextView)findViewById(R.id.tfName);
        latitudeText 	= (TextView)findViewById(R.id.tfLatitude);
        longitudeText 	= (TextView)findViewById(R.id.tfLongitude);
        
        // The location listener is skipped in the layout editor; the view registers itself while
        // attached to a window and removes itself when detached.
    }
	
	@Override
	protected void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		if (! isInEditMode())
		{
			LocationManager.GetInstance(getContext()).addLocationListener(this);
		}
	}
	
	@Override
	protected void onDetachedFromWindow()
	{
		if (! isInEditMode())
		{
			// The listener is removed before super.onDetachedFromWindow runs, pairing with the add
			// made after super.onAttachedToWindow.
			LocationManager.GetInstance(getContext()).removeUpdates(this);
		}
		super.onDetachedFromWindow();
	}
	
	@Override
	public void onProjectEvent(BenchmarkProject project, int hint)
	{
		// Every hint queues a refresh here, unlike the views in this package that accept only some
		// hints.
		handler.sendEmptyMessage(0);
	}	
	
	/**
	 * LocationListener requires the status and provider callbacks, but they do nothing here.
	 */
	@Override
	public void onStatusChanged( String provider, int status, Bundle extras ) 
	{

	}

	@Override
	public void onProviderEnabled( String provider ) 
	{

	}

	@Override
	public void onProviderDisabled( String provider ) 
	{

	}

	@Override
	public void onLocationChanged( Location dirtyLocation ) 
	{
		// Locations without an extras bundle are dropped; any location with extras, whatever it
		// holds, queues message 0.
		if (dirtyLocation.getExtras() != null)
			handler.sendEmptyMessage(0);
		
	}
}
