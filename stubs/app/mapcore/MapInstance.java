// Stand-in for the Google Maps map instance a MapView delegate creates (Play services maps): the
// views attached to it. Play services never create one here.
package app.mapcore;

import android.view.View;

import java.util.ArrayList;

public class MapInstance {
    public final ArrayList<View> views = new ArrayList<>();

    public void attach(View view) {
        views.add(view);
    }
}
