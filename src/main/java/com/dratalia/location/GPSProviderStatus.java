/*
 * Provider status with an integer code from 0 to 7 and a display name. AbstractLocationProvider
 * sends the getIntValue code to LocationManager, and valueOf maps a code back.
 */
package com.dratalia.location;

public enum GPSProviderStatus {
    ON(0, "On"),
    OFF(1, "Off"),
    DISABLED(2, "Disabled"),
    INITIALIZING(3, "Initializing"),
    RUNNING(4, "Running"),
    UNKNOWN(5, "Unknown"),
    DOWNLOAD_TRACKS (6, "DownloadTracks"),
    ERASE_TRACKS(7, "EraseTracks");

    private final int status_int;
    private final String name;

    private GPSProviderStatus(int i, String s) {
        status_int = i;
        name = s;
    }

    public int getIntValue() {
        return status_int;
    }

    public String toString() {
        return name;
    }

    /**
     * Codes 0 to 4, 6 and 7 map to their constants; 5 and any other code give UNKNOWN.
     */
    public static GPSProviderStatus valueOf(int i) {
        switch (i) {
            case 0:
                return ON;
            case 1:
                return OFF;
            case 2:
                return DISABLED;
            case 3:
                return INITIALIZING;
            case 4:
                return RUNNING;
            case 6:
                return DOWNLOAD_TRACKS;
            case 7:
                return ERASE_TRACKS;
        }
        return UNKNOWN;
    }
}
