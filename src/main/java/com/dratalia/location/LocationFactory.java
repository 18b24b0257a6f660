/*
 * Creates an Android Location object for a given provider name.
 */
package com.dratalia.location;

import android.location.Location;

public interface LocationFactory
{
    public Location newLocation(final String provider);
}
