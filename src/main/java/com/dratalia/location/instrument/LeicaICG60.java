/*
 * Drives a GNSS receiver through a native driver. initializeGPS takes the socket streams and
 * starts a read thread that passes incoming bytes to processInputData. It then calls initialize
 * with the GLONASS and radio-channel settings. The native side calls back to send bytes to the
 * receiver, publish fixes and report base location, satellite counts, mountpoints and setup
 * progress. m_runState is shared by the read thread, the polling loop and these callbacks, and
 * Stopped ends the read thread. Base mode takes two calls in order: setBaseMode stores the
 * location, then saveBaseConfiguration stops streaming and hands it to native code.
 */
package com.dratalia.location.instrument;

import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import com.dratalia.ixdafen.R;
import com.dratalia.location.AbstractLocationProvider.State;
import com.dratalia.location.ConfigurationMethod;
import com.dratalia.location.GPSDataStatus;
import com.dratalia.location.GPSProviderStatus;
import com.dratalia.location.LocationDevice;
import com.dratalia.location.LocationException;
import com.dratalia.location.LocationManager;
import com.dratalia.location.NTRIPUtil;
import com.dratalia.location.ReconfigureException;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

@SuppressWarnings({"WeakerAccess", "unused", "SameParameterValue"})
public class LeicaICG60 extends GenericGPSProvider
{
	private static final String LOG_TAG = LeicaICG60.class.getName();

	// Minimum gap in milliseconds between base-location requests in readStreamBuffer; a request
	// goes out only once more than 5000 ms have passed since m_lastBaseCheck.
	private final long BASE_QUERY_PERIOD = 5000; // 5 seconds
	private final int BUFFER_SIZE = 16384;

	// Each row holds a form-field spec, a device parameter key and a label; initializeGPS reads
	// the two keys back with defaults true and 3.
	private static final String[][] configParams = new String[][]
	{
		new String[]{"Checkbox::true", "use.glonass", "Use GLONASS:"},
		new String[]{"IntSeek:1-8:1", "radio.channel", "Channel 1-8 (%d):"}
	};

	/* Native library methods */
	public native void initialize(boolean useRadio, boolean useGLONASS, int radioChannel) throws ReconfigureException;

	// Returns false when the native side rejects a chunk; the read thread logs it and keeps
	// reading.
	public native boolean processInputData(long serialHandlerObj, byte[] buffer, int count);

	public native void setModemCredentials(long callbackObj, String apn, String username, String password);

	public native void setNTRIPCredentials(long callbackObj, String host, int port, String username, String password, String mountpoint);

	public native void nativeRequestBaseLocation(long callbackObj);

	public native void setBaseLocation(long callbackObj, double latRadians, double lonRadians, double elev);

	public native void nativeClose();

	public native void nativeStartDataStreaming();

	public native void nativeStopDataStreaming();

	/* Variables */
	// native handles, filled in by initialize()
	private long serialHandlerObj;
	// A zero value after initialize makes initializeGPS refuse the connection.
	private long mpiObj;
	private final byte[] m_buffer;

	private Thread m_readThread;
	// Starts at 0, so the first eligible readStreamBuffer call sends a request at once.
	private long m_lastBaseCheck;
	private ArrayList m_mountpointList;
	// Set by saveBaseConfiguration; once true, readStreamBuffer stops asking for a base location.
	private boolean m_asBase;
	private Location m_baseLocation;

	// Native handle passed to the credential and base-location calls; it is only usable after
	// initialize has filled it in.
	protected long callbackObj;
	protected String m_ntrip_mountpoint;

	// Gates both position publishing and base-location requests; toggled only by
	// start/stopDataStreaming.
	private boolean m_streaming;

	private int m_bytesRead;
	// -1 means no satellite report yet, which leaves the Satellites extra empty.
	private int m_gpsSatelliteCount = -1;
	private int m_glonassSatelliteCount = -1;
	private int m_galileoSatelliteCount = -1;

	// The cell subclass clears this in its constructor, before initialize reads it.
	protected boolean m_useRadio = true;
	private boolean m_useGLONASS;
	private int m_radioChannel;

	static
	{
		// The receiver's native driver is not shipped with this build. Without it the type is
		// still listed and configured; its native calls fail once a receiver is connected.
		try
		{
			System.loadLibrary("leica_icg60");
		}
		catch (UnsatisfiedLinkError e)
		{
			Log.w(LOG_TAG, "Native driver leica_icg60 not available: " + e.getMessage());
		}
	}

	public LeicaICG60(LocationManager locman, LocationDevice device)
	{
		super(locman, device);

		// read buffer shared with the read thread
		m_buffer = new byte[16384];
	}

	public static Boolean BaseSupported()
	{
		return true;
	}

	public static Boolean CanDownloadTracks()
	{
		return false;
	}

	@Override
	public int getShapeResource()
	{
		return R.raw.icg60;
	}

	public static ConfigurationMethod GetConfigurationMethod(LocationDevice device)
	{
		return ConfigurationMethod.FORM.clone(configParams);
	}

	public static String[][] GetConfigurationParameters(LocationDevice device)
	{
		return configParams;
	}

	public static Boolean MightBeBase()
	{
		return true;
	}

	@Override
	public void initializeGPS() throws LocationException
	{
		try
		{
			// The socket must already be open; a failure to get either stream is rethrown as a
			// LocationException.
			inStream = m_Socket.getInputStream();
			outStream = m_Socket.getOutputStream();
		}
		catch (IOException e)
		{
			Log.e(LOG_TAG, "Invalid stream", e);
			throw new LocationException("Invalid stream");
		}

		//
		// Start listening for serial data
		//
		m_readThread = new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				BufferedInputStream inStreamBuffered = new BufferedInputStream(inStream);

				while (m_runState != State.Stopped)
				{
					try
					{
						int avail = inStreamBuffered.available();
						// At most available() bytes are read, so a read returns 0 when nothing is waiting;
						// the loop then sleeps 100 ms instead of blocking. A read of -1 at end of
						// stream would go on to processInputData with a negative count.
						m_bytesRead = inStreamBuffered.read(m_buffer, 0, Math.min(avail, m_buffer.length));
						if (m_bytesRead == 0)
						{
							try
							{
								Thread.sleep(100);
							}
							catch (InterruptedException ignored) {}
						}
						else if (!processInputData(serialHandlerObj, m_buffer, m_bytesRead))
						{
							Log.e(LOG_TAG, "processInputData failed, native code returned false");
						}
						else
						{
							// ready to get next set of data
							m_bytesRead = 0;
						}
					}
					catch (Throwable th)
					{
						// Setting Stopped ends this loop after the first failure and also makes
						// nativeInitializationStatus abort setup.
						m_runState = State.Stopped;
						m_errorText.append("Read thread failure: ").append(th.getMessage());
						Log.e(LOG_TAG, m_errorText.toString());
						reportStatusChanged(GPSProviderStatus.DISABLED, "Disabled", m_errorText.toString());
					}
				}
			}
		}, "LeicaICG60 Read Thread");

		m_readThread.start();

		// initialize back-end engines

		m_useGLONASS = Boolean.parseBoolean(m_device.getParameter("use.glonass", Boolean.TRUE.toString()));
		m_radioChannel = Integer.parseInt(m_device.getParameter("radio.channel", "3"));

		initialize(m_useRadio, m_useGLONASS, m_radioChannel);

		// A zero handle means the native driver did not create a session.
		if ((serialHandlerObj == 0) || (mpiObj == 0) || (callbackObj == 0))
		{
			throw new LocationException("Too many concurrent Leica connections");
		}

		// State moves on only if nothing else changed it during setup. For example, a read-thread
		// failure leaves Stopped in place.
		if (m_runState == State.Initializing && m_status == GPSProviderStatus.INITIALIZING)
		{
			setInitializationProgress(100.0);
			reportStatusChanged(m_status, "Initializing", "");
			m_runState = State.StartStreaming;
			reportStatusChanged(GPSProviderStatus.RUNNING);
		}
	}

	@Override
	public boolean readStreamBuffer()
	{
		try
		{
			Thread.sleep(100);
		}
		catch (InterruptedException ignored) {}

		// Example: with m_lastBaseCheck at 0 and now at 12000 a request is sent; a call at 15000
		// is then skipped because only 3000 ms have passed.
		long now = System.currentTimeMillis();
		if ((m_base == null) && m_streaming && !m_asBase)
		{
			if (now - m_lastBaseCheck > BASE_QUERY_PERIOD)
			{
				Log.d(LOG_TAG, "Looking for Mr. Good Base (location)");
				m_lastBaseCheck = now;
				nativeRequestBaseLocation(callbackObj);
			}
		}

		// data arrives through the read thread and native callbacks, not through polling
		return true;
	}

	@Override
	public Location parseStreamData()
	{
		return null;
	}

	// Builds a Location from radians converted to degrees. It publishes the fix only while
	// streaming and only for quality codes 1, 2 or 3, which map to AUTONOMOUS, FLOAT and FIXED;
	// any other code drops the fix.
	public void nativeCallbackOnPosition(int utcDaysSince80, double utcSecondsOfDay, int m_qualityIndex_Position , double latitudeRadians, double longitudeRadians, double altitudeMeters)
	{
		if (!m_streaming)
			return;

		Location location = new Location(m_device.getName());
		location.setLatitude(Math.toDegrees(latitudeRadians));
		location.setLongitude(Math.toDegrees(longitudeRadians));
		location.setAltitude(altitudeMeters);

		Bundle extras = new Bundle();
		extras.putInt("GPSTime.WEEK", utcDaysSince80);
		// The cast drops the fraction, so 3600.7 seconds is stored as 3600.
		extras.putInt("GPSTime.TOW", (int) utcSecondsOfDay);

		String fixtype;
		switch (m_qualityIndex_Position)
		{
			case 1:
				fixtype = GPSDataStatus.AUTONOMOUS.toString();
				break;

			case 2:
				fixtype = GPSDataStatus.FLOAT.toString();
				break;

			case 3:
				fixtype = GPSDataStatus.FIXED.toString();
				break;

			default:
				Log.d(LOG_TAG, "Unknown status, not reporting location: " + m_qualityIndex_Position);
				return;
		}

		extras.putString("FixType", fixtype);
		// With 9 GPS and 6 GLONASS satellites this gives "9-6"; the Galileo count is not included.
		extras.putString("Satellites", (m_gpsSatelliteCount >= 0 ? String.format(Locale.getDefault(), "%d-%d", m_gpsSatelliteCount, m_glonassSatelliteCount) : ""));
		location.setExtras(extras);
		// The timestamp comes from the device clock when the callback runs, not from the receiver.
		location.setTime(System.currentTimeMillis());

		publishLocation(location);
	}

	// The return value tells native code whether to abort: true once the provider is Stopped,
	// false while setup should continue.
	public boolean nativeInitializationStatus(double percent, String status)
	{
		boolean stopInit = (m_runState == State.Stopped);

		if (!stopInit)
		{
			setInitializationProgress(percent);
			Bundle extra = new Bundle();
			// Progress is cast to int, so 42.8 is shown as "42%".
			extra.putString("InitComplete", String.format(Locale.getDefault(), "%d%%", (int) m_initializationProgress));
			extra.putString("Initializing", status);
			reportStatusChanged(m_status, extra);
		}
		else
		{
			Log.e(LOG_TAG, "Aborting initialization process " + this);
		}
		return stopInit;
	}

	// Sends native-generated bytes to the receiver. With no output stream the provider is marked
	// Stopped and DISABLED, which also ends the read thread; write errors are only logged.
	public void nativeCallbackTransmitBuffer(byte[] buffer)
	{
		try
		{
			if (outStream != null)
			{
				outStream.write(buffer);
			}
			else
			{
				m_runState = State.Stopped;
				m_status = GPSProviderStatus.DISABLED;
			}
		}
		catch (Exception e)
		{
			Log.e(LOG_TAG, "Error transmitting a buffer of information", e);
		}
	}

	public void nativeCallbackOnBaseLocation(double latitudeRadians, double longitudeRadians, double altitudeMeters)
	{
		// Exactly zero latitude and longitude are taken as "no base known", and m_base keeps its
		// old value.
		if ((latitudeRadians == 0.0) && (longitudeRadians == 0.0))
			return;

		Location location = new Location(m_device.getName());
		location.setLatitude(Math.toDegrees(latitudeRadians));
		location.setLongitude(Math.toDegrees(longitudeRadians));
		location.setAltitude(altitudeMeters);
		location.setTime(System.currentTimeMillis());
		// Once m_base is non-null, readStreamBuffer stops requesting a base location.
		m_base = location;
		Log.d(LOG_TAG, "Set base location to " + m_base);
	}

	public void nativeCallbackSatellitesUsed(int l1_l2_satInfo, int glonassSat, int galileoSat)
	{
		m_gpsSatelliteCount = l1_l2_satInfo;
		m_glonassSatelliteCount = glonassSat;
		m_galileoSatelliteCount = galileoSat;
	}

	public void nativeOnMountpointList(String mountpoints)
	{
		// A limit of 0 drops trailing empty entries, so "A,B," gives A and B; an empty input still
		// gives one empty entry.
		String mp[] = mountpoints.split(",", 0);
		m_mountpointList = new ArrayList<NTRIPUtil.Caster>(mp.length);

		for (String mountpoint : mp)
		{
			// Each mountpoint name is used for both caster fields and is tagged as RTCM3.
			NTRIPUtil.Caster caster = new NTRIPUtil.Caster(mountpoint, mountpoint, NTRIPUtil.CorrectionType.RTCM3, null);
			m_mountpointList.add(caster);
		}

		String mountList = makeMountListString(m_mountpointList, m_ntrip_mountpoint);
		// The list, built with the current mountpoint, is stored as a device parameter rather than
		// returned.
		m_device.putParameter("ntrip.mountlist", mountList);
	}

	@Override
	public void startDataStreaming()
	{
		// The native stream starts before m_streaming is set, so positions are published only once
		// this method returns.
		nativeStartDataStreaming();
		m_runState = State.Streaming;
		m_streaming = true;
	}

	@Override
	public void stopDataStreaming()
	{
		nativeStopDataStreaming();
		m_runState = State.Idle;
		m_streaming = false;
	}

	@Override
	public void setBaseMode(Location location)
	{
		// Only records the request; the native call happens in saveBaseConfiguration.
		m_baseLocation = location;
		m_runState =  State.SaveBaseConfiguration;
	}

	@Override
	public void saveBaseConfiguration()
	{
		reportStatusChanged(GPSProviderStatus.INITIALIZING, "InitComplete", "0");
		// Streaming stops before the base location goes to native code. notifyAll wakes any thread
		// waiting on this provider's monitor.
		synchronized (this)
		{
			stopDataStreaming();

			m_asBase = true;
			setBaseLocation(callbackObj, Math.toRadians(m_baseLocation.getLatitude()), Math.toRadians(m_baseLocation.getLongitude()), m_baseLocation.getAltitude());
			notifyAll();
		}

		// stopDataStreaming left the state Idle; this moves it on so streaming restarts in base
		// mode.
		m_runState = State.StartStreaming;
		reportStatusChanged(GPSProviderStatus.RUNNING);
	}
}
