/*
 * Quality of a position fix, each constant holding a code from 1000 to 1005 and a display name.
 * valueOf accepts both the short codes 0 to 3 and 5 and the stored codes. valueOfName matches
 * display names, ignoring case. Input that fits neither maps to UNKNOWN.
 */
package com.dratalia.location;

public enum GPSDataStatus {
    AUTONOMOUS(1000, "Auto"),
    DGPS(1001, "DGPS"),
    FLOAT(1002, "Float"),
    FIXED(1003, "Fixed"),
    UNKNOWN(1004, "Unknown"),
    ERROR(1005, "Error");

    private final int status_int;
    private final String name;

    /**
     * Example: 2 and 1002 both give FLOAT; 4, 1004 and any other value give UNKNOWN.
     */
    public static GPSDataStatus valueOf(int i) {
        switch (i) {
            case 0:
                return AUTONOMOUS;
            case 1:
                return DGPS;
            case 2:
                return FLOAT;
            case 3:
                return FIXED;
        }

        if (i == 5)
            return ERROR;

        switch (i) {
            case 1000:
                return AUTONOMOUS;
            case 1001:
                return DGPS;
            case 1002:
                return FLOAT;
            case 1003:
                return FIXED;
            case 1005:
                return ERROR;
        }
        return UNKNOWN;
    }

    private GPSDataStatus(int i, String n) {
        status_int = i;
        name = n;
    }

    /**
     * Null gives UNKNOWN and "fixed" gives FIXED; "Unknown" also lands on UNKNOWN through the
     * final branch.
     */
    public static GPSDataStatus valueOfName(String s) {
        if (s == null) {
            return UNKNOWN;
        } else if (s.equalsIgnoreCase(AUTONOMOUS.name)) {
            return AUTONOMOUS;
        } else if (s.equalsIgnoreCase(FIXED.name)) {
            return FIXED;
        } else if (s.equalsIgnoreCase(FLOAT.name)) {
            return FLOAT;
        } else if (s.equalsIgnoreCase(DGPS.name)) {
            return DGPS;
        } else if (s.equalsIgnoreCase(ERROR.name)) {
            return ERROR;
        } else {
            return UNKNOWN;
        }
    }

    public int getIntValue() {
        return status_int;
    }

    public String toString() {
        return name;
    }
}
