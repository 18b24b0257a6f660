/*
 * Base for location providers that each run as a Runnable on their own thread. It holds the state
 * every provider shares: the owning LocationManager, the LocationDevice it serves, its
 * GPSProviderStatus, error text, base location, initialization progress, minimum update time and
 * distance, and run state. requestLocationUpdates records the update limits and starts the thread.
 * The reportStatusChanged variants store a new status and, while not Stopped, forward its integer
 * code with a Bundle to the manager. Track and base-mode operations throw LocationException unless
 * a subclass overrides them.
 */
package com.dratalia.location;

import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import com.dratalia.ixdafen.R;

import java.util.Locale;

public abstract class AbstractLocationProvider implements Runnable {

    private static final String LOG_TAG = AbstractLocationProvider.class.getName();

    protected LocationManager m_locMgr;
    protected LocationDevice m_device;
    protected GPSProviderStatus m_status;
    /**
     * Replaced, not emptied, by clearErrorText; getErrorText returns a string copy of its current
     * contents.
     */
    protected StringBuffer m_errorText;
    protected Location m_base;
    /**
     * Percent in 0..100, enforced by setInitializationProgress.
     */
    protected double m_initializationProgress;
    protected int m_minimumDistance;
    protected int m_minimumTime;
    protected State m_runState;
    protected Thread m_thread;

    public enum State {

        Initializing,
        Idle,
        SaveBaseConfiguration,
        Stopped,
        StartStreaming,
        StopStreaming,
        Streaming;
    }

    /**
     * LocationDevice looks up a static method of this name on its provider class by reflection;
     * the answer at this level is NONE.
     */
    public static ConfigurationMethod GetConfigurationMethod(LocationDevice device) {
        return ConfigurationMethod.NONE;
    }

    public static Boolean BaseSupported() {
        return false;
    }

    public static Boolean MightBeBase() {
        return false;
    }

    public static Boolean CanDownloadTracks() {
        return false;
    }

    /**
     * A new provider starts in Initializing with status ON and an empty error buffer; no thread
     * starts until requestLocationUpdates.
     */
    public AbstractLocationProvider(LocationManager locMgr, LocationDevice device) {
        m_locMgr = locMgr;
        m_device = device;
        m_runState = State.Initializing;
        m_status = GPSProviderStatus.ON;

        m_errorText = new StringBuffer();
    }

    public void clearErrorText() {
        m_errorText = new StringBuffer();
    }

    public abstract void close(boolean unconditional);

    public void downloadTracks(TrackListener listener, boolean database) throws LocationException {
        throw new LocationException("This provider does not support track operations");
    }

    public void eraseTracks() throws LocationException {
        throw new LocationException("This provider does not support track operations");
    }

    public Location getBaseLocation() {
        return m_base;
    }

    public LocationDevice getDevice() {
        return m_device;
    }

    public LocationManager getLocationManager() {
        return m_locMgr;
    }

    public String getErrorText() {
        return m_errorText.toString();
    }

    public double getInitializationProgress() {
        return m_initializationProgress;
    }

    public String getName() {
        return m_device.getName();
    }

    public int getShapeResource() {
        return R.raw.location_shape;
    }

    public final GPSProviderStatus getStatus() {
        return m_status;
    }

    /**
     * True in every state except Stopped, including Initializing and Idle.
     */
    public boolean isRunning() {
        return (m_runState == State.Stopped) ? false : true;
    }

    public void removeUpdates() {
    }

    /**
     * Synchronized so two concurrent calls cannot both see no thread and each start one. The
     * limits are stored before the thread starts so run() sees them; when a thread exists and the
     * state is not Stopped, only the limits change.
     */
    public synchronized void requestLocationUpdates(int minTimeMs, int minDistanceM) throws DeviceConfigurationException {
        m_minimumTime = minTimeMs;
        m_minimumDistance = minDistanceM;
        if ((m_runState == State.Stopped) || (m_thread == null)) {
            m_thread = new Thread(this, "Location Provider thread");
            m_thread.start();
        }
    }

    public abstract void resume();

    public void setBaseMode(Location base) throws LocationException {
        throw new LocationException("Operation not supported");
    }

    public void setInitializationProgress(double progress) {
        // Inclusive range: 0.0 and 100.0 are accepted, 100.5 throws.
        if ((progress < 0.0) || (progress > 100.0)) {
            throw new IllegalArgumentException("Progress (" + progress + ") must be in the range of 0..100.0");
        }
        m_initializationProgress = progress;
    }

    public void reportStatusChanged(GPSProviderStatus status) {
        reportStatusChanged(status, new Bundle());
    }

    public void reportStatusChanged(GPSProviderStatus status, Bundle b) {
        // The status is stored even when the provider is Stopped and nothing is sent.
        m_status = status;
        if (isRunning()) {
            try {
                if (m_locMgr != null) {
                    m_locMgr.reportStatusChanged(this, m_status.getIntValue(), b);
                }
            }
            catch (DeviceException e) {
                // A failed report leaves the provider marked DISABLED rather than with the
                // requested status.
                m_status = GPSProviderStatus.DISABLED;
                Log.e(LOG_TAG, "Error reporting status changed via locationManager", e);
            }
        }
    }

    /**
     * Sends a single key and error string. Unlike the Bundle variant, a failed report keeps the
     * requested status and is only logged.
     */
    public void reportStatusChanged(GPSProviderStatus status, String key, String error) {
        m_status = status;
        if (m_runState == State.Stopped) {
            return;
        }

        Bundle b = new Bundle();
        b.putString(key, error);

        if (status == GPSProviderStatus.INITIALIZING) {
            // Progress is truncated to a whole percent, so 42.7 is sent as "42%".
            b.putString("InitComplete", String.format(Locale.getDefault(),"%d%%", (int)m_initializationProgress));
        }
        
        try {
            m_locMgr.reportStatusChanged(this, m_status.getIntValue(), b);
        }
        catch (DeviceException tpe) {
            Log.e(LOG_TAG, "Error reporting status changed via locationManager: ", tpe);
        }
    }

    public abstract void suspend();
}
