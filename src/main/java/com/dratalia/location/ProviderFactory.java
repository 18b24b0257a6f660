/*
 * Maps provider-type names to the classes that implement them, and supplies the list of device
 * types offered for Bluetooth. Names are compared with exact, case-sensitive string equality, so
 * callers must pass one of the public name values unchanged.
 */
package com.dratalia.location;

import com.dratalia.location.bluetooth.BluetoothLocationDevice;
import com.dratalia.location.core.BuiltInGPSProvider;
import com.dratalia.location.core.PlaybackProvider;
import com.dratalia.location.core.ZenoProvider;
import com.dratalia.location.instrument.LeicaICG60;
import com.dratalia.location.instrument.LeicaICG60_Cell;
import com.dratalia.location.instrument.Topcon;
import com.dratalia.location.instrument.TopconCell;
import com.dratalia.location.instrument.TopconHiperSR;
import com.dratalia.location.instrument.Trimble;
import com.dratalia.location.nmea.NMEA;

import java.util.ArrayList;

public class ProviderFactory
{
    /**
     * These fields are static but not final, so reassigning one changes what both methods match.
     */
    public static String        PROVIDER_LEICA         = "Leica_iCG60";
    public static String        PROVIDER_LEICA_CELL    = "Leica_iCG60_Cell";
    public static String        PROVIDER_BUILTIN       = "Builtin";
    public static String        PROVIDER_NMEA          = "NMEA";
    public static String        PROVIDER_TOPCON        = "Topcon";
    public static String        PROVIDER_TOPCON_HIPER_SR        = "Topcon-Hiper-SR";
    public static String        PROVIDER_TOPCON_CELL   = "TopconCell";
    public static String        PROVIDER_ZENO          = "Zeno";
    public static String        PROVIDER_MTK           = "MTK";
    public static String        PROVIDER_PLAYBACK      = "Playback";
    public static String        PROVIDER_TRIMBLE       = "Trimble";
    public static String        PROVIDER_UNKNOWN       = "Unknown";


    /**
     * Built on the first call and then returned as the same instance each time, so changes a
     * caller makes to the list are seen by every later caller.
     */
    private static ArrayList<BluetoothLocationDevice>             s_knownDeviceTypes;
    public static ArrayList<BluetoothLocationDevice> GetKnownDeviceTypes()
    {
        if (s_knownDeviceTypes == null)
        {
            s_knownDeviceTypes = new ArrayList<BluetoothLocationDevice>();
            // Only the six types added here are listed. Builtin, Topcon-Hiper-SR, Zeno, Playback,
            // MTK and Unknown are absent, though the first four still resolve to a class.
            s_knownDeviceTypes.add(new BluetoothLocationDevice("", "", PROVIDER_LEICA));
            s_knownDeviceTypes.add(new BluetoothLocationDevice("", "", PROVIDER_LEICA_CELL));
            s_knownDeviceTypes.add(new BluetoothLocationDevice("", "", PROVIDER_NMEA));
            s_knownDeviceTypes.add(new BluetoothLocationDevice("", "", PROVIDER_TOPCON));
            s_knownDeviceTypes.add(new BluetoothLocationDevice("", "", PROVIDER_TOPCON_CELL));
            s_knownDeviceTypes.add(new BluetoothLocationDevice("", "", PROVIDER_TRIMBLE));
        }

        return s_knownDeviceTypes;
    }

    /**
     * Checks each known name in turn and returns the class of the first match. Any other name,
     * including MTK and Unknown, returns null, and a null deviceType throws NullPointerException
     * from equals.
     */
    public static Class GetProviderClass(String deviceType)
    {
        if (deviceType.equals(PROVIDER_LEICA))
            return LeicaICG60.class;
        else if (deviceType.equals(PROVIDER_LEICA_CELL))
            return LeicaICG60_Cell.class;
        else if (deviceType.equals(PROVIDER_TOPCON))
            return Topcon.class;
        else if (deviceType.equals(PROVIDER_TOPCON_HIPER_SR))
            return TopconHiperSR.class;
        else if (deviceType.equals(PROVIDER_TOPCON_CELL))
            return TopconCell.class;
        else if (deviceType.equals(PROVIDER_TRIMBLE))
            return Trimble.class;
        else if (deviceType.equals(PROVIDER_BUILTIN))
            return BuiltInGPSProvider.class;
        else if (deviceType.equals(PROVIDER_NMEA))
            return NMEA.class;
        else if (deviceType.equals(PROVIDER_PLAYBACK))
            return PlaybackProvider.class;
        else if (deviceType.equals(PROVIDER_ZENO))
            return ZenoProvider.class;

        return null;
    }
}
