/*
 * Shows license choices as a two-tab screen: a checkout tab and a list tab, each built from a
 * fragment class that is handed the launching intent's extras. The tab name string is used as the
 * tab tag, the indicator text and the TabInfo name, so the tag passed to onTabChanged matches a
 * registered tab. Back navigation is held off while the license manager reports a save.
 */
package com.dratalia.activity.license;

import com.dratalia.ixdafen.R;

import app.gps.TabInfo;
import app.gps.TabbedFragmentActivity;

import app.license.dialog.LicenseCheckoutFragment;
import app.license.dialog.LicenseListFragment;
import app.license.dialog.LicenseSelectionListener;

import licensing.LicenseManager;

import android.os.Bundle;
import android.widget.TabHost.TabSpec;

import com.dratalia.net.storage.errors.LicenseException;

public class TabbedLicenseActivity extends TabbedFragmentActivity implements LicenseSelectionListener
{
	@Override
	public final void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.empty_tabbed_dialog);
		tabHost = findViewById(android.R.id.tabhost);
		tabHost.setup();
		tabHost.setBackgroundColor(getResources().getColor(R.color.common_bg_color));

		Bundle args = getIntent().getExtras();
		TabSpec specCurrent = tabHost.newTabSpec(getString(R.string.option_current_tab_name)).setIndicator(getString(R.string.option_current_tab_name));
		TabInfo infoCurrent = new TabInfo(getString(R.string.option_current_tab_name), LicenseCheckoutFragment.class, args);
		addTab(specCurrent, infoCurrent);
		
		// Extras are fetched again so the second tab receives its own Bundle rather than the first
		// tab's.
		args = getIntent().getExtras();
		TabSpec specOptions = tabHost.newTabSpec(getString(R.string.option_popular_tab_name)).setIndicator(getString(R.string.option_popular_tab_name));
		TabInfo infoOptions = new TabInfo(getString(R.string.option_popular_tab_name), LicenseListFragment.class, args);
		addTab(specOptions, infoOptions);
		
		tabHost.setOnTabChangedListener(this);
		// Called directly with the first tab's name so that the current tab is shown at start,
		// since the listener only reacts to later changes.
		onTabChanged(getString(R.string.option_current_tab_name));
	}

	@Override
	public final void onBackPressed()
	{
		// Back is blocked only while the license manager reports a save in progress. If the
		// manager fails, fSaving stays false and back works as normal.
		boolean fSaving = false;
		try 
		{
			fSaving = LicenseManager.getInstance().saving;
		} 
		catch (RuntimeException e) 
		{		
		} 
		if (!fSaving)
		{
			super.onBackPressed();
		}
	}
}
