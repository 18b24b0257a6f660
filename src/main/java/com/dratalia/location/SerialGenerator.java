/*
 * Produces a new serial string for a given origin string.
 */
package com.dratalia.location;

public interface SerialGenerator
{
    public String newSerial(String origin);
}
