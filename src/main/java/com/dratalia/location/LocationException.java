/*
 * Checked root of the location exceptions, built from a message, or a message and cause.
 */
package com.dratalia.location;

public class LocationException extends Exception {

    public LocationException(String s) {
        super(s);
    }

    public LocationException(String s,
                             Throwable t) {
        super(s, t);
    }
}
