/*
 * Plan-view map screen for choosing one existing point, started by CreateBenchmarkActivity with
 * request code 1. A tap runs the base selection handling and then enables the select button only
 * when exactly one point is selected. The select button finishes and leaves the selection in
 * place, while back clears it first. Location updates and the gesture listener are attached in
 * onCreate and initMap and released in onPause.
 */
package com.dratalia.ixdafen;

import app.dratalia.ops.AccessHub;

import app.mapview.AppContext;

import android.os.Bundle;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.dratalia.location.LocationManager;
import com.dratalia.ixdafen.model.IxdaFenApplication;
import com.dratalia.ixdafen.views.SelectBMInfoView;
import com.dratalia.smartsuite.graphics.ProjectGLView;
import com.dratalia.smartsuite.view.PointInfoView;

import app.measure2.AppSettings;

import app.project.ProjectActivity;
import app.mapview.ProjectMapView;

import app.measure2.MeasureTool;
import com.dratalia.smartsuite.graphics.DrataliaMapView;

public class PlanViewPickActivity extends ProjectActivity
{
    public IxdaFenApplication app;
    public SelectBMInfoView benchmarkInfoView;
    public PointInfoView pointInfoView;
    public Button selectButton;

    @Override
    public final void initLayout() {
        // Only replaces the global settings from the base context; the views are built in initMap.
        AppContext.settings = new AppSettings(this.getBaseContext());
    }

    @Override
    public final ProjectMapView createProject() {
        return new MeasureTool();
    }

    @Override
    public final void initMap()
    {
        this.setContentView(R.layout.activity_plan_view_pick);
        this.glView = (ProjectGLView)this.findViewById(R.id.project_glview);
        // The GL view is shared through the application object and routes gestures to this
        // activity, which is how onSingleTapUp gets called.
        this.app.glView = this.glView;
        this.glView.gestureListener = this;
        this.benchmarkInfoView = (SelectBMInfoView)this.findViewById(R.id.benchmark_info);
        this.benchmarkInfoView.setOnClickListener(this);
        this.selectButton = (Button)this.findViewById(R.id.select_button);
        this.selectButton.setOnClickListener(this);
        // The button is labelled as save and starts disabled until a tap leaves exactly one point
        // selected.
        this.selectButton.setText(this.getString(R.string.btn_save));
        this.selectButton.setEnabled(false);
        this.pointInfoView = (PointInfoView)this.findViewById(R.id.point_info);
        // The info view's name and latitude texts are used as prompts until a point is bound.
        this.benchmarkInfoView.nameText.setText(this.getString(R.string.label_point_info));
        this.benchmarkInfoView.latitudeText.setText(this.getString(R.string.label_select_bm));
    }

    @Override
    public final void onClick(View v)
    {
        if (v.getId() == R.id.select_button)
        {
            this.finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // initMap reads this.app, so app must be assigned before initMap runs.
        this.app = (IxdaFenApplication)this.getApplication();
        super.onCreate(savedInstanceState);
        this.locationManager = LocationManager.GetInstance(this);
        this.locationDevice = this.locationManager.getCurrentDevice();
        this.locationManager.addLocationListener(this);
        if (this.project != null) {
            this.project.clearSelection();
        }

        this.glView.setFollow(false);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu)
    {
        // The menu is only stored; no items are added, and returning true lets it be shown.
        this.optionsMenu = menu;
        return true;
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        // Pausing unregisters location updates, detaches gestures and stops the AccessHub client.
        this.locationManager.removeUpdates(this);
        this.glView.gestureListener = null;
        AccessHub.instance.getClient().stop();
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu)
    {
        this.optionsMenu = menu;
        return true;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent event)
    {
        boolean result = super.onSingleTapUp(event);
        // Requiring exactly one selection matches the check in
        // CreateBenchmarkActivity.onActivityResult, which ignores any other count.
        this.selectButton.setEnabled(this.project != null && this.project.selectedPoints.size() == 1);

        return result;
    }

    @Override
    public final void onMapAttached(MeasureTool loadedProject)
    {
        super.onMapAttached(loadedProject);
        if (this.project != null) {
            // The views are bound to the newly loaded project only when this.project is non-null
            // after the base call.
            this.benchmarkInfoView.setController(loadedProject);
            if (this.pointInfoView != null) {
                this.pointInfoView.bind(loadedProject);
            }
        }

    }

    @Override
    public final DrataliaMapView getMapView() {
        // This activity draws through ProjectGLView, so asking for the other map view type always
        // throws.
        throw new RuntimeException("Not supported on this activity");
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The selection is cleared so backing out does not leave a picked point for the caller.
        if (this.project != null) {
            this.project.clearSelection();
        }
        this.finish();
    }
}
