package com.dratalia.location;

public enum CorrectionType
{
    UNKNOWN, CMR, CMR_PLUS, RTCM2, RTCM3;


    /**
     * Case-insensitive match on the listed labels; anything else maps to UNKNOWN, and null throws
     * NullPointerException.
     */
    public static CorrectionType valueFromString(String s)
    {
        if (s.equalsIgnoreCase("cmr"))
            return CorrectionType.CMR;
        else if (s.equalsIgnoreCase("cmr+"))
            return CorrectionType.CMR_PLUS;
        else if (s.equalsIgnoreCase("rtcm 2"))
            return CorrectionType.RTCM2;
        else if (s.equalsIgnoreCase("rtcm 3"))
            return CorrectionType.RTCM3;

        return CorrectionType.UNKNOWN;
    }
}
