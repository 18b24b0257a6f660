/*
 * Adapts Android's GPS provider to the app's location manager. It registers itself as the Android
 * LocationListener, tags each fix with a FixType extra and forwards it through reportPosition.
 * Status changes go through setStatus, which records m_status and reports only real changes to the
 * manager. A DeviceException from the manager makes the provider stop its updates.
 * requestLocationUpdates stores the time and distance thresholds that resume later reuses, and
 * both start updates only when fine location permission is granted. In debug builds the base
 * location is a fixed mocked point and fixes are reported as FIXED with ten satellites.
 */
package com.dratalia.location.core;

import compat.PermissionCompat;

import app.projects.DebugFlags;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import com.dratalia.location.AbstractLocationProvider;
import com.dratalia.location.ConfigurationMethod;
import com.dratalia.location.DeviceException;
import com.dratalia.location.GPSDataStatus;
import com.dratalia.location.GPSProviderStatus;
import com.dratalia.location.LocationDevice;

public class BuiltInGPSProvider extends AbstractLocationProvider implements
        LocationListener {
    private static final String LOG_TAG = BuiltInGPSProvider.class.getName();

    private final android.location.LocationManager m_androidLocationManager;

    // /////////////////////
    // Static methods
    // /////////////////////
    public static Boolean CanDownloadTracks() {
        return Boolean.FALSE;
    }

    /**
     * Base support is claimed only in debug builds, which matches getBaseLocation: it fills m_base
     * only there and otherwise returns m_base unchanged.
     */
    public static Boolean BaseSupported() {
        if (DebugFlags.isDebug()) {
            // If in debug, always use the mocked location.
            return Boolean.TRUE;
        } else {
            return Boolean.FALSE;
        }
    }

    public static ConfigurationMethod GetConfigurationMethod(
            LocationDevice device) {
        return ConfigurationMethod.NONE;
    }

    // /////////////////////
    // Member methods
    // /////////////////////
    public BuiltInGPSProvider(com.dratalia.location.LocationManager locationManager, LocationDevice dev) {
        super(locationManager, dev);
        // The Android manager is fetched once here and used by every request, removal and enabled
        // check below.
        m_androidLocationManager = m_locMgr.getAndroidLocationManager();
    }

    public void close(boolean shutErDown) {
        // removeUpdates already sets OFF, so the following setStatus(OFF) returns early without a
        // second report.
        removeUpdates();
        setStatus(GPSProviderStatus.OFF);
    }

    public Location getBaseLocation() {
        if (DebugFlags.isDebug()) {
            // If in debug, always use the mocked location.
            m_base = new Location(LocationManager.GPS_PROVIDER);
            m_base.setAltitude(72);
            m_base.setBearing(301.7f);
            m_base.setLatitude(37.6990371);
            m_base.setLongitude(-121.81288082);
        }

        return m_base;
    }

    public void onLocationChanged(Location location) {
        try {
            // A fix marks the provider running; setStatus reports this only on the first fix after
            // some other state.
            setStatus(GPSProviderStatus.RUNNING);

            Bundle extras = location.getExtras();
            // Android may hand over a location without extras. A new Bundle is attached so the
            // FixType key always travels with the reported position.
            // setExtras stores a copy, so the attached Bundle is read back before it is filled.
            if (extras == null) {
                location.setExtras(new Bundle());
                extras = location.getExtras();
            }

            if (DebugFlags.isDebug()) {
                // If in debug, report the location as a fixed solution.
                extras.putString("FixType", GPSDataStatus.FIXED.toString());
                extras.putString("Satellites", "10");
            } else {
                extras.putString("FixType", GPSDataStatus.AUTONOMOUS.toString());
            }

            // If reporting throws DeviceException, removeUpdates sets OFF and unregisters the
            // listener, so no further fixes arrive.
            m_locMgr.reportPosition(this, location);
        } catch (DeviceException ex) {
            removeUpdates();
        }
    }

    public void onProviderDisabled(String provider) {
        setStatus(GPSProviderStatus.OFF);
    }

    public void onProviderEnabled(String provider) {
        setStatus(GPSProviderStatus.RUNNING);
    }

    public void onStatusChanged(String provider, int status, Bundle extras) {
        try {
            // Any status other than DISABLED is forwarded with its raw integer and extras, without
            // changing m_status.
            if (status != GPSProviderStatus.DISABLED.getIntValue()) {
                m_locMgr.reportStatusChanged(this, status, extras);
            } else {
                // Only switch to OFF when the Android GPS provider is really disabled.
                if (!m_androidLocationManager
                        .isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    setStatus(GPSProviderStatus.OFF);
                }
            }
        } catch (DeviceException ex) {
            removeUpdates();
        }
    }

    public void removeUpdates() {
        // OFF is reported before the listener is unregistered; calling this again reports nothing
        // new, because setStatus ignores an unchanged status.
        setStatus(GPSProviderStatus.OFF);
        m_androidLocationManager.removeUpdates(this);
    }

    public void requestLocationUpdates(int minTime, int minDist) {
        // The thresholds are stored even when permission is missing, so a later resume reuses
        // them; without permission no request is made and nothing signals the refusal.
        m_minimumTime = minTime;
        m_minimumDistance = minDist;
        final Context ctx = m_locMgr.m_context;
        if (PermissionCompat.checkSelfPermission(ctx, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            m_androidLocationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER, m_minimumTime,
                    m_minimumDistance, this);
    }

    public void resume() {
        // ON is set whether or not the permission check passes; it becomes RUNNING only when
        // onLocationChanged receives a fix.
        setStatus(GPSProviderStatus.ON);
        final Context ctx = m_locMgr.m_context;
        if (PermissionCompat.checkSelfPermission(ctx, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
            m_androidLocationManager.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER, m_minimumTime,
                    m_minimumDistance, this);
    }

    public void run() {
    }

    public void setStatus(GPSProviderStatus status) {
        // An equal status returns early, so repeated calls report nothing. If reporting fails, the
        // error is logged while m_status keeps the new value.
        if (m_status == status) {
            return;
        }

        m_status = status;
        try {
            m_locMgr.reportStatusChanged(this, status.getIntValue(), null);
        } catch (DeviceException ex) {
            Log.e(LOG_TAG, "Error reporting status change", ex);
        }
    }

    public void suspend() {
        // setStatus(OFF) reports the change first, so the OFF that removeUpdates sets next is
        // ignored as unchanged.
        setStatus(GPSProviderStatus.OFF);
        removeUpdates();
    }
}
