/*
 * Variant with no radio link, configured through the generic form, so GLONASS and channel fall
 * back to their defaults. Its initialize override runs the native setup first so callbackObj is
 * set. It then reads modem and correction-service settings from device parameters and passes them
 * to native code. Missing required values raise ReconfigureException.
 */
package com.dratalia.location.instrument;

import com.dratalia.location.ConfigurationMethod;
import com.dratalia.location.LocationDevice;
import com.dratalia.location.LocationManager;
import com.dratalia.location.ReconfigureException;

@SuppressWarnings({"WeakerAccess", "unused"})
public class LeicaICG60_Cell extends LeicaICG60
{
	private String m_gprs_apn;
	private String m_gprs_user;
	private String m_gprs_password;

	public LeicaICG60_Cell(LocationManager locman, LocationDevice device)
	{
		super(locman, device);
		// Cleared after the parent constructor and before initializeGPS passes it to initialize.
		m_useRadio = false;
	}

	public static Boolean BaseSupported()
	{
		return false;
	}

	public static Boolean CanDownloadTracks()
	{
		return false;
	}

	public static ConfigurationMethod GetConfigurationMethod(LocationDevice device)
	{
		return ConfigurationMethod.FORM.clone(GenericGPSProvider.configParams);
	}

	public static String[][] GetConfigurationParameters(LocationDevice device)
	{
		return GenericGPSProvider.configParams;
	}

	public static Boolean MightBeBase()
	{
		return true;
	}

	@Override
	public void initialize(boolean useRadio, boolean useGLONASS, int radioChannel) throws ReconfigureException
	{
		// Must run first: the native setup fills in callbackObj, which the credential calls below
		// use.
		super.initialize(useRadio, useGLONASS, radioChannel);

		m_gprs_apn = m_device.getParameter("gprs.apn");
		m_gprs_user = m_device.getParameter("gprs.user");
		m_gprs_password = m_device.getParameter("gprs.password");

		// User and password may be absent and default to empty; only the APN is required.
		if (m_gprs_user == null)
			m_gprs_user = "";
		if (m_gprs_password == null)
			m_gprs_password = "";

		if (m_gprs_apn == null || m_gprs_apn.equals(""))
		{
			throw new ReconfigureException("APN is required");
		}

		setModemCredentials(callbackObj, m_gprs_apn, m_gprs_user, m_gprs_password);

		String host = m_device.getParameter("ntrip.address");
		String port = m_device.getParameter("ntrip.port");
		String user = m_device.getParameter("ntrip.user");
		String password = m_device.getParameter("ntrip.password");
		m_ntrip_mountpoint = m_device.getParameter("ntrip.mountpoint");

		// The mountpoint may be null; the other four values must be present.
		if ((host == null) || (port == null) || (user == null) || (password == null))
		{
			throw new ReconfigureException("Invalid NTRIP settings");
		}

		// A non-numeric port makes Integer.valueOf throw NumberFormatException, which is not
		// caught here.
		setNTRIPCredentials(callbackObj, host, Integer.valueOf(port), user, password, m_ntrip_mountpoint);
	}
}
