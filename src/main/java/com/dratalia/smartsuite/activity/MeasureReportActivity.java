/*
 * Shows cut and fill totals from the map view's left marker and lets the user save them as a text
 * report, export a KMZ or email a summary. onCreate fills every field with "-" and picks metric or
 * feet-based units from the map view's settingFlag. It then starts an AreaCalcTask, whose
 * completion calls updateTexts, and also calls updateTexts once at once. The options menu starts
 * SaveUploadActivity with request code 1 for the report or 2 for the KMZ; onActivityResult then
 * writes the file or runs the export using the returned name and project handle.
 */
package com.dratalia.smartsuite.activity;

import app.dratalia.ops.AccessClientCallback;
import app.dratalia.ops.AccessHub;
import app.dratalia.ops.AccessTask;

import alignment.ElevationTotals;

import app.projects.DebugFlags;
import app.projects.ProjectManager;
import app.model.Project;

import app.project2.BenchmarkProject;

import app.model.Project;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import app.ui.BaseActivity;

import com.dratalia.activity.access.SaveUploadActivity;

import app.dialog.InfoDialog;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

import app.measure2.MeasureTool;
import app.mapview.AppContext;
import com.dratalia.ixdafen.R;
import app.mapview.ProjectMapView;

import app.export.AreaCalcTask;
import app.export.StockpileKmzTask;
import app.export.TaskListener;
import app.export.NotifyingTask;

public class MeasureReportActivity extends BaseActivity 
implements TaskListener, AccessClientCallback
{
	public TextView projectNameText;
	public TextView boundaryNameText;

	public TextView cutText;
	public TextView fillText;

	public TextView cutAreaText;
	public TextView cutAreaConvertedText;
	public TextView fillAreaText;
	public TextView fillAreaConvertedText;

	public TextView cutTotalText;
	public TextView fillTotalText;
	
	/**
	 * Fetched in onCreate and used to turn the project handle returned by SaveUploadActivity into
	 * a Project.
	 */
	public ProjectManager projectManager;
	
	/**
	 * Unit labels and the area factor chosen in onCreate; the screen, the report file and the
	 * email all reuse them, so onCreate must have run before any of those.
	 */
	public String heightUnit;
	public String areaUnit;
	public String volumeUnit;
	public String convertedAreaUnit;
	public double areaFactor;
	/**
	 * Read by dialog 1 in onCreateDialog; the upload failure path sets it.
	 */
	public String errorMessage;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.results_screen);
		
		projectNameText = (TextView)findViewById(R.id.projectNameText);
		// Each field starts as "-", so any value the totals never supply stays visibly empty.
		projectNameText.setText("-");

		boundaryNameText = (TextView)findViewById(R.id.boundaryNameText);
		boundaryNameText.setText("-");
		
		cutText = (TextView)findViewById(R.id.cutText);
		cutText.setText("-");
		
		fillText = (TextView)findViewById(R.id.fillText);
		fillText.setText("-");
		
		cutAreaText = (TextView)findViewById(R.id.cutAreaText);
		cutAreaText.setText("-");
		
		cutAreaConvertedText = (TextView)findViewById(R.id.cutAreaConvertedText);
		cutAreaConvertedText.setText("-");
		
		fillAreaText = (TextView)findViewById(R.id.fillAreaText);
		fillAreaText.setText("-");
		
		fillAreaConvertedText = (TextView)findViewById(R.id.fillAreaConvertedText);
		fillAreaConvertedText.setText("-");
		
		cutTotalText = (TextView)findViewById(R.id.cutTotalText);
		cutTotalText.setText("-");
		
		fillTotalText = (TextView)findViewById(R.id.fillTotalText);
		fillTotalText.setText("-");
		
		ProjectMapView p = ((AppContext)getApplication()).mapView;
		
		heightUnit = getString(R.string.fmt_meters_prompt);
		areaUnit = getString(R.string.fmt_squaremeters_prompt);
		volumeUnit = getString(R.string.fmt_cubicmeters_prompt);
		convertedAreaUnit = getString(R.string.fmt_hectares_prompt);
		// Converts square metres to hectares by default; the imperial branch below converts
		// square feet to acres.
		areaFactor = (1E-4);
		
		// When settingFlag is false the feet-based units replace the metric defaults; with no map
		// view the metric units stay.
		if(p != null && !p.settingFlag)
		{
			heightUnit = getString(R.string.fmt_feet_prompt);
			areaUnit = getString(R.string.fmt_squarefeet_prompt);
			volumeUnit = getString(R.string.fmt_cubicfeet_prompt);
			convertedAreaUnit = getString(R.string.fmt_acres_prompt);
			// Both factors multiply an area: 25,000 square metres give 2.5 hectares, and 43,560
			// square feet give about 1 acre.
			areaFactor = (2.295684113865932E-5);
		}
		
		// Unit labels beside the values; heights, areas, converted areas and volumes each get
		// their own unit string.
		TextView t = (TextView)findViewById(R.id.cutMaxValueText);
		t.setText(heightUnit);
		
		t = (TextView)findViewById(R.id.fillMaxValueText);
		t.setText(heightUnit);		

		t = (TextView)findViewById(R.id.cutAreaValueText);
		t.setText(areaUnit);

		t = (TextView)findViewById(R.id.cutAreaConvertedValueText);
		t.setText(convertedAreaUnit);

		t = (TextView)findViewById(R.id.fillAreaValueText);
		t.setText(areaUnit);
		
		t = (TextView)findViewById(R.id.fillAreaConvertedValueText);
		t.setText(convertedAreaUnit);		
		
		t = (TextView)findViewById(R.id.cutTotalValueText);
		t.setText(volumeUnit);
		
		t = (TextView)findViewById(R.id.fillTotalValueText);
		t.setText(volumeUnit);
		
		projectManager = ProjectManager.getInstanceWithoutContext();
		
		// add action bar
		ActionBar ab = getAppBar();			

		ab.showHome();
		ab.setLogo(getApplicationInfo().logo);
		
		// The calculation task reports back through onTaskFinished, which refreshes the texts;
		// without a map view no calculation starts and updateTexts returns at once.
		if(p != null)
		{
			AreaCalcTask calcTask = new AreaCalcTask(this, p);
			
			calcTask.addListener(this);
			
			calcTask.execute();
		}
		// Shows whatever totals the left marker already holds, before the task has finished.
		updateTexts();
	}	

	public void updateTexts()
	{
		
		ProjectMapView p = ((AppContext)getApplication()).mapView;
		
		if(p == null)
			return;
		
		// A missing map view or null totals leaves every "-" placeholder in place.
		ElevationTotals totals = p.getLeftMarker().result;
		
		if(totals == null)
			return;

		// Names are prefixed with a space, and a missing surface shows just the space.
		if(p.getPrimarySurface() != null)
			projectNameText.setText(" " + p.getPrimarySurface().name);
		else
			projectNameText.setText(" ");
	
		if(p.getSecondarySurface() != null)
			boundaryNameText.setText(" " + p.getSecondarySurface().name);
		else
			boundaryNameText.setText(" ");
		
		// Full figures are shown only for detailed totals that have changed; otherwise only
		// positive cut height and cut area replace the "-" placeholders.
		if(totals.detailed && totals.changed)
		{			
			cutText.setText(String.format("%,.2f", totals.maxLoss));
			fillText.setText(String.format("%,.2f", totals.maxGain));
			
			// Cut area is length minus mark and fill area is mark: length 1500 and mark 400 give
			// 1,100.00 and 400.00, and with the metric factor 0.11 and 0.04 hectares. The "%,.2f"
			// pattern uses the default locale's grouping.
			cutAreaText.setText(String.format("%,.2f", totals.length - totals.mark));
			cutAreaConvertedText.setText(String.format("%,.2f", (totals.length - totals.mark) * areaFactor));
			
			fillAreaText.setText(String.format("%,.2f", totals.mark));
			fillAreaConvertedText.setText(String.format("%,.2f", totals.mark * areaFactor));
			
			cutTotalText.setText(String.format("%,.2f", totals.getLoss()));
			fillTotalText.setText(String.format("%,.2f", totals.getGain()));
		}
		else
		{
			if(totals.maxLoss > 0)
				cutText.setText(String.format("%,.2f", totals.maxLoss));
		
			if(totals.length - totals.mark > 0)
			{
				cutAreaText.setText(String.format("%,.2f", totals.length - totals.mark));
				cutAreaConvertedText.setText(String.format("%,.2f", (totals.length - totals.mark) * areaFactor));
			}
		}
	}
	
	/**
	 * Only id 1 builds a dialog, an error alert showing errorMessage as it stands when the dialog
	 * is created; any other id yields null.
	 */
	@Override
	public Dialog onCreateDialog(int id) 
	{
		Dialog dialog;
		AlertDialog.Builder builder;
		
		switch(id) 
		{
		    case 1:
		        builder = new AlertDialog.Builder(this);
		        builder.setTitle(getString(R.string.label_error));
		        builder.setMessage(errorMessage);
		        
		        builder.setPositiveButton(getString(R.string.ok), null);

		        dialog = builder.create();
		        break;

		    default:
		        dialog = null;
		}
		return dialog;
	}	
		
	   @Override
	    public void onOperationResult(AccessTask task, Throwable t) 
	    {
	    }

	/**
	 * Back returns RESULT_CANCELED with -1 under "*result*Measure" and finishes without calling
	 * the base behaviour.
	 */
	@Override
	public void onBackPressed()
	{
		Intent i = new Intent();
		i.putExtra("*result*Measure", -1);
		setResult(RESULT_CANCELED, i);
		finish();
	}
	   
	@Override
	public void onActivityResult( int requestCode, int resultCode, Intent data )
	{
		super.onActivityResult( requestCode, resultCode, data );

		// Request codes match those set in onOptionsItemSelected: 1 for the text report and 2 for
		// the KMZ export. A null data intent does nothing.
		switch ( requestCode )
		{
		case 1:	
		{
			if ( data != null )
			{
				// SaveUploadActivity hands back the chosen file name and the handle of the
				// destination project.
				String destinationFileName = data.getExtras().getString("*param*filename");
				int destinationHandle = data.getExtras().getInt("*param*projecthandle");
				
	    		ProjectMapView p = ((AppContext)getApplication()).mapView;
	    		
	    		if(p == null)
	    			break;
	    		
	    		ElevationTotals totals = p.getLeftMarker().result;
	    		Project p2 = projectManager.getProjectByHandle(destinationHandle);
	    			
	    		if(totals != null)
	    		{
		    		File file1 = null;
		    		
					try 
					{						
						String oc = p2.name;
						
						// The report goes into a folder named after the destination project under
						// the base directory; mkdir creates only that last folder level.
						File outputFolder = new File(DebugFlags.getBaseDirectory() + File.separator + oc);
						
						if(!outputFolder.exists())
							outputFolder.mkdir();
						
						file1 = new File(outputFolder, destinationFileName);
						
						// Report order: file path and long-form date, the two surface names, the
						// two height values, cut area and fill area each in base and converted
						// units, then cut and fill volumes.
						PrintWriter w = new PrintWriter(file1);
						
						w.println(getResources().getString(R.string.report_filepath_prompt) + oc + "/" + destinationFileName);					
						w.println(DateFormat.getLongDateFormat(this).format(new Date()));
						w.println();
						
						w.println(getResources().getString(R.string.label_cut_surface) + " " + (p.getPrimarySurface() != null ? p.getPrimarySurface().name : ""));
						w.println(getResources().getString(R.string.label_boundary_surface) + " " + (p.getSecondarySurface() != null ? p.getSecondarySurface().name : ""));
						w.println();
						
						w.println(getResources().getString(R.string.report_gain_prompt) + " " + String.format("%,.2f",totals.maxLoss) + " " + heightUnit);
						w.println(getResources().getString(R.string.report_loss_prompt) + " " + String.format("%,.2f",totals.maxGain) + " " + heightUnit);
						w.println();
						
						w.println(getResources().getString(R.string.report_cutarea_prompt) + " " + String.format("%,.2f",totals.length - totals.mark) + " " + areaUnit);						
						w.println(getResources().getString(R.string.report_cutarea_prompt) + " " + String.format("%,.2f",(totals.length - totals.mark) * areaFactor) + " " + convertedAreaUnit);
						w.println();
						
						w.println(getResources().getString(R.string.report_fillarea_prompt) + " " + String.format("%,.2f",totals.mark) + " " + areaUnit);
						w.println(getResources().getString(R.string.report_fillarea_prompt) + " " + String.format("%,.2f",totals.mark * areaFactor) + " " + convertedAreaUnit);
						w.println();
						
						w.println(getResources().getString(R.string.report_cutvolume_prompt) + " " + String.format("%,.2f",totals.getLoss()) + " " + volumeUnit);
						w.println(getResources().getString(R.string.report_fillvolume_prompt) + " " + String.format("%,.2f",totals.getGain()) + " " + volumeUnit);
						
						w.close();							
	    		
		    			try
		    			{
		    				// The writer is closed before the upload sends the file to the
		    				// project's "Reports" folder; an IOException from the upload shows an
		    				// error dialog and keeps the local file.
		    				AccessHub.instance.upload(file1, p2, "Reports", destinationFileName);
		    			}
						catch (IOException e) 
						{
							errorMessage = String.format(getString(R.string.msg_file_save_error), e.getMessage());
							InfoDialog dialog = InfoDialog.newInstance(getString(R.string.label_error), errorMessage);
							dialog.show(getSupportFragmentManager(), "Error dialog");
						}
					}
					catch (Exception e) 
					{
						// Any other failure, including one while opening or writing the file or a
						// null destination project, is logged, and the file is deleted if it was
						// already created.
						Log.e("DrataliaLib", "Error saving cache manager properties", e);
						if (file1 != null) 
							file1.delete();
					}
	    		}
			}
		}
		break;	
		
		case 2:	
		{
			if ( data != null )
			{
				String destinationFileName = data.getExtras().getString("*param*filename");
				int destinationHandle = data.getExtras().getInt("*param*projecthandle");
				
				ProjectMapView p = ((AppContext)getApplication()).mapView;
				
				// The KMZ export runs as a task given the destination project and file name, with
				// the map view as its input.
				StockpileKmzTask kmzTask = new StockpileKmzTask(getApplicationContext());
				
				Project p2 = projectManager.getProjectByHandle(destinationHandle);
							
				kmzTask.outputDir = p2;
				kmzTask.fileName = destinationFileName;			
				
				kmzTask.execute(p);
			}	  		
		}
		break;
		}		
	}


	@Override
	public void onTaskFinished( int taskID, Throwable exception, NotifyingTask task )
	{
		// An error is only logged; the texts are refreshed either way from whatever totals the
		// marker holds.
		if ( exception != null )
			Log.e("SmartSuite", "Error calculating measurement", exception);

		updateTexts();
	}
	
    @Override
    public boolean onCreateOptionsMenu( Menu menu ) 
    {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate( R.menu.appmenu, menu );
        return true;
    }

	@Override
	public boolean onPrepareOptionsMenu( Menu menu )
	{
		ProjectMapView p = ((AppContext)getApplication()).mapView;
		
		// The KMZ export item shows only when the map view, cast to MeasureTool, has an isopach,
		// so this relies on the map view being a MeasureTool.
		if(p != null)
			menu.findItem(R.id.exportcutfill).setVisible(((MeasureTool)p).hasIsopach());
		else
			menu.findItem(R.id.exportcutfill).setVisible(false);

		return true;
	}
	
    @Override
    public boolean onOptionsItemSelected( MenuItem item ) 
    {
    	super.onOptionsItemSelected( item );
    	
    	BenchmarkProject p;
    	
        switch ( item.getItemId() ) 
        {
        case R.id.report:
        	p = ((AppContext)getApplication()).mapView;
        	
        	if(p != null)
        	{
        		// Only the name of the suggested output file in the project's Reports location is
        		// passed on; onActivityResult reads the final name and handle back under request
        		// 1.
        		File f = DebugFlags.getOutputFile(this, p.file.getParentFile(), "Reports", "Report", "txt");
        		Project pe = p.info;
        		String fName = f.getName();
        		
                Intent i = new Intent(this, SaveUploadActivity.class);
                i.putExtra("*param*filename", fName);
                i.putExtra("*param*projecthandle", pe.handle);
                i.putExtra("*param*extension*", ".txt" );
                startActivityForResult(i, 1);
        	}        	
        	
        	return true;
        	
        case R.id.exportcutfill:
        	p = ((AppContext)getApplication()).mapView;
        	
        	if(p != null)
        	{
        		// Same flow with a "CutFill" kmz name and request code 2.
        		File f = DebugFlags.getOutputFile(this, p.file.getParentFile(), "Reports", "CutFill", "kmz");
        		Project pe = p.info;
        		String fName = f.getName();
        		
                Intent i = new Intent(this, SaveUploadActivity.class);
                i.putExtra("*param*filename", fName);
                i.putExtra("*param*projecthandle", pe.handle);
                i.putExtra("*param*extension*", ".kmz" );
                startActivityForResult(i, 2);            	
        	}
        	
        	return false;
        	
        case R.id.email:
        	        
    		// Without a map view or totals the email item sends nothing but still reports the item
    		// as handled.
    		ProjectMapView p2 = ((AppContext)getApplication()).mapView;
    		
    		if(p2 == null)
    			return true;
    		
    		ElevationTotals totals = p2.getLeftMarker().result;
    		
    		if(totals != null)
    		{
	    		// The body is HTML inside a <tt> block so the padded labels line up in a monospace
	    		// font; Html.fromHtml turns it into styled text for the mail app.
	    		StringBuffer body = new StringBuffer();
	    		
	    		body.append("<tt>");
	    		    			        		    		    		
	    		appendTextLine(body, getResources().getString(R.string.report_cutsurface_prompt), p2.getPrimarySurface() != null ? p2.getPrimarySurface().name : "");
	    		appendTextLine(body, getResources().getString(R.string.report_boundarysurface_prompt), p2.getSecondarySurface() != null ? p2.getSecondarySurface().name : "");
	    		
	    		body.append("<br>");
	    		
	    	    appendNumberLine(body,getResources().getString(R.string.report_gain_prompt_email), totals.maxLoss, heightUnit);
	    	    appendNumberLine(body,getResources().getString(R.string.report_loss_prompt_email), totals.maxGain, heightUnit);
	    		
	    	    body.append("<br>");
	    	    
	    	    appendNumberLine(body,getResources().getString(R.string.report_cutarea_prompt_email), totals.length - totals.mark, areaUnit);
	    	    // The converted area line is labelled with the converted unit of the chosen
	    	    // units.
	    	    appendNumberLine(body,"", (totals.length - totals.mark) * areaFactor, convertedAreaUnit);
	    		
	    	    body.append("<br>");
	    	    
	    	    appendNumberLine(body,getResources().getString(R.string.report_fillarea_prompt_email), totals.mark, areaUnit);
	    	    appendNumberLine(body,"", totals.mark * areaFactor, convertedAreaUnit);
	    		    		
	    	    body.append("<br>");
	    	    
	    	    appendNumberLine(body,getResources().getString(R.string.report_cutvolume_prompt_email), totals.getLoss(), volumeUnit);
	    	    appendNumberLine(body,getResources().getString(R.string.report_fillvolume_prompt_email), totals.getGain(), volumeUnit);
	    	    
	    		body.append("</tt>");
	
	    		// ACTION_SENDTO with a mailto: URI limits the chooser to apps that handle email
	    		// addresses; the subject quotes the project name.
	    		Intent intent = new Intent(Intent.ACTION_SENDTO);
	    		intent.setData(Uri.parse("mailto:"));
	    		intent.putExtra(Intent.EXTRA_SUBJECT,  getResources().getString(R.string.report_email_subject_prompt) + " \"" + p2.getProjectName() + "\"");
	    		intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(body.toString()));			    		
	    		startActivity(Intent.createChooser(intent,  getResources().getString(R.string.report_choose_mail_prompt)));
    		}

    		return true;
    	}
    	
        return false;
    } 
    
    // Helper functions for emails
    
    public static void appendTextLine( StringBuffer buffer , String title, String value )
    {
    	// Pads the title with &nbsp; up to 12 characters so the colons line up in the monospace
    	// block: a 3-character title gets 9, and titles of 12 or more get none.
    	buffer.append(title);
    	
    	for(int i = 0; i < 12 - title.length(); i++)
    		buffer.append("&nbsp;");
    	
    	buffer.append(": ");
        buffer.append(value );        
        buffer.append("<br>" );
    }

    public static void appendNumberLine( StringBuffer buffer , String prompt, double value, String units )
    {
    	// Uses the same padding as appendTextLine, so an empty prompt gets all 12 spaces and its
    	// line sits under the line above; 1234.5 is written as 1,234.50 in an English locale.
    	buffer.append(prompt);
    	
    	for(int i = 0; i < 12 - prompt.length(); i++)
    		buffer.append("&nbsp;");
    	
    	buffer.append(": ");
        buffer.append(String.format("%,.2f", value));
        buffer.append(" ");
        buffer.append(units);
        buffer.append("<br>");
    }    
}
