package com.dratalia.location;

/**
 * Receives the heading in degrees from Compass, on the sensor callback thread.
 */
public interface Compass$CompassListener {
    void onCompassChanged(float heading);
}
