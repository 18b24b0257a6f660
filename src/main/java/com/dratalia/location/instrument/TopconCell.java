/*
 * Brings up a Topcon receiver's cellular modem and points it at an NTRIP caster so the receiver
 * gets RTCM3 corrections over the internet. The Topcon base commands run first. Then
 * initializeConnectionCommands builds the GPRS and NTRIP GRIL command arrays from the device
 * parameters, and the modem is switched off. The receiver then dials the PPP link, polls the link
 * state each second until it reports connected, and enables NTRIP. The receiver's state is read
 * back through the text after the last '%' in mreplyString. The command arrays are static, so they
 * are shared by every instance.
 */
package com.dratalia.location.instrument;

import android.os.Bundle;
import android.util.Log;

import com.dratalia.location.ConfigurationMethod;
import com.dratalia.location.DeviceException;
import com.dratalia.location.GPSProviderStatus;
import com.dratalia.location.LocationDevice;
import com.dratalia.location.LocationException;
import com.dratalia.location.LocationManager;
import com.dratalia.location.ReconfigureException;

import java.util.Hashtable;

public class TopconCell extends Topcon
{
	private static final String LOG_TAG = TopconCell.class.getName();
	
	private static final String TAG_GPRS_DIAL = "gprs.dial";
	private static final String TAG_GPRS_PIN = "gprs.pin";

	/**
	 * The arrays below are sized from these counts, and each slot from 0 up to the count minus one
	 * is filled in initializeConnectionCommands. Adding a command means raising the matching
	 * count.
	 */
	private final static int  TOPCON_GPRS_CMD_COUNT =  9;
	private final static int  TOPCON_NTRIP_CMD_COUNT = 13;
	private final static int  TOPCON_NTRIP_GET_SOURCETABLE_COUNT = 9;
	/**
	 * Rebuilt on every initialization; because the field is static, the last call's dial number,
	 * PIN and caster settings are what every TopconCell instance sends.
	 */
	protected static GPSCommand[] TopconPPPInitCommands;			/* 0/1/2/3/4/5/6/7/8/ */
	protected static GPSCommand[] TopconNTRIPInitCommands;			/* 0/1/2/3/4/5/6/7/8/9/10/11/12/ */
	protected static GPSCommand[] TopconNTRIPGetSourceTable;

    /**
     * The PPP link state is polled once a second, so this is also the number of polls, about two
     * minutes.
     */
    private final int CELL_CONNECTION_WAIT_SECONDS = 120;
	
	public TopconCell(LocationManager locMgr, LocationDevice device) {
		super(locMgr, device);
	}
	/**
	 * Whether this provider may be used as a base.
	 * @return true if this provider can be configured as a base station.
	 */
	public static Boolean MightBeBase() {
		return true;
	}
	
	/**
	 * Whether the base mode is supported as currently configured
	 * @return true if the base mode is supported
	 */
	public static Boolean BaseSupported() {
		// Base mode is reported unsupported here even though MightBeBase returns true.
		return false;
	}
	
	/**
	 * Whether this location provider can download binary track data for post-processing.
	 * @return true if it supports downloading tracks
	 */
	public static Boolean CanDownloadTracks() {
		return false;
	}
	
	/**
	 * This must be implemented by Providers for this device to display a configuration UI if needed.
	 */
	public static ConfigurationMethod GetConfigurationMethod(LocationDevice device){
		// Uses the generic GPS provider's form parameters and hands out a clone on each call.
		return ConfigurationMethod.FORM.clone(GenericGPSProvider.configParams);
	}
	
	public static String[][] GetConfigurationParameters(LocationDevice device) {
		return GenericGPSProvider.configParams;
	}

	/**
	 * Connect to the cell network.
	 * @throws LocationException
	 */
	private void connectCell() throws LocationException {
		// 1. issue the SET GRIL COMMAND.
		sendCommandsWithStatus(TopconPPPInitCommands, true);
		// 2. wait waitSeconds for the PPP/GPRS connection command to finish. 
		waitForCellConnection(CELL_CONNECTION_WAIT_SECONDS);
		// get the ipaddr for data
		GPSCommand gcmd = Topcon.newGRILCommand("print,/par/mobile/base/addr");
		// The reply to the print command ends with the value after the last '%'. If there is no
		// '%', lastIndexOf gives -1 and the whole reply is used.
		sendCommandWithStatus(gcmd, false);
		// strip the string of the enclosing %
		int i = mreplyString.lastIndexOf('%');
		String addr = mreplyString.substring(i+1);
		Log.i(LOG_TAG, "Connected to the internet: "+addr);
	}
	/**
	 * Connect to the NTRIP base station.
	 * Requires internet access.
	 */
	private void connectNTRIP() throws LocationException {
		// Checked before any command is sent, so a missing mountpoint sends the user back to
		// configuration without changing the receiver.
		String m = m_device.getParameter("ntrip.mountpoint");
		if(m == null || m.equals("")) {
			throw new ReconfigureException("Please enter an NTRIP mountpoint");
		}

		sendCommandsWithStatus(TopconNTRIPInitCommands, true);
		
		GPSCommand gcmd = Topcon.newGRILCommand("print,/par/ntrip/error");
		sendCommandWithStatus(gcmd, false);
		// strip the string of the enclosing %
		int i = mreplyString.lastIndexOf('%');
		String err = mreplyString.substring(i+1);
		// The receiver reports the error as a quoted string. Any other value, an empty reply
		// included, is treated as a failed connection.
		if(!err.equals("\"none\"")) {
			throw new LocationException("Error connecting to NTRIP server: " + err);
		}
	}
	
	private void disconnectCell() throws LocationException
	{
		int tries;
		try {
			GPSCommand gcmd = Topcon.newGRILCommand("set,/par/modem/c/mode,off");
			sendCommand(gcmd);
			String state = "";
			// 50 polls 100 ms apart give the modem about five seconds to report disconnected or
			// off.
			tries = 50;
			while(!state.equals("disconnected") && !state.equals("off")) {
				state = getCellState();
				if(state.equals("disconnected") || state.equals("off")) {
					break;
				}
				try{Thread.sleep(100);}catch(InterruptedException ex){}
				// Leaving the loop with tries at zero is what marks the timeout. A break on a
				// disconnected or off state leaves tries above zero.
				if(--tries == 0) {
					break;
				}
			}
		}catch(Exception ex) {
			Log.e(LOG_TAG,  "Problem disconnecting cell modem", ex);
			throw new LocationException("Problem disconnecting cell modem", ex);
		}
		
		if(tries == 0) {
			throw new LocationException("Failed to disconnect cell modem, timeout");
		}
	}
	
	/**
	 * The reply's text after the last '%' is trimmed. On failure it returns an "ERROR ..." string,
	 * which matches no state the callers test for, so they keep polling instead of failing.
	 */
	private String getCellState(){
		try {
			// print,/par/ppp/state
			GPSCommand gcmd = Topcon.newGRILCommand("print,/par/ppp/state");
			sendCommand(gcmd);
			// strip the string of the enclosing %
			int i = mreplyString.lastIndexOf('%');
			String state = mreplyString.substring(i+1).trim();
			return state;
		}catch(Exception ex) {
			Log.e(LOG_TAG, "Problem getting cell/ppp status", ex);
			return "ERROR " + ex.getMessage();
		}
	}
	/**
	 * Set the dialing commands to use the current device.
	 * @throws LocationException
	 */
	private void initializeConnectionCommands(LocationDevice device) throws LocationException
	{
		// Slot order is send order. The modem mode is set to gprs in the last slot, after dial
		// number, credentials, PIN, APN and timeouts are in place.
		TopconPPPInitCommands = new GPSCommand[TOPCON_GPRS_CMD_COUNT];
		String dialnum = device.getParameter(TAG_GPRS_DIAL);
		if(dialnum == null || dialnum.equals("")) {
			// The default is written back into the device's parameter table as well, so later
			// reads of the parameter see it.
			device.getParameterList().put(TAG_GPRS_DIAL, "*99***1#");
			dialnum = "*99***1#";
		}

		String pin = device.getParameter(TAG_GPRS_PIN);
		if(pin == null || pin.equals("")) {
			Hashtable params = device.getParameterList();
			//TODO throw exception?
			pin = "0000";
			params.put(TAG_GPRS_PIN, pin);
		}
		TopconPPPInitCommands[0] = Topcon.newGRILCommand("set,/par/ppp/gprs/dial,\"%s\"").setParameter(dialnum);
		TopconPPPInitCommands[1] = Topcon.newGRILCommand("set,/par/ppp/gprs/user,\"%s\"").setParameter(device.getParameter("gprs.user"));
		TopconPPPInitCommands[2] = Topcon.newGRILCommand("set,/par/ppp/gprs/passwd,%s").setParameter(device.getParameter("gprs.password"));
		TopconPPPInitCommands[3] = Topcon.newGRILCommand("set,/par/ppp/modem,tps\n");
		TopconPPPInitCommands[4] = Topcon.newGRILCommand("set,/par/modem/c/pin,%s").setParameter(pin);
		TopconPPPInitCommands[5] = Topcon.newGRILCommand("set,/par/ppp/gprs/pdp/apn,%s").setParameter(device.getParameter("gprs.apn"));
		TopconPPPInitCommands[6] = Topcon.newGRILCommand("set,/par/modem/c/rcvtimeout,100\n");
		TopconPPPInitCommands[7] = Topcon.newGRILCommand("set,/par/modem/c/sndtime,100\n");
		TopconPPPInitCommands[8] = Topcon.newGRILCommand("set,/par/modem/c/mode,gprs\n");
		
		/*
		 * initialize the NTRIP commands
		 */
		String addr = m_device.getParameter("ntrip.address");
		String port = m_device.getParameter("ntrip.port");
		String user = m_device.getParameter("ntrip.user");
		String passwd = m_device.getParameter("ntrip.password");
		String mount = m_device.getParameter("ntrip.mountpoint");

		// Any missing caster setting stops initialization before the NTRIP arrays are replaced.
		if(addr == null || port == null || user == null || passwd == null) {
			throw new LocationException("Invalid NTRIP settings");
		}
		TopconNTRIPInitCommands = new GPSCommand[TOPCON_NTRIP_CMD_COUNT];
		// The TCP port stays in command mode while the caster is set up and is switched to rtcm3
		// input just before NTRIP is turned on. The last three slots then set the position mode.
		TopconNTRIPInitCommands[0] = Topcon.newGRILCommand("set,dev/tcp/a/imode,cmd\n");
		TopconNTRIPInitCommands[1] = Topcon.newGRILCommand("set,/par/ntrip/caster/addr,%s").setParameter(addr);
		TopconNTRIPInitCommands[2] = Topcon.newGRILCommand("set,/par/ntrip/caster/port,%s").setParameter(port);
		TopconNTRIPInitCommands[3] = Topcon.newGRILCommand("set,/par/ntrip/caster/user,%s").setParameter(user);
		TopconNTRIPInitCommands[4] = Topcon.newGRILCommand("set,/par/ntrip/caster/passwd,%s").setParameter(passwd);
		TopconNTRIPInitCommands[5] = Topcon.newGRILCommand("set,/par/ntrip/data/port,/dev/tcp/a");
		TopconNTRIPInitCommands[6] = Topcon.newGRILCommand("set,/par/ntrip/caster/mountpt,%s").setParameter(mount);
		TopconNTRIPInitCommands[7] = Topcon.newGRILCommand("set,/par/ntrip/caster/nmea,5");
		TopconNTRIPInitCommands[8] = Topcon.newGRILCommand("set,dev/tcp/a/imode,rtcm3");
		TopconNTRIPInitCommands[9] = Topcon.newGRILCommand("set,/par/ntrip/mode,on\n");
		TopconNTRIPInitCommands[10] = Topcon.newGRILCommand("set,pos/mode/cur,pd\n");
		TopconNTRIPInitCommands[11] = Topcon.newGRILCommand("set,pos/pd/mode,extrap\n");
		TopconNTRIPInitCommands[12] = Topcon.newGRILCommand("set,pos/pd/textr,12\n");

		// Same caster setup as the NTRIP sequence, but with no mountpoint and no rtcm3 input mode;
		// it ends by printing the caster's source table.
		TopconNTRIPGetSourceTable = new GPSCommand[TOPCON_NTRIP_GET_SOURCETABLE_COUNT];
		TopconNTRIPGetSourceTable[0] = Topcon.newGRILCommand("set,dev/tcp/a/imode,cmd\n");
		TopconNTRIPGetSourceTable[1] = Topcon.newGRILCommand("set,/par/ntrip/caster/addr,%s").setParameter(addr);
		TopconNTRIPGetSourceTable[2] = Topcon.newGRILCommand("set,/par/ntrip/caster/port,%s").setParameter(port);
		TopconNTRIPGetSourceTable[3] = Topcon.newGRILCommand("set,/par/ntrip/caster/user,%s").setParameter(user);
		TopconNTRIPGetSourceTable[4] = Topcon.newGRILCommand("set,/par/ntrip/caster/passwd,%s").setParameter(passwd);
		TopconNTRIPGetSourceTable[5] = Topcon.newGRILCommand("set,/par/ntrip/data/port,/dev/tcp/a");
		TopconNTRIPGetSourceTable[6] = Topcon.newGRILCommand("set,/par/ntrip/caster/nmea,5");
		TopconNTRIPGetSourceTable[7] = Topcon.newGRILCommand("set,/par/ntrip/mode,on\n");
		TopconNTRIPGetSourceTable[8] = Topcon.newGRILCommand("print,/par/ntrip/caster/table");
	}
	private void waitForCellConnection(int waitSeconds) throws LocationException
	{
		// Each pass takes about one second and reports the remaining seconds and the current state
		// as an INITIALIZING status. For example, 120 means up to 120 polls before the timeout.
		while(waitSeconds > 0) {
			try {
				String state = getCellState();
				if(state.equals("connected")) {
					return;
				}
				// notify the UI that we're waiting for the GPRS connection.
				{
					// An empty state shows as "not connected" in the status text.
					if(state.equals("")) state = "not connected";
					Bundle bundle = new Bundle();
					bundle.putString("Initializing", "Cell: " + waitSeconds + " (" + state + ")");
					m_locMgr.reportStatusChanged(this, GPSProviderStatus.INITIALIZING.getIntValue(), bundle);
				}
				// we're not connected, wait a second.
				Thread.sleep(1000);
				--waitSeconds;
			}catch(InterruptedException ex) {
			}catch(DeviceException ex) {
				Log.e(LOG_TAG, "Error getting PPP status", ex);
			}
		}
		// Reached only after waitSeconds counts down to zero without a connected state.
		throw new LocationException("Timed out waiting for cellular connection");
	}
	@Override
	public int getInitSteps() {
		// Total used for progress: the Topcon base commands, the GPRS commands and a fixed extra
		// 14 steps.
		return TopconInitCommands.length + TOPCON_GPRS_CMD_COUNT + 14;
	}

	@Override
	public void sendInitializationCommands() throws LocationException
	{
		this.sendCommandsWithStatus(TopconInitCommands, true);
		// Must run before connectCell and connectNTRIP, which send the arrays it builds.
		initializeConnectionCommands(m_device);
		// The modem is turned off first, so dialing starts from a disconnected or off state. Then
		// the PPP link is brought up, and only then NTRIP, which needs internet access.
		disconnectCell();
		connectCell();
		connectNTRIP();
	}

}
