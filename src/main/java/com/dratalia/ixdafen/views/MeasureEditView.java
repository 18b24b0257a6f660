/*
 * Edit panel for one MeasureSession, built from the measure_edit_header layout. Clicks on the
 * units button, action label and third input go to ViewClickListener actions 0, 1 and 2. Text
 * changes in the third input go to a MultiTextWatcher with id 3. When notified as a TextWatcher,
 * the panel copies the first two inputs into the session's name and description. setMeasure swaps
 * the session and picks metric or imperial unit labels, and visibility changes post message 1 or 2
 * to the handler.
 */
package com.dratalia.ixdafen.views;

import app.dialog.MultiTextWatcher;

import measure.BaseMapFragment;

import app.measure2.MeasureTool;

import app.mapview.MeasureSession;

import app.ui.listeners.ViewClickListener;

import app.ui.messages.BasePanelLayout;
import app.ui.messages.ViewMessageHandler;

import util.FlagUtils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dratalia.ixdafen.R;

public class MeasureEditView extends BasePanelLayout implements TextWatcher {
	
	public	final	ViewMessageHandler handler = new ViewMessageHandler(this);
	
	public	BaseMapFragment formatter = null;
	
    public	MeasureSession	measure;
    public final TextView titleView;
    public final TextView valueView;
    public final TextView unitView;
    public final TextView detailView;
    public final TextView statusView;
    public final TextView actionLabel;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final TextView labelView;
    
    /**
     * Feet and meter name and label pairs, with the two unit strings below, fixed at construction
     * from the context's resources.
     */
    public final String baseLabel, baseName;
    public final String altBaseLabel, altBaseName;
    public final String primaryUnit, secondaryUnit;
	
	public	boolean	isEditing, isSelected;
 
	/**
	 * The three unit labels chosen by setMeasure; they keep their last values while no session is
	 * set.
	 */
	public String primaryLabel;
	public String secondaryLabel;
	public String tertiaryLabel;
	
	public final Context context;
	
	public MeasureEditView(Context context, AttributeSet attrs) {
		super(context, attrs);
	    
		LayoutInflater vi;
	    Context context2 = this.getContext();
	    vi = (LayoutInflater)context2.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    vi.inflate(R.layout.measure_edit_header, this);
	    this.titleView = (TextView)this.findViewById(R.id.editTitle);
	    this.valueView = (TextView)this.findViewById(R.id.editValue);
	    this.unitView = (TextView)this.findViewById(R.id.units);
	    this.detailView = (TextView)this.findViewById(R.id.details);
	    this.statusView = (TextView)this.findViewById(R.id.editStatus);
	    this.firstInput = (EditText)this.findViewById(R.id.editNameInput);
	    this.secondInput = (EditText)this.findViewById(R.id.editDescInput);
	    ImageButton unitsButton = this.findViewById(R.id.editUnitButton);
	    this.actionLabel = this.findViewById(R.id.actionLabel);
	    this.thirdInput = this.findViewById(R.id.addtionalInfo);
	    this.labelView = this.findViewById(R.id.justifyText);
	    
	    unitsButton.setEnabled(true);
	    unitsButton.setOnClickListener(new ViewClickListener(this, 0));
	    this.thirdInput.addTextChangedListener(new MultiTextWatcher(3, this));
	    this.thirdInput.setOnClickListener(new ViewClickListener(this, 2));
	    this.actionLabel.setOnClickListener(new ViewClickListener(this, 1));
	    
    	baseName = context.getString(R.string.dimensionFeet);
    	baseLabel = FlagUtils.withSeparator(baseName, " ")
    			.append(context.getString(R.string.dimensionSquareFeet)).toString();

    	altBaseName = context.getString(R.string.dimensionMeters);
    	altBaseLabel = FlagUtils.withSeparator(altBaseName, " ")
    			.append(context.getString(R.string.dimensionSquareMeters)).toString();

    	primaryUnit = context.getString(R.string.unitsUnitsInFeet) + " " + context.getString(R.string.dimensionSquareFeet);
    	secondaryUnit = context.getString(R.string.unitsUnitsInYards) + " " + context.getString(R.string.dimensionSquareFeet);
    	
    	this.context = context;
		// Queues message 0 once at construction, the same message setMeasure sends on every
		// change.
		this.handler.sendEmptyMessage(0);
	}

	@Override
	public final void afterTextChanged(Editable s) {
		// With no session, edits to the inputs are not stored anywhere.
		if (this.measure == null)
			return;
		// Both fields are copied on every change, whichever input changed, so the session matches
		// both inputs after each edit.
		this.measure.name = firstInput.getText().toString();
		this.measure.description = secondInput.getText().toString();
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}

	public final void setMeasure(MeasureSession measure2) {
		this.measure = measure2;
		this.handler.sendEmptyMessage(0);

		// A null session clears the measure but leaves the previous unit labels in place.
		if (measure2 != null) {
			Context context = this.context;
			
			primaryLabel = context.getString(R.string.thirdUnitsMetric);
			secondaryLabel = context.getString(R.string.fourthUnitsMetric);
			tertiaryLabel = context.getString(R.string.secondUnitsMetric);

			// Metric labels are the default. A MeasureTool project with settingFlag false switches
			// all three to imperial-feet strings, and with no project the metric ones stay. The
			// cast expects any project set here to be a MeasureTool.
			if (project != null && !((MeasureTool)project).settingFlag) {
				primaryLabel = context.getString(R.string.fourthUnitsImperialFeet);
				secondaryLabel = context.getString(R.string.thirdUnitsImperialFeet);
				tertiaryLabel = context.getString(R.string.secondUnitsImperialFeet);
			}
    	}
	}

	@Override
	public final void setVisibility(int visibility) {
		super.setVisibility(visibility);
		// VISIBLE sends 1, while INVISIBLE and GONE both send 2.
		if (visibility == View.VISIBLE)
			this.handler.sendEmptyMessage(1);
		else
			this.handler.sendEmptyMessage(2);
	}
}
