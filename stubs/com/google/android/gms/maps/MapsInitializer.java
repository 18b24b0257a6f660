// Stand-in for the Google Maps initializer (Play services maps): it would load the maps renderer
// from Play services, which do not exist here, so there is nothing to load.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
    private MapsInitializer() {
    }

    public static void initialize(Context context) {
    }
}
