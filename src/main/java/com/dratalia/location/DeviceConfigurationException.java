/*
 * DeviceException for device configuration problems; requestLocationUpdates declares it.
 */
package com.dratalia.location;

public class DeviceConfigurationException
        extends DeviceException {

    public DeviceConfigurationException(String s) {
        super(s);
    }

    public DeviceConfigurationException(String s,
                                        Throwable t) {
        super(s, t);
    }
}
