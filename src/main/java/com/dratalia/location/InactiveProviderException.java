/*
 * DeviceException built from a message only, with no cause constructor.
 */
package com.dratalia.location;

public class InactiveProviderException
        extends DeviceException {

    public InactiveProviderException(String s) {
        super(s);
    }
}
