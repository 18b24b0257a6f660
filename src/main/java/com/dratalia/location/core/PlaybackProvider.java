/*
 * Plays a GPX file back as a live location source. requestLocationUpdates starts a thread running
 * run, which first compiles the GPX through GPXHandler into a temporary binary file. It then
 * replays that file m_replayCount times, sleeping between points by their recorded time gaps and
 * reporting each point with the current time. m_running is the shared stop signal checked by both
 * the parser and the replay loop. removeUpdates clears it and waits until run leaves the RUNNING
 * status and notifies.
 */
package com.dratalia.location.core;

import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.dratalia.ixdafen.R;
import com.dratalia.location.AbstractLocationProvider;
import com.dratalia.location.ConfigurationMethod;
import com.dratalia.location.DeviceConfigurationException;
import com.dratalia.location.GPSDataStatus;
import com.dratalia.location.GPSProviderStatus;
import com.dratalia.location.LocationDevice;
import com.dratalia.location.LocationException;
import com.dratalia.location.LocationManager;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

/**
 * Location provider that reads and reports a GPX file.
 */
public class PlaybackProvider extends AbstractLocationProvider {
	public static Boolean BaseSupported() { return false; }
	public static Boolean CanDownloadTracks() { return false; }

	private static final String LOG_TAG = PlaybackProvider.class.getName();
	private File m_file;
	private final File m_pbFile; // The compiled binary version of the GPX
	private boolean m_running;
	private SAXParser m_parser;
	private Thread m_thread;

	/**
	 * GPXHandler overwrites this when the GPX names a provider; it is read through
	 * getShapeResource.
	 */
	protected int m_shapeResource = R.raw.location_shape;

	/**
	 * The number of passes over the compiled file; at zero the file is compiled but no point is
	 * reported.
	 */
	private int m_replayCount;

	public static File getPlaybackFile(PlaybackProvider provider) {
		return provider.m_pbFile;
	}

	public static boolean isRunning(PlaybackProvider provider) {
		return provider.m_running;
	}

	/**
	 * Package-private entry that lets GPXHandler set the base location while parsing.
	 */
	static void setBase(PlaybackProvider provider, Location base) {
		provider.m_base = base;
	}

	public static String getLogTag() {
		return LOG_TAG;
	}

	@Override
	public void run() {
		// Parse the GPX
		SAXParserFactory spf = SAXParserFactory.newInstance();
		try {
			spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		} catch (Exception e) {
			// PairMessageParser does not support these features
		}
		try {
			m_parser = spf.newSAXParser();
			// The same object serves the handler as both playback state and status reporter.
			GPXHandler handler = new GPXHandler(this, this);
			m_parser.parse(m_file, handler);
			// Any parse failure, including the abort thrown when m_running is cleared, leaves the
			// provider DISABLED with no replay.
			handler.closeOutput();
		} catch (Exception e) {
			m_running = false;
			m_thread = null;
			this.reportStatusChanged(GPSProviderStatus.DISABLED);
			return;
		}

		// Prepare a looper for this thread; fails if one already exists
		try {
			// Failures are ignored because prepare throws when this thread already has a looper,
			// which is then used instead.
			Looper.prepare();
		} catch (Throwable t) {
		}

		// Begin replaying locations
		DataInputStream dis = null;
		try {
			// lastTime survives across passes, so the first point of a later pass gets a negative
			// gap that is clamped to zero.
			long lastTime = 0L;
			this.m_status = GPSProviderStatus.RUNNING;
			m_locMgr.reportStatusChanged(this, m_status.getIntValue(), null);

			// Should we replay?
			while (m_running && m_replayCount > 0) {
				m_replayCount--;
				dis = new DataInputStream(new BufferedInputStream(new FileInputStream(m_pbFile)));
				try {
					// A stop is noticed only between points, so a pending sleep can delay it by up
					// to one gap.
					while (m_running) {
						Location loc = readLocation(dis);
						if (lastTime == 0L) {
							lastTime = loc.getTime();
						}
						// Example: points recorded at 10000 and 12500 ms sleep 0 ms before the
						// first and 2500 ms before the second.
						long sleepTime = loc.getTime() - lastTime;
						sleepTime = (sleepTime < 0L ? 0L : sleepTime);
						lastTime = loc.getTime();
						try {
							Thread.sleep(sleepTime);
						} catch (InterruptedException e) {
						}

						// Replace the recorded time with the current time
						loc.setTime(System.currentTimeMillis());

						// Send off location and bearing
						m_locMgr.reportPosition(this, loc, loc.getBearing());
					}
				} catch (EOFException e) {
					// End of the compiled file, close it before the next replay
					try {
						// The EOFException from readLocation is the normal end of a pass.
						dis.close();
					} catch (IOException e2) {
						Log.w(LOG_TAG, "Error reopening compiled GPX", e2);
					}
				}
			}
		} catch (Exception e) {
			this.m_status = GPSProviderStatus.DISABLED;
			m_errorText = new StringBuffer();
			m_errorText.append("Failed due to: ").append(e.getMessage());
		} finally {
			m_running = false;
			m_thread = null;
			if (dis != null) {
				try {
					dis.close();
				} catch (IOException e) {
					Log.w(LOG_TAG, "Error closing playback input stream", e);
				}
			}
				if (m_status != GPSProviderStatus.OFF && m_status != GPSProviderStatus.DISABLED) {
					// Keeps error condition from being cleared
					m_status = GPSProviderStatus.OFF;
				}
				// The compass is re-enabled however the replay ended.
				m_locMgr.activateCompass(true);

				// Notify any blocked removeUpdates call
				synchronized (this) {
					// Wakes removeUpdates.
					this.notifyAll();
				}
		}
	}

	public PlaybackProvider(final LocationManager locMgr, final PlaybackDevice dev) throws LocationException {
		super(locMgr, dev);
		m_replayCount = dev.getReplayCount();
		try {
			// The compiled file lives in the manager's base directory and is removed on close or
			// at VM exit.
			m_pbFile = File.createTempFile("Playback", ".bin", locMgr.getBaseDir());
			m_pbFile.deleteOnExit();
		} catch (IOException e) {
			throw new LocationException("Error compiling GPX to temporary file", e);
		}
	}

	@Override
	public void close(boolean closing) {
		// This does not wait for the thread; the parser and replay loop stop when they next check
		// m_running.
		m_running = false;

		// Delete the compiled version of the GPX
		if (m_pbFile.exists()) {
			m_pbFile.delete();
		}
	}

	public int getShapeResource() {
		return this.m_shapeResource;
	}

	@Override
	public void removeUpdates() {
		m_running = false;
		{
			// Wait for thread to finish
			synchronized (this) {
				try {
					// Waits while run is still RUNNING; run's finally block sets OFF or keeps
					// DISABLED and then calls notifyAll.
					while (m_status == GPSProviderStatus.RUNNING) {
						this.wait();
					}
				} catch (InterruptedException e) {
					Log.e(LOG_TAG, "Playback received interrupt while waiting to stop, should not have happened", e);
				}
			}
		}
	}

	public void requestLocationUpdates(int minTime, int distance) throws DeviceConfigurationException {
		// Disallow multiple threads
		if (m_thread != null) {
			return;
		}

		// Allow exception to escape if not configured
		if (m_device.getParameter("filepath") == null) {
			throw new DeviceConfigurationException("No required parameters");
		}
		m_file = new File(m_device.getParameter("filepath"));
		if (!m_file.exists()) {
			throw new DeviceConfigurationException("File not found: " + m_file.getAbsolutePath());
		}

		// Start reading the file
		m_running = true;
		m_thread = new Thread(this, "Playback Location Provider");
		m_thread.start();
	}

	/**
	 * Reads one record in the order GPXHandler writes it, turning the fix status back into its
	 * name; the EOFException from the first readLong marks the end of the file.
	 */
	private Location readLocation(DataInputStream dis) throws IOException {
		Bundle bundle = new Bundle();
		Location loc = new Location("Playback");

		// Read the location time
		loc.setTime(dis.readLong());

		// Read the GPS status
		int statusIntValue = dis.readInt();
		String numSvString = dis.readUTF();
		bundle.putString("FixType", GPSDataStatus.valueOf(statusIntValue).toString());
		bundle.putString("Satellites", numSvString);

		// Read the position and elevation
		loc.setLatitude(dis.readDouble());
		loc.setLongitude(dis.readDouble());
		loc.setAltitude(dis.readDouble());

		// Read the compass bearing
		if (dis.readBoolean()) {
			loc.setBearing(dis.readFloat());
		}
		loc.setExtras(bundle);
		return loc;
	}

	public static ConfigurationMethod GetConfigurationMethod(LocationDevice dl) {
		return ConfigurationMethod.FILENAME;
	}

	@Override
	public void resume() {
		// Intentionally does nothing
	}

	@Override
	public void suspend() {
		// Intentionally does nothing
	}
}
