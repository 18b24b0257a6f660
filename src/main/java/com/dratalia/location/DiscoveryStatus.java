package com.dratalia.location;

/**
 * Outcome reported to a DiscoveryListener.
 */
public enum DiscoveryStatus
{
    CANCELED, COMPLETE, UPDATE
}
