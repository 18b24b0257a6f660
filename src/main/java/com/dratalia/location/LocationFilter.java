package com.dratalia.location;

import android.location.Location;

/**
 * A predicate over fixes; true keeps the location, false drops it.
 */
public interface LocationFilter
{
    /**
     * 
     * @param location the location to test
     * @return true if the location is accepted by the filter, otherwise false
     */
    public boolean filter(final Location location);
}
