/*
 * Base for overlays drawn on the project's map view. The constructor stores the owning context and
 * the map view's current project, halves the scale for low-resolution views and gives each overlay
 * a default-direction LightDirection; subclasses supply rendering, state reset, a label and a
 * readiness check.
 */
package com.dratalia.smartsuite.graphics;

import alignment.Scene;

import app.mapview.AppContext;
import app.mapview.ProjectMapView;
import app.scene.LightDirection;

public abstract class MapOverlay {

    public final Scene projection;
    public final AppContext owner;
    public boolean visible;
    public double scale;
    public LightDirection renderer;

    public MapOverlay(AppContext context){
        this.scale = 1.0D;
        this.owner = context;

        ProjectMapView mapView = context.mapView;

        if (mapView.lowResolution) {
            this.scale = 0.5D;
        }

        projection = mapView.currentProject;
        this.renderer = null;
        this.renderer = new LightDirection(LightDirection.DEFAULT_DIRECTION);
    }

    public abstract void render();

    public abstract void clearState();

    public abstract String getLabel();

    public abstract boolean isReady();
}
