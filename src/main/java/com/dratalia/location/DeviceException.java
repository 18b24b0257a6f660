/*
 * LocationException for device-level failures, such as failed status reports.
 */
package com.dratalia.location;

public class DeviceException
        extends LocationException {

    public DeviceException(String s) {
        super(s);
    }

    public DeviceException(String s, Throwable t) {
        super(s, t);
    }
}
