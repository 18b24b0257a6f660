/*
 * Computes a compass heading in degrees from the magnetic-field and accelerometer sensors and
 * pushes it to registered listeners. turnOnCompass registers this object for both sensors, and
 * lowPass smooths each reading. Once both readings exist, a rotation matrix yields an azimuth,
 * shifted by the declination set in setTrueNorthEnabled. Azimuths fill a window of up to five
 * samples, whose median is published when it differs from the stored old bearing by at least three
 * degrees. suspend and resume gate event handling without unregistering, turnOffCompass
 * unregisters, and GetInstance keeps one shared instance built on the application context.
 */
package com.dratalia.location;

import alignment.GeoPoint;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;
import android.view.Display;

import java.util.Collections;
import java.util.Iterator;
import java.util.Vector;

public class Compass implements SensorEventListener {

    /**
     * Holds a compass built from the application context by GetInstance.
     */
    @SuppressLint("StaticFieldLeak")
    private static Compass s_instance;

    private final Context m_context;
    /**
     * Smoothed sensor vectors; each is null until the first event of its type arrives.
     */
    private float[] m_accelerometerReadings;
    private float[] m_magneticReadings;
    private boolean m_compassReady;
    /**
     * Last published heading in degrees; it changes only when the median moves past the threshold.
     */
    private float m_compassValue;
    private long m_lastUpdateTime;
    private SensorManager m_sensorMgr;
    private boolean m_running;
    private Display m_display;
    /**
     * Float.MIN_VALUE is the smallest positive float, so the first comparison is effectively
     * against zero.
     */
    private float m_oldBearing = Float.MIN_VALUE;
    private double m_declination;
    private GeomagneticField m_geoField;
    /**
     * Recent azimuths in arrival order, trimmed to MAX_SAMPLES.
     */
    private final Vector m_filterValues;
    private final float[] rotationMatrix = new float[9];
    private final float[] orientation = new float[3];
    private final Vector m_listeners = new Vector();
    private final Object m_listener_sync = new Object();
    private static final String LOG_TAG = Compass.class.getName();
    private final float INITIAL_THRESHOLD = 3.0f;
    private final int MAX_SAMPLES = 5;
    /**
     * Smoothing factor: each reading moves the output a tenth of the way toward the new input.
     */
    private static final float ALPHA = 0.1f;

    private final float m_changeThreshold = 3.0f;

    public interface CompassListener {
        void onCompassChanged(float heading);
    }

    /**
     * @param baseContext The application base context
     */
    public Compass(Context baseContext) {
        m_context = baseContext;
        m_filterValues = new Vector();
        m_running = true;

        if (m_context != null) {
            m_sensorMgr = (SensorManager) m_context.getSystemService(Context.SENSOR_SERVICE);
        }
    }

    public static synchronized Compass GetInstance(Context baseContext) {
        if (s_instance == null) {
            s_instance = new Compass(baseContext.getApplicationContext());
        }
        return s_instance;
    }

    // Low-pass filter: moves the previous output towards the new input by ALPHA
    private float[] lowPass(float[] input, float[] output) {
        // The first reading of a sensor is kept as is, since there is no earlier output to blend
        // with.
        if (output == null) {
            return input;
        }
        for (int i = 0; i < input.length; i++) {
            // Example: previous 10 and input 20 give 10 + 0.1 * 10 = 11. The output array is
            // updated in place and returned.
            output[i] = output[i] + ALPHA * (input[i] - output[i]);
        }
        return output;
    }

    private void notifyListeners(float value) {
        // Listeners are called while the lock is held, so adding or removing one waits until the
        // pass ends; a throwing listener is logged and the rest are still called.
        synchronized (m_listener_sync) {
            Iterator iter = m_listeners.iterator();
            while (iter.hasNext()) {
                try {
                    ((CompassListener) iter.next()).onCompassChanged(value);
                } catch (Throwable th) {
                    Log.e(LOG_TAG, "Error notifying compass listener", th);
                }
            }
        }
    }

    public void addCompassListener(CompassListener msl) {
        synchronized (m_listener_sync) {
            if (!m_listeners.contains(msl)) {
                m_listeners.add(msl);
            }
        }
    }

    public boolean compassIsReady() {
        return m_compassReady;
    }

    /**
     * Sends a bearing to listeners without changing m_compassValue or the sample window.
     */
    public void deliverBearing(float value) {
        notifyListeners(value);
    }

    public float getFilteredValueDegrees() {
        if (m_filterValues.size() == 0) {
            return 0;
        } else {
            // A sorted copy leaves the window in arrival order, so removing index 0 still drops
            // the oldest sample. Example: 9, 350, 12, 11, 10 sorts to 9, 10, 11, 12, 350 and
            // returns 11, so one outlier does not move the result.
            Vector list = (Vector) m_filterValues.clone();
            Collections.sort(list);
            return (Float) list.elementAt(list.size() / 2);
        }
    }

    /**
     * @return the heading in degrees calculated on the device
     */
    public float getValueDegrees() {
        return m_compassValue;
    }

    /**
     * @return the heading in radians calculated on the device
     */
    public float getValueRadians() {
        // Example: 90 degrees gives 90 / 360 * 2π ≈ 1.571 radians.
        return (float) (m_compassValue / 360.0 * Math.PI * 2);
    }

    /**
     * True only while setTrueNorthEnabled holds a field, that is, while headings include
     * declination.
     */
    public boolean isTrueNorth() {
        return (m_geoField != null);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (this.m_running) {
            try {
                switch (event.sensor.getType()) {
                    case (Sensor.TYPE_MAGNETIC_FIELD):
                        // Cloned because lowPass stores the first array it receives as the reading
                        // itself.
                        m_magneticReadings = lowPass(event.values.clone(), m_magneticReadings);
                        break;
                    case (Sensor.TYPE_ACCELEROMETER):
                        m_accelerometerReadings = lowPass(event.values.clone(), m_accelerometerReadings);
                        break;
                    default:
                        // Events from other sensors return early without recomputing.
                        return;
                }

                if ((m_magneticReadings != null) && (m_accelerometerReadings != null)) {
                    float[] Rot = new float[9];
                    float[] I = new float[9];

                    // getRotationMatrix returns false when the readings give no usable matrix; the
                    // event then adds no sample.
                    if (SensorManager.getRotationMatrix(Rot, I, m_accelerometerReadings, m_magneticReadings)) {
                        float[] orientation = new float[3];
                        SensorManager.getOrientation(Rot, orientation);
                        // Azimuth in degrees plus the declination, which is 0 unless true north is enabled.
                        float aziInDegrees = (float) (Math.toDegrees(orientation[0]) + m_declination);
                        m_filterValues.add(aziInDegrees);

                        int size = m_filterValues.size();
                        // Nothing is published until five samples exist; a sixth drops the oldest,
                        // so the window stays at five.
                        if (size >= MAX_SAMPLES) {
                            if (size > MAX_SAMPLES) {
                                m_filterValues.remove(0);
                            }
                            float newValue = getFilteredValueDegrees();
                            // Medians within three degrees of the stored old bearing are dropped,
                            // so small jitter does not reach listeners.
                            if (Math.abs(m_oldBearing - newValue) < m_changeThreshold) {
                                return;
                            }

                            // The previously published heading becomes the comparison point for
                            // later samples.
                            m_oldBearing = m_compassValue;
                            m_compassValue = newValue;

                            m_compassReady = true;
                            notifyListeners(m_compassValue);
                        }
                    }
                }
            } catch (OutOfMemoryError e) {
                // An out-of-memory error drops this sample and asks the runtime to collect
                // garbage, instead of escaping the sensor callback.
                System.gc();
            } catch (Throwable th) {
                Log.e(LOG_TAG, "Exception on compass changed, notification may be incomplete", th);
            }
        }
    }

    public void removeCompassListener(CompassListener msl) {
        synchronized (m_listener_sync) {
            m_listeners.remove(msl);
        }
    }

    public void resume() {
        m_running = true;
    }

    public void setDisplayOrientationCorrection(Display display) {
        m_display = display;
    }

    /**
     * Call this function to enable this compass for true-north. If the GeoPoint is
     * null, we leave (or retain) magnetic north units. Otherwise, we calculate the
     * magnetic declination for that point.
     */

    public void setTrueNorthEnabled(GeoPoint gp) {
        if (gp == null) {
            m_declination = 0;
            m_geoField = null;
        } else {
            // GeoPoint stores radians, so latitude and longitude are converted to degrees; the
            // field is computed for the current time.
            m_geoField = new GeomagneticField(
                    (float) Math.toDegrees(gp.latRad),
                    (float) Math.toDegrees(gp.lonRad),
                    (float) gp.altitude,
                    System.currentTimeMillis());
            // Declination in degrees, added to every later azimuth; samples already in the window
            // keep their old offset.
            m_declination = m_geoField.getDeclination();
        }
    }

    /**
     * Sensors stay registered; events are ignored until resume.
     */
    public void suspend() {
        m_running = false;
    }

    public void turnOffCompass() {
        if (this.m_sensorMgr != null) {
            this.m_sensorMgr.unregisterListener(this);
        }
    }

    /**
     * Both sensors feed the same onSensorChanged at the SENSOR_DELAY_UI rate.
     */
    public void turnOnCompass() {
        if (this.m_sensorMgr != null) {
            Sensor magField = this.m_sensorMgr.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
            Sensor accField = this.m_sensorMgr.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

            this.m_sensorMgr.registerListener(this, magField, SensorManager.SENSOR_DELAY_UI);
            this.m_sensorMgr.registerListener(this, accField, SensorManager.SENSOR_DELAY_UI);
        }
    }
}
