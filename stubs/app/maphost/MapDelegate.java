// Stand-in for the Google Maps MapView delegate (Play services maps, an AAR on no class path): it
// keeps the ready callbacks and the views waiting for a map. No Play services exist here, so no map
// instance is ever created and the waiting views are never attached.
package app.maphost;

import android.content.Context;
import android.view.View;

import com.google.android.gms.maps.GoogleMapOptions;

import java.util.ArrayList;
import java.util.LinkedList;

public class MapDelegate {
    public final View view;
    public final Context context;
    public final GoogleMapOptions options;
    /** the created map, null until Play services hand one over */
    public Object mapInstance;
    /** views waiting for the map */
    public final ArrayList pendingViews = new ArrayList();
    /** callbacks told when the map is ready */
    public final ArrayList callbacks = new ArrayList();
    /** the lifecycle steps (LifecycleOp) kept until a map exists */
    public final LinkedList deferredOps = new LinkedList();
    /** the map view delegate's binder proxy of the created map (null without a map) */
    public app.maps.MapViewProxy mapViewProxy;

    public MapDelegate(View view, Context context, GoogleMapOptions options) {
        this.view = view;
        this.context = context;
        this.options = options;
    }

    public void getMapAsync(Object callback) {
        callbacks.add(callback);
    }

    /** Moves the map through a lifecycle step, or keeps the step until a map exists. */
    public void runOrDefer(LifecycleOp op) {
        if (mapInstance == null) {
            deferredOps.add(op);
        }
    }

    /** Asks Play services for the map; there are none here. */
    public static void requestMap(View view) {
    }
}
