// Stand-in for the Google Maps MapView delegate (Play services maps, an AAR on no class path): it
// keeps the ready callbacks and the views waiting for a map. No Play services exist here, so no map
// instance is ever created and the waiting views are never attached.
package app.maphost;

import android.content.Context;
import android.view.View;

import com.google.android.gms.maps.GoogleMapOptions;

import java.util.ArrayList;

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

    public MapDelegate(View view, Context context, GoogleMapOptions options) {
        this.view = view;
        this.context = context;
        this.options = options;
    }

    public void getMapAsync(Object callback) {
        callbacks.add(callback);
    }

    /** Asks Play services for the map; there are none here. */
    public static void requestMap(View view) {
    }
}
