package com.dratalia.location.nmea;

import android.location.Location;
import android.os.Bundle;

import com.dratalia.location.AbstractLocationProvider.State;
import com.dratalia.location.DeviceException;
import com.dratalia.location.GPSDataStatus;

import app.messages.Utils;

/**
 * Turns GGA sentences into Location reports, sending at most one for each minimum-time interval.
 */
public class NMEAGPGGA implements NMEASentenceParser {
    long lastTime;
    final NMEA nmea;
    public NMEAGPGGA(NMEA nmea) {
        this.nmea = nmea;
    }
    @Override
    public void parse(String data) {

       long thisSystemTime = System.currentTimeMillis();

        // lastTime starts at 0, so the first sentence always passes this check.
        if ((thisSystemTime - lastTime) >= NMEA.getMinimumTime(nmea) ) {
            String latitude = "";
            String longitude = "";
            String satellites = "";
            String altitude = "";
            String latDirection = "";
            String lonDirection = "";

            String[] elements = data.split(NMEA.COMMA);

            // GGA fields by index: 2 and 3 latitude, 4 and 5 longitude, 6 fix quality, 7 satellites in
            // use, 9 altitude;
            // a sentence with fewer than ten fields throws here.
            latitude = elements[2];
            latDirection = elements[3];
            longitude = elements[4];
            lonDirection = elements[5];

            altitude = elements[9];
            satellites = Utils.concat(elements[7], "-0");
            double dLatitude = 0;
            double dLongitude = 0;
            double dAltitude = 0;

            // Without a fix the position fields are empty, and such sentences are skipped without
            // a report.
            if (latitude.length() > 3 && longitude.length() > 3) {
                // decode Latitude from NMEA to decimal degrees
                dLatitude = Integer.valueOf(latitude.substring(0, 2)).intValue()
                    + (Double.valueOf(latitude.substring(2)) / 60);
                if (latDirection.equalsIgnoreCase("S"))
                    dLatitude = -dLatitude;
                // decode Longitude from NMEA to decimal degrees
                dLongitude = Integer.valueOf(longitude.substring(0, 3)).intValue()
                    + (Double.valueOf(longitude.substring(3)) / 60);
                if (lonDirection.equalsIgnoreCase("W"))
                    dLongitude = -dLongitude;
                dAltitude = Double.valueOf(altitude).doubleValue();

                // Create new Location object
                Location newLocation = new Location(nmea.getName());
                newLocation.setLatitude(dLatitude);
                newLocation.setLongitude(dLongitude);
                newLocation.setAltitude(dAltitude);
                // Create a bundle for fix type in meta data
                Bundle gpsInfo = new Bundle();
                gpsInfo.putString("FixType", GPSDataStatus.AUTONOMOUS.toString());
                gpsInfo.putString("Satellites", satellites);
                newLocation.setTime(thisSystemTime);
                // Append new fix type to the location
                newLocation.setExtras(gpsInfo);
                // Report the location to the location manager
                try {
                    nmea.getLocationManager().reportPosition(nmea, newLocation);
                    // lastTime moves only after a successful report, so a failed report lets the
                    // next sentence try again at once.
                    lastTime = thisSystemTime;
                } catch (DeviceException e) {
                    // A failed report stops the reading loop in NMEA.run.
                    nmea.setRunState(nmea, State.Stopped);
                }
            }
        }
    }
}
