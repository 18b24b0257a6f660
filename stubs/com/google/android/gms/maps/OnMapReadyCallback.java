// Stand-in for the Google Maps OnMapReadyCallback (play-services-maps, an AAR), a type: no map
// service exists here to call it.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
}
