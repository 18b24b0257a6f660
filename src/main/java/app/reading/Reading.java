/*
 * Immutable record of one reading: its timestamp, the Sensor2 it came from, its metadata, latitude
 * and longitude, and an integer accuracy, all set by the constructor.
 */
package app.reading;

import sensor.Sensor2;

public final class Reading {

    public final long timestamp;
    public final Sensor2 source;
    public final ReadingMeta meta;
    public final double latitude;
    public final double longitude;
    public final int accuracy;

    public Reading(long timestamp, Sensor2 source, ReadingMeta meta,
            double latitude, double longitude, int accuracy) {
        this.timestamp = timestamp;
        this.source = source;
        this.meta = meta;
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }
}
