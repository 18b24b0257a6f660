/*
 * Describes a playback source whose configuration lives in the inherited m_parameters table: the
 * file path under "filepath" and the repeat count under "repeat_count". The display name is taken
 * from the path's last component whenever a path is set, and isConfigured succeeds only when the
 * stored path names an existing file. These devices are never auto-connected, and each provider
 * made is a PlaybackProvider bound to this device.
 */
package com.dratalia.location.core;

import com.dratalia.location.AbstractLocationProvider;
import com.dratalia.location.LocationDevice;
import com.dratalia.location.LocationException;
import com.dratalia.location.LocationManager;
import com.dratalia.location.ProviderFactory;

import java.io.File;
import java.util.Hashtable;

public class PlaybackDevice extends LocationDevice
{
	private int m_replayCount = Integer.MAX_VALUE;

	static final String TAG_FILEPATH = "filepath";
	static final String TAG_REPEAT_COUNT = "repeat_count";

	public PlaybackDevice(File file)
	{
		super("playback", "GPX File Playback", ProviderFactory.PROVIDER_PLAYBACK);

		// The table starts with Integer.MAX_VALUE as its repeat count, matching the default of
		// m_replayCount.
		m_parameters.put(TAG_REPEAT_COUNT, "" + Integer.MAX_VALUE);

		if (file != null)
		{
			m_parameters.put(TAG_FILEPATH, file.getAbsolutePath());
			m_name = file.getName();
		}
	}

	public boolean canBeAutoConnected()
	{
		return false;
	}

	public AbstractLocationProvider getNewProviderInstance(LocationManager locMgr) throws LocationException
	{
		return new PlaybackProvider(locMgr, this);
	}
	
	public int getReplayCount()
	{
		return m_replayCount;
	}

	public boolean isConfigured()
	{
		if (m_parameters == null)
			return false;

		String path = m_parameters.get(TAG_FILEPATH);

		if (path == null)
			return false;

		File file = new File(path);

		return file.exists();
	}

	public void setName(String filepath)
	{
		m_parameters.put(TAG_FILEPATH, filepath);
		File file = new File(filepath);
		// For the path "/sdcard/track.gpx", the name becomes "track.gpx".
		m_name = file.getName();
	}

	public void setParameters(Hashtable<String, String> params)
	{
		super.setParameters(params);

		String path = params.get(TAG_FILEPATH);

		if (path != null)
		{
			File file = new File(path);
			m_name = file.getName();
		}

		String str = params.get(TAG_REPEAT_COUNT);

		// The field follows the table only here; setReplayCount changes the field alone, and a
		// non-numeric value throws NumberFormatException.
		if (str != null)
			m_replayCount = Integer.parseInt(str);
	}
	
	public void setReplayCount(int count)
	{
		m_replayCount = count;
	}

	public String toString()
	{
		return "Simulation: " + m_name;
	}
}
