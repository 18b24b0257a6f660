package com.dratalia.location;

import app.projects.DebugFlags;

import crash.CrashHelper;

import compat.PermissionCompat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.dratalia.location.bluetooth.BluetoothClassZeroDiscoveryTask;
import com.dratalia.location.bluetooth.BluetoothLocationDevice;
import com.dratalia.location.core.BuiltInGPSDevice;
import com.dratalia.location.core.PlaybackDevice;
import com.dratalia.location.core.ZenoDevice;
import com.dratalia.location.file.GPXWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import lombok.SneakyThrows;

/**
 * This class manages access to the various location devices.
 */
@SuppressWarnings("rawtypes")
public class LocationManager implements Compass.CompassListener {

  private static final String PROPERTY_XML_NAME = "gps-config.xml";

  /**
   * Lazy singleton with no synchronization. The arguments matter only on the first call; later
   * calls return the existing instance and ignore them.
   */
  public static LocationManager GetInstance(Context ctx, File baseDir, boolean initBluetooth) {

    if (s_instance == null) {
      s_instance = new LocationManager(ctx, baseDir, initBluetooth);
    }

    return s_instance;
  }

  public static LocationManager GetInstance(Context ctx) {
    if (s_instance == null) {
      s_instance = new LocationManager(ctx,
          DebugFlags.getBaseDirectory(ctx),
          true);
    }
    return s_instance;
  }

  /**
   * Builds the instance without a Context. The Android location manager and compass stay null, and
   * usingMockLocation() must not be called on such an instance.
   */
  public static LocationManager GetInstance() {
    if (s_instance == null) {
      s_instance = new LocationManager(null,
          DebugFlags.getBaseDirectory(),
          true);
    }
    return s_instance;
  }

  public static final String EXTENDED_STATUS_INITIALIZING = "Initializing";

  /**
   * Status when the gps fix comes back, but the value is not available. Status will be
   * ready following this status
   */
  public static final String EXTENDED_STATUS_INIT = "InitComplete";

  /**
   * The fix type for the receiver. This will represent any number of locally determined values
   * which indicates what type of GPS fix the receiver currently has.
   */
  public static final String EXTENDED_STATUS_FIXTYPE = "FixType";

  /**
   * The number of satellites being used
   */
  public static final String EXTENDED_STATUS_SATELLITES = "Satellites";

  /**
   * Debug status, usually TSIP report which shows up in an alert box
   */
  public static final String EXTENDED_STATUS_DEBUG = "Debug";

  /**
   * This is a status used by the disabled provider used when your system is actually set to
   * disable an internal GPS
   */
  public static final String EXTENDED_STATUS_DISABLED = "Disabled";

  /**
   * The TOAST message which is displayed to the user
   */
  public static final String EXTENDED_STATUS_TOAST = "Toast";



  public static final String EXTENDED_STATUS_GPS_TIME_TOW = "GPSTime.TOW";

  public static final String EXTENDED_STATUS_GPS_TIME_WEEK = "GPSTime.WEEK";

  /**
   * For a device that defines itself as a base device, this attribute should be set to a
   * value of true
   */
  public static final String DEVICE_PARAMETER_IS_BASE = "is.base";


  private static final String LOG_TAG = LocationManager.class.getName();
  private static LocationManager s_instance;
  private static final boolean DEBUG = false;

  /**
   * A filter which includes all devices
   */
  public static final int FILTER_ALL = 1;

  /**
   * A filter which includes internal devices
   */
  public static final int FILTER_INTERNAL = 2;

  /**
   * A filter which includes base-capable devices
   */
  public static final int FILTER_BASE = 3;

  /***
   * A filter which includes devices that can donwload tracks
   */
  public static final int FILTER_TRACKER = 4;

  /**
   * This flag should be set to true if bluetooth is available on the device
   */
  private boolean m_bluetoothAvailable = true;
  private String m_bluetoothAvailableMessage;

  private Vector m_listeners = new Vector();

  /**
   * The current location provider. There is only one
   */
  private AbstractLocationProvider m_currentProvider;

  private LocationFilter m_locationFilter;
  private final LocationPreferences m_properties = new LocationPreferences();
  private String m_appName = "UnknownApp";

  /**
   * A list of active discovery listeners
   */
  private final ArrayList m_discoveryListener = new ArrayList();
  private BluetoothAdapter m_bluetooth;
  private BluetoothClassZeroDiscoveryTask m_discoveryTask;
  private LocationDevice m_lastUsedDevice;
  private final int m_lastUpdateRate = 0;
  private final int m_lastGPSDistance = 0;

  private final File PROPERTY_FILE_XML;
  private final File m_baseDir;
  /**
   * The context under which this object exists
   */
  public Context m_context;

  public LocationManager(Context context, File baseDir, boolean initializeBluetooth) {

    PROPERTY_FILE_XML = new File(baseDir, PROPERTY_XML_NAME);
    m_baseDir = baseDir;
    // Without a context, logging and the compass stay off, and the Android location manager is not
    // fetched.
    if (context != null) {
      m_context = context;

      m_androidLocationManager = (android.location.LocationManager)
          context.getSystemService(Context.LOCATION_SERVICE);

      m_compass = Compass.GetInstance(context);
      m_compass.addCompassListener(this);
      m_useLogger = true;
    }

    m_knownDevices = new Vector();

    // Load the built-ins
    addDevice(new BuiltInGPSDevice());
    addDevice(new PlaybackDevice(null));

    // Add the static device types
    m_knownDeviceTypes = ProviderFactory.GetKnownDeviceTypes();

    // When Bluetooth is not initialized here, m_bluetooth stays null, so Bluetooth is marked
    // unavailable until startBluetooth() is called.
    if (initializeBluetooth) m_bluetooth = BluetoothAdapter.getDefaultAdapter();

    // Dont fail if bluetooth hardware is missing
    if (m_bluetooth == null) {
      m_bluetoothAvailable = false;
      m_bluetoothAvailableMessage = "Bluetooth not supported on this device";
    }

    // Loads properties under the default name "UnknownApp". setAppName() loads them again under
    // the real name.
    loadProperties();
  }

  /**
   * Add a location device to the list of known devices. If it is already known, a missing
   * name is filled in from the given device.
   */
  public void addDevice(LocationDevice device) {

    // Matching uses the device's equals(). A duplicate is not added again; it only supplies a name
    // the known entry lacks.
    if (!m_knownDevices.contains(device)) {
      m_knownDevices.add(device);
      return;
    }

    int idx = m_knownDevices.indexOf(device);
    LocationDevice cDev = (LocationDevice) m_knownDevices.get(idx);

    if (cDev.getName() == null && device.getName() != null) cDev.setName(device.getName());

  }

  /**
   * Add  BluetoothDevice as a known location device object
   */
  public void addDevice(BluetoothDevice dev) {
    addDevice(new BluetoothLocationDevice(dev, dev.getName(),
        ProviderFactory.PROVIDER_UNKNOWN));

  }

  private final Vector m_knownDevices;

  /**
   * A private list of known device types which can be used for discovery.
   */
  private final List m_knownDeviceTypes;

  public void closeProvider() {
    closeProvider(false);
  }

  /**
   * simple method to return all known devices.
   *
   * @return the list of all known devices
   */
  public List getDeviceList() {
    // Returns the internal Vector itself, so changes made by the caller affect the manager's
    // device list.
    return m_knownDevices;
  }

  public List getKnownDevices() {
    return m_knownDevices;
  }

  /**
   * This method should only be called by a valid provider. It advises the
   * LocationManager that the current provider is not actually reporting
   * on the current location.
   *
   * @param provider The provider which is reporting that it is disabled
   * @throws InactiveProviderException thrown if provider is not authorized to report disabled
   */
  public void reportProviderDisabled(AbstractLocationProvider provider)
      throws InactiveProviderException {

    // Only the current provider may report. Stale providers from a previous setProvider call are
    // refused with an exception.
    if (provider != m_currentProvider) {
      throw new InactiveProviderException("The provider should be inactive " +
          "and not reporting disabled status");
    }

    Iterator items = m_listeners.iterator();
    while (items.hasNext()) {
      LocationListener listener = (LocationListener) items.next();
      try {
        listener.onProviderDisabled(provider.getName());
      } catch (Throwable e) {
        if (m_useLogger)
          Log.e(LOG_TAG, "LocationProvider reportProviderDisabled: ", e);
      }
    }
  }

  /**
   * This method should only be called by a valid provider. It advises the
   * LocationManager that the current provider is now reporting a valid location.
   *
   * @param provider The provider which is reporting that it is enabled
   * @throws InactiveProviderException thrown if provider is not authorized to
   * report enabled
   */
  public void reportProviderEnabled(AbstractLocationProvider provider)
      throws InactiveProviderException {

    if (provider != m_currentProvider) {
      throw new InactiveProviderException("The provider should be inactive " +
          "and not reporting enabled status");
    }

    Iterator items = m_listeners.iterator();
    while (items.hasNext()) {
      LocationListener listener = (LocationListener) items.next();
      try {
        listener.onProviderEnabled(provider.getName());
      } catch (Throwable e) {
        if (m_useLogger)
          Log.e(LOG_TAG, "LocationProvider reportProviderEnabled: ", e);
      }
    }
  }

  /**
   * This method should only be called by a valid provider. It advices the
   * LocationManager that the current status of the provider has changed. This will
   * dispatch the event to all listners
   *
   * @param provider the provider reporting the change
   * @param status   The current status of the provider
   * @param extras   Extra attributes of the provider
   * @throws InactiveProviderException thrown if provider is not authorized to report
   */
  public void reportStatusChanged(AbstractLocationProvider provider,
                                  int status, Bundle extras) throws InactiveProviderException {

    // A provider that is no longer current may still report OFF, so its shutdown status reaches
    // listeners. Any other status from a non-current provider is rejected.
    if (provider != m_currentProvider && GPSProviderStatus.OFF.getIntValue() != status) {
      throw new InactiveProviderException("The provider should be inactive " +
          "and not reporting status change: " + GPSProviderStatus.valueOf(status));
    }

    Iterator items = m_listeners.iterator();
    while (items.hasNext()) {
      LocationListener listener = (LocationListener) items.next();
      try {
        listener.onStatusChanged(provider.getName(), status, extras);
      } catch (Throwable e) {
        if (m_useLogger)
          Log.e(LOG_TAG, "LocationProvider reportStatusChanged: ", e);
      }
    }
  }

  private void closeProvider(boolean unregister) {
    // An open GPX recording is closed before the provider goes away. A failure to close is logged,
    // and the provider is still shut down.
    if (m_gpxWriter != null) {
      try {
        stopRecording();
      } catch (IOException e) {
        if (m_useLogger)
          Log.e(LOG_TAG, "Error stopping recording at close provider time", e);
      }
    }
    if (m_currentProvider != null) {
      m_currentProvider.removeUpdates();
      m_currentProvider.close(unregister);
      m_currentProvider = null;
    }
  }

  public void saveProperties() {
    saveProperties(m_lastUsedDevice);
  }


  /**
   * Save the last used device of the application and all known devices which can be
   * saved to the property file
   */
  private void saveProperties(LocationDevice lastUsedDevice) {

    try {

      if (lastUsedDevice != null) {
        String providerStr = lastUsedDevice.getProviderName();

        // Only external devices are remembered as the application's last device. Built-in and
        // playback choices leave the stored entry unchanged.
        if ((!providerStr.equals(ProviderFactory.PROVIDER_BUILTIN)) &&
            (!providerStr.equals(ProviderFactory.PROVIDER_PLAYBACK))) {
          m_properties.addEntity(m_appName, makeApplicationEntity(m_appName, lastUsedDevice));
        }
      }

      Iterator items = m_knownDevices.iterator();
      while (items.hasNext()) {
        LocationDevice device = (LocationDevice) items.next();
        if (device.canBeSaved()) {
          m_properties.addEntity(device.getUniqueName(), device.getParameterList());
        }
      }
      // Any failure while building or writing the properties is logged, when logging is on, and
      // otherwise ignored.
      m_properties.saveProperties(PROPERTY_FILE_XML);
    } catch (Throwable e) {
      if (m_useLogger)
        Log.e(LOG_TAG, "Unable to save properties for LocationManager", e);
    }
  }

  public AbstractLocationProvider getCurrentProvider() {
    return m_currentProvider;
  }

  private GPXWriter m_gpxWriter;

  private SerialGenerator m_serialGenerator;

  private android.location.LocationManager m_androidLocationManager;

  /**
   * Register the listener and request location updates from the current provider
   */
  @SuppressWarnings("unchecked")
  public synchronized void requestLocationUpdates(int minTime, int minDistance,
                                                  LocationListener listener) throws DeviceConfigurationException,
      InactiveProviderException {

    if (listener != null) {
      // Listener changes build a new Vector and swap it in under the lock, instead of changing the
      // list in place. The report methods iterate the old snapshot without locking, so a listener
      // added or removed during dispatch does not break their iteration.
      Vector newListeners = new Vector(m_listeners);
      if (!newListeners.contains(listener)) {
        newListeners.add(listener);
      }
      m_listeners = newListeners;
    }

    if (m_currentProvider != null) {

      if (DEBUG && m_useLogger)
        Log.d(LOG_TAG, "Requesting updates for provider " +
            m_currentProvider.getName());

      // The status is read before requesting updates. Listeners get an enabled event only when the
      // provider was not already ON.
      GPSProviderStatus status = m_currentProvider.getStatus();
      m_currentProvider.requestLocationUpdates(minTime, minDistance);
      if (status != GPSProviderStatus.ON) {
        reportProviderEnabled(m_currentProvider);
      }
    }
  }


  /**
   * Add a location listener to be called back when a location is reported
   */
  @SuppressWarnings("unchecked")
  public synchronized void addLocationListener(LocationListener locationListener) {
    // Copy-on-write, as in requestLocationUpdates. Adding the same listener twice has no effect.
    Vector newListeners = new Vector(m_listeners);
    if (!newListeners.contains(locationListener)) {
      newListeners.add(locationListener);
    }
    m_listeners = newListeners;
  }

  /**
   * Remove an instance of a LocationListener from the list
   */
  @SuppressWarnings("unchecked")
  public synchronized void removeUpdates(LocationListener locationListener) {
    // When the last listener goes away, the provider stops sending updates, but it stays open and
    // current.
    Vector newListeners = new Vector(m_listeners);
    newListeners.remove(locationListener);
    if (newListeners.size() == 0) {
      if (m_currentProvider != null) {
        m_currentProvider.removeUpdates();
      }
    }
    m_listeners = newListeners;
  }

  /**
   * Find the device which has a matching name
   *
   * @param name the name of the device to find
   * @return the LocationDevice with exact name, null if no such device exists
   */
  public LocationDevice getDeviceForName(String name) {

    LocationDevice candidate = null;

    Iterator it = m_knownDevices.iterator();
    while (it.hasNext()) {
      candidate = (LocationDevice) it.next();
      // Devices may not have a name yet
      if (candidate.getName() != null && candidate.getName().equals(name)) return candidate;
    }

    return null;

  }

  /**
   * @return an array of all known devices
   */
  public LocationDevice[] getDevices() {

    // The array is sized from the list before copying. The list must not change size between
    // sizing and copying.
    LocationDevice[] devices = new LocationDevice[m_knownDevices.size()];
    Iterator iter = m_knownDevices.iterator();

    int index = 0;

    while (iter.hasNext()) {
      devices[index++] = (LocationDevice) iter.next();
    }

    return devices;

  }

  /**
   * This method will get the provider based upon a known device.
   *
   * @param lastUsedDevice the device with which to bind the provider type.
   */
  @SneakyThrows
  public synchronized void setProvider(LocationDevice lastUsedDevice) {

    if (lastUsedDevice != null && DEBUG && m_useLogger) {
      Log.d(LOG_TAG, "Setting the provider to " + lastUsedDevice.getName());
    }

    // Do we need to close the current device this will provide disable events
    AbstractLocationProvider currentProvider = m_currentProvider;
    if (currentProvider != null) {

      GPSProviderStatus status = currentProvider.getStatus();
      closeProvider(false);

      int timeout = 50;
      while (true) {
        if (m_useLogger)
          Log.i(LOG_TAG, "CLOSE ATTEMPT "
              + timeout
              + " status="
              + status
              + " "
              + currentProvider);
        currentProvider.close(timeout <= 5);
        try {
          Thread.sleep(200);
        } catch (InterruptedException e) {
          // Unused
        }

        status = currentProvider.getStatus();
        if (timeout-- <= 0 ||
            status.equals(GPSProviderStatus.DISABLED) ||
            status.equals(GPSProviderStatus.OFF)) break;
      }
    }

    if (lastUsedDevice != null) {

      // Stop scanning for Bluetooth devices
      if (m_bluetooth != null) {
        try {
          m_bluetooth.cancelDiscovery();
        } catch (Throwable e) {
          if (m_useLogger)
            Log.i(LOG_TAG, "Cancel discovery failed" + e.getMessage());
        }
      }

      // Add the device unless one with the same unique name is already known
      boolean known = false;
      Iterator it = m_knownDevices.iterator();
      while (it.hasNext()) {
        // The duplicate check here compares unique names, not equals(), unlike addDevice.
        if (((LocationDevice) it.next()).getUniqueName().equals(lastUsedDevice.getUniqueName())) {
          known = true;
          break;
        }
      }
      if (!known) {
        m_knownDevices.add(lastUsedDevice);
      }

      // Check to see if the last used device has changed
      if (m_lastUsedDevice != null &&
          !m_lastUsedDevice.getUniqueName().equals(lastUsedDevice.getUniqueName())) {
        saveProperties(lastUsedDevice);
      }

      String providerStr = lastUsedDevice.getProviderName();

      // Only auto-connectable external devices become m_lastUsedDevice. Built-in and playback
      // devices can be used without replacing the remembered one.
      if (lastUsedDevice.canBeAutoConnected() &&
          !providerStr.equals(ProviderFactory.PROVIDER_BUILTIN) &&
          !providerStr.equals(ProviderFactory.PROVIDER_PLAYBACK)) {

        m_lastUsedDevice = lastUsedDevice;
      }

      try {

        m_currentProvider = lastUsedDevice.getNewProviderInstance(this);
        if (m_currentProvider == null) throw new DeviceException("Location device not configured");

        // Tell the listeners that the new provider is enabled
        reportProviderEnabled(m_currentProvider);

        // Record the provider details with the crash helper, if one is set
        if (m_crashHelper != null) {
          String version = m_currentProvider.getName() +
              " (" + m_currentProvider.getClass().getName() + "), " +
              m_currentProvider.getStatus();
          m_crashHelper.report("com.dratalia.crash.gps_provider", version);
        }

      } catch (LocationException e) {
        throw e;
      } catch (Exception e) {
        if (m_useLogger)
          Log.e(LOG_TAG, "Error creating and enabling provider", e);
        throw new DeviceException("Provider failed to initialize", e);
      }
    } else {
      // A null device leaves no current provider after the old one was closed above.
      m_currentProvider = null;
    }
  }

  private boolean m_useLogger;
  private Compass m_compass;

  private CrashHelper m_crashHelper;

  public android.location.LocationManager getAndroidLocationManager() {
    return m_androidLocationManager;
  }

  public String getAppName() {
    return m_appName;
  }

  public File getBaseDir() {
    return m_baseDir;
  }

  public boolean getBluetoothAvailable() {
    return m_bluetoothAvailable;
  }

  public String getBluetoothAvailableMessage() {
    return m_bluetoothAvailableMessage;
  }

  public LocationDevice getCurrentDevice() {
    if (m_currentProvider == null) return null;
    return m_currentProvider.getDevice();
  }

  public void setCrashHelper(CrashHelper crashHelper) {
    m_crashHelper = crashHelper;
  }

  public LocationDevice getLastUsedDevice() {

    // Falls back to the stored "last_device" id for this application. It returns null if that id
    // is not among the known devices.
    if (m_lastUsedDevice == null && m_properties != null) {
      Hashtable app = m_properties.getEntity(m_appName);
      if (app != null) {
        String keyStr = (String) app.get("last_device");
        if (keyStr != null) {
          m_lastUsedDevice = getDeviceForId(keyStr);
        }
      }
    }
    return m_lastUsedDevice;
  }

  public SerialGenerator getSerialGenerator() {
    return m_serialGenerator;
  }

  public void startDiscovery(Activity activity, LocationManager.DiscoveryListener listener) {

    // With Bluetooth off, the listener is told at once that discovery was cancelled, with no
    // device list.
    if (!isBlueToothOn()) {
      listener.discoveryComplete(DiscoveryStatus.CANCELED, null);
      return;
    }
    synchronized (m_discoveryListener) {
      m_discoveryListener.add(listener);
      // Only one discovery task runs at a time. Later callers join the listener list and are told
      // when the running task finishes.
      if (m_discoveryTask == null) {
        m_discoveryTask = new BluetoothClassZeroDiscoveryTask(activity,
            new BluetoothDiscoveryCallback(), false);
        m_discoveryTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
      }
    }
  }

  public void setSerialGenerator(SerialGenerator serialGenerator) {
    m_serialGenerator = serialGenerator;
  }

  /**
   * Every waiting listener is told CANCELED with the current known devices. The list is then
   * cleared so the next startDiscovery starts a new task.
   */
  public void cancelDiscovery() {
    if (m_bluetooth == null) return;
    m_bluetooth.cancelDiscovery();
    if (m_discoveryTask != null)
      m_discoveryTask.cancel();
    synchronized (m_discoveryListener) {
      Iterator it = m_discoveryListener.iterator();
      while (it.hasNext()) {
        LocationManager.DiscoveryListener listener = (LocationManager.DiscoveryListener)
            it.next();
        listener.discoveryComplete(DiscoveryStatus.CANCELED, m_knownDevices);
      }
      m_discoveryListener.clear();
      m_discoveryTask = null;
    }
  }

  /**
   * Direct copy of the GPS fix to an output stream
   */
  @SuppressWarnings("unchecked")
  public void record(OutputStream stream, String version) throws LocationException, IOException {

    // Only one recording may be open at a time. It needs a current provider to attach to.
    if (m_gpxWriter != null) throw new IOException("A recording stream is already in use");

    if (m_currentProvider == null) throw new LocationException("No current LocationProvider");

    m_gpxWriter = new GPXWriter(stream, version, m_currentProvider);

  }

  /**
   * Record the GPS feed to a known location file
   */
  @SuppressWarnings("unchecked")
  public void record(File file, String version) throws LocationException, IOException {
    // The stream opened here is handed to the GPX writer, and stopRecording() closes it through
    // that writer. If record fails, for example because a recording is already open, this stream
    // is not closed.
    record(new FileOutputStream(file), version);
  }

  public void stopRecording() throws IOException {

    if (m_gpxWriter == null) throw new IOException("No recording stream is currently open");

    m_gpxWriter.close();
    m_gpxWriter = null;
  }

  public boolean isRecording() {
    return m_gpxWriter != null;
  }

  public void activateCompass(boolean resume) {

    if (m_compass == null) return;

    if (resume) m_compass.resume();
    else m_compass.suspend();
  }

  private float m_compassBearing;

  /* (non-Javadoc)
   * @see com.dratalia.location.Compass.CompassListener#onCompassChanged(float)
   */
  @Override
  public void onCompassChanged(float azimuth) {
    m_compassBearing = azimuth;
  }

  public void reportPosition(AbstractLocationProvider provider,
                             Location location, float bearing) throws InactiveProviderException {
    if (provider != m_currentProvider) {
      throw new InactiveProviderException("Provider is not current provider, should not be reporting location");
    }

    // Each position from this overload suspends the compass. The bearing passed in is sent to the
    // compass instead.
    activateCompass(false);

    // A null filter delivers every location. Locations the filter rejects reach neither the
    // listeners nor the GPX recording.
    if (m_locationFilter == null || m_locationFilter.filter(location)) {
      Iterator items = m_listeners.iterator();
      while (items.hasNext()) {
        LocationListener locationListener = (LocationListener) items.next();
        // A listener that throws is logged and skipped, so the other listeners still receive the
        // location.
        try {
          locationListener.onLocationChanged(location);
        } catch (Throwable e) {
          if (m_useLogger)
            Log.e(LOG_TAG, "Failed to deliver reportPosition(w/ compass): ", e);
        }
      }

      if (m_compass != null) m_compass.deliverBearing(bearing);

      try {
        if (m_gpxWriter != null) {
          // The GPX file records the last bearing received from the compass, not the bearing
          // argument.
          m_gpxWriter.write(location, m_compassBearing);
        }
      } catch (Throwable e) {
        if (m_useLogger)
          Log.e(LOG_TAG, "Failed to write to GPX", e);
      }
    }
  }

  /**
   * This method reports the position of the physical device to the listeners and to
   * the GPX recording, if one is active.
   *
   * @param location the raw location object
   * @param provider the provider which is calling the method
   */
  public void reportPosition(AbstractLocationProvider provider, Location location)
      throws InactiveProviderException {

    if (provider != getCurrentProvider()) {
      throw new InactiveProviderException("Provider is not current provider, should not be reporting location");
    }

    if (m_locationFilter == null || m_locationFilter.filter(location)) {
      Iterator items = m_listeners.iterator();
      while (items.hasNext()) {
        LocationListener locationListener = (LocationListener) items.next();
        try {
          locationListener.onLocationChanged(location);
        } catch (Throwable e) {
          if (m_useLogger)
            Log.e(LOG_TAG, "Failed to deliver reportPosition: ", e);
        }
      }

      try {
        if (m_gpxWriter != null) {
          m_gpxWriter.write(location, m_compassBearing);
        }
      } catch (Throwable e) {
        if (m_useLogger)
          Log.e(LOG_TAG, "Failed to write to GPX", e);
      }
    }
  }

  /**
   * This method will request the device to enter suspend mode. This will effectively
   * signal the device to shutdown location updates. This method will signal
   * LocationListeners that the report has been disabled.
   */
  public void suspendProvider() throws InactiveProviderException {

    if (m_currentProvider == null) return;

    m_currentProvider.suspend();
    reportProviderDisabled(m_currentProvider);
  }

  /**
   * This method will request the device to resume after a suspend mode has been
   * signaled. The method will signal LocationListeners that the report has been
   * enabled
   */
  public void resumeProvider() throws InactiveProviderException {

    if (m_currentProvider == null) return;

    m_currentProvider.resume();
    reportProviderEnabled(m_currentProvider);
  }

  private void loadProperties() {
    try {
      m_properties.load(PROPERTY_FILE_XML);

      Hashtable appProperties = m_properties.getEntity(m_appName);
      String lastDevice = "";

      if (appProperties != null) {
        lastDevice = (String) appProperties.get("last_device");
      }

      Iterator propList = m_properties.iterator();

      while (propList.hasNext()) {
        Hashtable prop = (Hashtable) propList.next();
        String key = (String) prop.get("tag.key");
        // Just bail if no key is found
        if (key == null) continue;

        // This is a reserved keyword for the properties
        if (key.equalsIgnoreCase("Application")) continue;

        boolean isMock = key.equalsIgnoreCase(ProviderFactory.PROVIDER_ZENO);
        LocationDevice device = null;


        if (key.equalsIgnoreCase(ProviderFactory.PROVIDER_BUILTIN)) {
          device = new BuiltInGPSDevice();
        } else if (key.equalsIgnoreCase(ProviderFactory.PROVIDER_PLAYBACK)) {

          PlaybackDevice playbackDevice = new PlaybackDevice(null);
          playbackDevice.setParameters(prop);
          device = playbackDevice;
        } else if (isMock) {

          device = new ZenoDevice();
        } else {

          device = new BluetoothLocationDevice((String) prop.get("tag.id"),
              (String) prop.get("tag.name"), (String) prop.get("tag.key"));
          device.setParameters(prop);
        }

        // Removes any equal device first, so the loaded entry with its saved parameters replaces a
        // built-in or earlier copy. The ZENO entry is added back only while the system reports a
        // mock GPS location.
        m_knownDevices.remove(device);
        if (!isMock || usingMockLocation())
          m_knownDevices.add(device);

        String providerStr = device.getProviderName();
        // Built-in and playback devices never become the remembered last used device.
        // saveProperties applies the same rule when writing.
        if (device.getUniqueName().equalsIgnoreCase(lastDevice) &&
            (!providerStr.equals(ProviderFactory.PROVIDER_BUILTIN)) &&
            (!providerStr.equals(ProviderFactory.PROVIDER_PLAYBACK))) {
          m_lastUsedDevice = device;
        }
      }
    } catch (Exception e) {
      if (m_useLogger)
        Log.e(LOG_TAG, "Error loading properties", e);
    }
  }

  private LocationDevice getDeviceForId(String deviceId) {

    Iterator items = m_knownDevices.iterator();

    while (items.hasNext()) {
      LocationDevice device = (LocationDevice) items.next();
      if (device.getUniqueName().equals(deviceId)) return device;
    }
    return null;
  }

  @SuppressWarnings("unchecked")
  public void requestLocationUpdates(LocationListener listener)
      throws DeviceConfigurationException, InactiveProviderException {

    // Both values are final and fixed at 0. This overload always requests updates at the
    // provider's fastest rate and smallest distance.
    this.requestLocationUpdates(m_lastUpdateRate, m_lastGPSDistance, listener);

  }

  private Hashtable makeApplicationEntity(String key, LocationDevice device) {
    Hashtable ret = new Hashtable();
    // The "Application" key marks this entry as application settings. loadProperties skips it when
    // rebuilding devices.
    ret.put("tag.key", "Application");
    ret.put("tag.name", key);
    ret.put("last_device", device.getUniqueName());
    return ret;
  }

  /**
   * This method will return a list of device types based on a filter. Any value other
   * than the internal, base and tracker filters returns all known device types.
   *
   * @param providerType one of the FILTER_ constants
   */
  @SuppressWarnings("unchecked")
  public List getKnownDeviceType(int providerType) {

    List ret = null;

    switch (providerType) {

      // FILTER_ALL and any unknown value return the shared list of device types itself, not a
      // copy. FILTER_INTERNAL builds new built-in and playback instances on each call.
      default:
        ret = m_knownDeviceTypes;
        break;
      case FILTER_INTERNAL:
        ret = new ArrayList();
        ret.add(new BuiltInGPSDevice());
        ret.add(new PlaybackDevice(null));
        break;
      case FILTER_BASE:
        ret = new ArrayList();
        Iterator iter = m_knownDeviceTypes.iterator();
        while (iter.hasNext()) {
          LocationDevice d = (LocationDevice) iter.next();
          if (d.baseSupported()) ret.add(d);
        }
        break;
      case FILTER_TRACKER:
        ret = new ArrayList();
        iter = m_knownDeviceTypes.iterator();
        while (iter.hasNext()) {
          LocationDevice d = (LocationDevice) iter.next();
          if (d.canDownloadTracks()) ret.add(d);
        }
        break;
    }

    return ret;
  }

  @SuppressWarnings("unchecked")
  public List getKnownDeviceType() {
    return getKnownDeviceType(FILTER_ALL);
  }

  public GPSProviderStatus getProviderStatus() {
    // With no current provider, this reports DISABLED.
    return m_currentProvider != null ? m_currentProvider.getStatus() : GPSProviderStatus.DISABLED;
  }

  /**
   * Fetch the default Bluetooth adapter and add its bonded devices to the list of
   * known devices.
   */
  public void startBluetooth() {
    m_bluetooth = BluetoothAdapter.getDefaultAdapter();
    if (m_bluetooth != null) m_bluetoothAvailable = true;
    addBluetoothDevicesToDeviceList();
  }

  private void addBluetoothDevicesToDeviceList() {
    if (m_bluetoothAvailable) {
      try {
        cancelDiscovery();
        // Bonded devices are listed only while the adapter is fully on. Any exception marks
        // Bluetooth unavailable and keeps its message for getBluetoothAvailableMessage().
        if (m_bluetooth.getState() == BluetoothAdapter.STATE_ON) {
          Iterator it = m_bluetooth.getBondedDevices().iterator();
          while (it.hasNext()) {
            addDevice((BluetoothDevice) it.next());
          }
        }
      } catch (Exception e) {
        // Unexpected exception, causing bluetooth not to be available
        m_bluetoothAvailable = false;
        m_bluetoothAvailableMessage = e.getMessage();
        return;
      }
    }
  }

  public boolean isBlueToothOn() {
    if (m_bluetooth == null) return false;
    return m_bluetooth.isEnabled();
  }

  /**
   * Changing the name reloads the property file, so the last used device for that application gets
   * restored.
   */
  public void setAppName(String appName) {
    m_appName = appName;

    // Fetch the current device for the application based upon the previously selected key
    loadProperties();
  }


  /**
   * Set the filter which decides which locations are delivered to the listeners
   *
   * @param locationFilter the filter, or null to deliver all locations
   */
  public void setLocationFilter(LocationFilter locationFilter) {
    m_locationFilter = locationFilter;
  }

  /**
   * The last GPS fix is checked only when both fine and coarse location permission are granted.
   * Without either permission, or without a last fix, this returns false.
   */
  public boolean usingMockLocation() {
    Location location = null;
    // Is there a provider on which we can query the last known position?
    if ((PermissionCompat.checkSelfPermission(m_context, Manifest.permission.ACCESS_FINE_LOCATION)
        == PackageManager.PERMISSION_GRANTED) &&
        (PermissionCompat.checkSelfPermission(m_context, Manifest.permission.ACCESS_COARSE_LOCATION)
            == PackageManager.PERMISSION_GRANTED)) {
      location = m_androidLocationManager.getLastKnownLocation(
          android.location.LocationManager.GPS_PROVIDER);
    }

    return (location != null && location.isFromMockProvider());

  }

  @SuppressLint("InlinedApi")
  private class BluetoothDiscoveryCallback extends BluetoothClassZeroDiscoveryTask.Callback {

    @Override
    public void onDiscoveryCancel() {
      super.onDiscoveryCancel();
      synchronized (m_discoveryListener) {
        Iterator it = m_discoveryListener.iterator();
        while (it.hasNext()) {
          LocationManager.DiscoveryListener listener = (LocationManager.DiscoveryListener)
              it.next();
          listener.discoveryComplete(DiscoveryStatus.CANCELED, m_knownDevices);
        }
        m_discoveryListener.clear();
        m_discoveryTask = null;
      }
    }

    @Override
    public void onDiscoveryComplete() {
      super.onDiscoveryComplete();
      // Paired devices with no Bluetooth class, or with an UNCATEGORIZED major class, are not
      // added.
      Iterator items = m_discoveryTask.getPairedDevices();
      while (items.hasNext()) {
        BluetoothDevice device = (BluetoothDevice) items.next();
        if (device != null) {
          if (device.getBluetoothClass() == null) continue;
          if (device.getBluetoothClass().getMajorDeviceClass() != BluetoothClass.Device.Major.UNCATEGORIZED) {
            LocationManager.this.addDevice(device);
          }
        }
      }
      synchronized (m_discoveryListener) {
        Iterator it = m_discoveryListener.iterator();
        while (it.hasNext()) {
          LocationManager.DiscoveryListener listener = (LocationManager.DiscoveryListener)
              it.next();
          listener.discoveryComplete(DiscoveryStatus.COMPLETE, m_knownDevices);
        }
        m_discoveryListener.clear();
      }
      // This is cleared outside the listener lock, unlike in onDiscoveryCancel.
      m_discoveryTask = null;
    }
  }

  // Accessors for the top-level BluetoothDiscoveryCallback (the inner class reads the fields).
  static boolean isDebug() {
    return DEBUG;
  }

  static boolean isUseLogger(LocationManager manager) {
    return manager.m_useLogger;
  }

  static String getLogTag() {
    return LOG_TAG;
  }

  static ArrayList getDiscoveryListenerList(LocationManager manager) {
    return manager.m_discoveryListener;
  }

  static Vector getKnownDeviceVector(LocationManager manager) {
    return manager.m_knownDevices;
  }

  static void clearDiscoveryTask(LocationManager manager) {
    manager.m_discoveryTask = null;
  }

  /**
   * Outcome reported to a DiscoveryListener.
   */
  public enum DiscoveryStatus
  {
    CANCELED, COMPLETE, UPDATE
  }

  public interface DiscoveryListener {

    /**
     * The discovery state completed normally.
     *
     * @param status  The status of the process (complete vs. cancelled)
     * @param devices The list of devices which can be found (current device
     */
    void discoveryComplete(DiscoveryStatus status, List<LocationDevice> devices);
  }
}
