/*
 * Receives a downloaded track of GeoPoints with a length and completion flag.
 */
package com.dratalia.location;

import alignment.GeoPoint;

import java.util.List;

public interface TrackListener
{
    public void onTrackDownloaded(final List<GeoPoint> track, int length, boolean complete);
}
