/*
 * Builds a tabbed settings screen with a GPS setup tab, a MapScreen designer tab and an about tab.
 * An ElevationFragment grader tab is added when the launching intent's "Grading" extra is true.
 * Each tab gets the intent's extras and a fixed width in proportion to its measured title text.
 * onTabChanged keeps the selected tab's name in currentTab2; onSaveInstanceState saves it, and on
 * re-creation the same tab is selected again.
 */
package com.dratalia.ixdafen;

import app.gps.AboutFragment;
import app.gps.GpsSetupFragment;
import app.gps.TabInfo;
import app.gps.TabbedFragmentActivity;

import measure.ElevationFragment;
import measure.MapScreen;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class IxdaFenTabbedSettingsActivity extends TabbedFragmentActivity {
	/**
	 * Name of the selected tab; "UNASSIGNED" holds only until onCreate replaces it with the GPS
	 * tab title.
	 */
	public String currentTab2;

	public IxdaFenTabbedSettingsActivity() {
		this.currentTab2 = "UNASSIGNED";
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    this.setContentView(R.layout.container_layout);
	    
	    Resources resources = this.getResources();
	    Intent intent = this.getIntent();
	    int newTab = 0;
	    boolean grading = intent.getBooleanExtra("Grading", false);
	    
	    if (this.currentTab2.equals("UNASSIGNED"))
	        this.currentTab2 = resources.getString(R.string.gps_tab);
	    this.tabHost = this.findViewById(android.R.id.tabhost);
	    this.tabHost.setup();
	    
	    List<Integer> tabTexts = new ArrayList();
	    Bundle bundle = this.getIntent().getExtras();
	    String gps2 = resources.getString(R.string.gps_tab);
	    TabInfo tabInfo = new TabInfo(gps2, GpsSetupFragment.class, bundle);
	    TabHost.TabSpec tabSpec = this.tabHost.newTabSpec(gps2).setIndicator(gps2);
	    
	    this.addTab(tabSpec, tabInfo);
	    // Each width is measured from the title TextView of the child just added, so the
	    // measurement must follow that tab's addTab call.
	    int gpsWidth = Math.round(((TextView) this.tabHost.getTabWidget().getChildAt(0)
	    		.findViewById(android.R.id.title)).getPaint().measureText(gps2));
	    tabTexts.add(gpsWidth);
	    String pipeDesigner = resources.getString(R.string.pipedesigner_tab);
	    TabInfo designerTabInfo = new TabInfo(pipeDesigner, MapScreen.class, bundle);
	    TabHost.TabSpec designerTab = this.tabHost.newTabSpec(pipeDesigner).setIndicator(pipeDesigner);
	    
	    this.addTab(designerTab, designerTabInfo);
	    int designerWidth = Math.round(((TextView) this.tabHost.getTabWidget().getChildAt(1)
	    		.findViewById(android.R.id.title)).getPaint().measureText(pipeDesigner));
	    tabTexts.add(designerWidth);
	    int total = gpsWidth + designerWidth;
	    if (grading) {
	        String gradeTabText = resources.getString(R.string.grader_tab);
	        TabInfo tab4Info = new TabInfo(gradeTabText, ElevationFragment.class, bundle);
	        TabHost.TabSpec gradingTab = this.tabHost.newTabSpec(gradeTabText).setIndicator(gradeTabText);
	        
	        this.addTab(gradingTab, tab4Info);
	        // Only the first word of the grader title is measured, splitting at the first space; a
	        // one-word title is measured whole.
	        String[] words = gradeTabText.split(" ", 2);
	        int gradeWidth = Math.round(((TextView) this.tabHost.getTabWidget().getChildAt(2)
	        		.findViewById(android.R.id.title)).getPaint().measureText(words[0]));
	        tabTexts.add(gradeWidth);
	        total += gradeWidth;
	    }
	    String aboutTabText = resources.getString(R.string.about_tab);
	    TabInfo aboutTabInfo = new TabInfo(aboutTabText, AboutFragment.class, bundle);
	    TabHost.TabSpec aboutTabSpec = this.tabHost.newTabSpec(aboutTabText).setIndicator(aboutTabText);
	    
	    this.addTab(aboutTabSpec, aboutTabInfo);
	    int aboutWidth = Math.round(((TextView) this.tabHost.getTabWidget().getChildAt(2)
	    		.findViewById(android.R.id.title)).getPaint().measureText(aboutTabText));
	    tabTexts.add(aboutWidth);
	    total += aboutWidth;
	    DisplayMetrics metrics = new DisplayMetrics();
	    this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
	    int width = metrics.widthPixels;
	    int count = 0;
	    Iterator<Integer> itr = tabTexts.iterator();
	    
	    // Give each tab a share of the screen width in proportion to its title width
	    while (itr.hasNext()) {
	        LinearLayout.LayoutParams params;
	        View view;
	        int tabSize = itr.next();
	        
	        view = this.tabHost.getTabWidget().getChildAt(count);
	        params = (LinearLayout.LayoutParams)view.getLayoutParams();
	        // Zero weight, margins and padding make the explicit width below the only rule that
	        // sizes each tab.
	        params.weight = 0;
	        params.setMargins(0, 0, 0, 0);
	        // Float division keeps the share exact until the cast; title widths 100, 150 and 50 on
	        // a 1080-pixel screen give tabs of 360, 540 and 180 pixels.
	        params.width = (int)((float)tabSize / total * width);
	        view = this.tabHost.getTabWidget().getChildAt(count);
	        view.setLayoutParams(params);
	        view = this.tabHost.getTabWidget().getChildAt(count);
	        view.setPadding(0, 0, 0, 0);
	        count++;
	    }
	    this.tabHost.setOnTabChangedListener(this);
	    // A saved tab name overrides the current one, falling back to the GPS title if the key is
	    // absent.
	    if (savedInstanceState != null)
	        this.currentTab2 = savedInstanceState.getString("com.dratalia.tab.name", resources.getString(R.string.gps_tab));
	    // Maps the name to a tab index. The about tab is index 3 only when the grader tab comes
	    // before it, and a name that matches nothing leaves index 0.
	    if (!this.currentTab2.equals(resources.getString(R.string.gps_tab))) {
	        if (this.currentTab2.equals(resources.getString(R.string.pipedesigner_tab)))
	            newTab = 1;
	        else if (this.currentTab2.equals(resources.getString(R.string.grader_tab)))
	            newTab = 2;
	        else if (this.currentTab2.equals(resources.getString(R.string.about_tab)))
	            newTab = grading ? 3 : 2;
	    }
	    // Recording the name through onTabChanged directly means the superclass sees it even if
	    // setCurrentTab reports no change.
	    this.onTabChanged(this.currentTab2);
	    this.tabHost.setCurrentTab(newTab);
	}
	
	@Override
	public final void onTabChanged(String tabName) {
	    super.onTabChanged(tabName);
	    this.currentTab2 = tabName;
	}
	
	@Override
	public final void onSaveInstanceState(Bundle outState) {
	    super.onSaveInstanceState(outState);
	    outState.putString("com.dratalia.tab.name", this.currentTab2);
	}
	
	
}
