/*
 * Screen that shows the map view's deviation and returns the user's OK or Cancel choice to its
 * caller. Both buttons finish with RESULT_OK and differ only in the boolean extra
 * "*result*Deviation": true for OK and false for Cancel.
 */
package com.dratalia.smartsuite.activity;

import alignment.Point3D;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import app.ui.BaseActivity;

import app.mapview.AppContext;
import com.dratalia.ixdafen.R;

import java.util.Locale;

public class DeviationActivity extends BaseActivity implements View.OnClickListener 
{	
	/**
	 * The empty override swallows Back, so the screen closes through one of its two buttons
	 * instead.
	 */
	@Override
	public void onBackPressed() 
	{

	}
	
	@Override
	public void onClick(View v) 
	{
		if(v.getId() == R.id.okButton)
		{			
			Intent i = new Intent();
			i.putExtra("*result*Deviation", true);
			setResult(RESULT_OK, i);
			finish();		
		}
		else if(v.getId() == R.id.cancelButton)
		{			
			Intent i = new Intent();
			i.putExtra("*result*Deviation", false);
			setResult(RESULT_OK, i);
			finish();
		}							
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);	
		
		setContentView(R.layout.deviation_screen);
		
		Button bOK = (Button)findViewById(R.id.okButton);
		bOK.setOnClickListener(this);
		
		Button bCancel = (Button)findViewById(R.id.cancelButton);
		bCancel.setOnClickListener(this);

		// Only xCoord and zCoord of the deviation are shown, each to three decimals in the default
		// locale.
		Point3D p3 = ((AppContext)getApplication()).mapView.getDeviation();
		
		TextView deviationText = (TextView)findViewById(R.id.deviationText2D);

		deviationText.setText(String.format(Locale.getDefault(), " %s %.3f", getString(R.string.label_machine_direction), p3.xCoord));

		deviationText = (TextView)findViewById(R.id.deviationText3D);
		deviationText.setText(String.format(Locale.getDefault(), " %s: %.3f", getString(R.string.app_distance_3d), p3.zCoord));

		ActionBar ab = getAppBar();
		ab.showHome();
		ab.setLogo(getApplicationInfo().logo);
	}
}
