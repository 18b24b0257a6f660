/*
 * Runs a Topcon receiver in one of two roles that share one Bluetooth radio. As a base, it names
 * its Bluetooth service after the device and streams RTCM3 messages with a configured position. As
 * a rover, it runs a Bluetooth inquiry. Each "BD" discovery message found in the stream is decoded
 * into a BluetoothBase and added to a list, which is saved in device parameters as name/MAC pairs
 * and offered as a spinner list. Once a base is chosen by name and a PIN is given, the rover
 * client is pointed at that base's MAC address. readStreamBuffer separates discovery messages from
 * the fixed-length PG data messages.
 */
package com.dratalia.location.instrument;

import android.annotation.SuppressLint;
import android.util.Log;

import com.dratalia.location.AbstractLocationProvider.State;
import com.dratalia.location.ConfigurationMethod;
import com.dratalia.location.GPSProviderStatus;
import com.dratalia.location.LocationDevice;
import com.dratalia.location.LocationException;
import com.dratalia.location.LocationManager;
import com.dratalia.location.ReconfigureException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

public class TopconHiperSR extends Topcon {
	
	private final static String LOG_TAG = TopconHiperSR.class.getName();

	/**
	 * Parameter keys: the selected base name, the saved "name/mac" list, the spinner text, and the
	 * PIN for the base.
	 */
	private final static String TAG_BASE = "base";
	private final static String TAG_BASE_LIST = "base.list";
	private final static String TAG_BASE_LIST_UI = "base.list.ui";
	private final static String TAG_BASE_PIN = "base.pin";
	
	/**
	 * Rover inquiry: filter, timeout and result count are set, BD and SD messages are enabled, and
	 * the inquiry is started. Found bases come back as BD messages.
	 */
	private final static GPSCommand s_roverRadioCommands[] = 
		{
			Topcon.newGRILCommand("set,/par/bt/inquiry/filter/type,sr"), 
			Topcon.newGRILCommand("set,/par/bt/inquiry/timeout,15"), 
			Topcon.newGRILCommand("set,/par/bt/inquiry/nres,16"), 
			Topcon.newGRILCommand("em,,jps/{BD,SD}"), 
			Topcon.newGRILCommand("set,bt/inquiry/run,y")
		};
	/**
	 * Slots 4 and 5 hold '%s' placeholders filled through SET_BASE_MAC_ADDR and SET_BASE_PIN. The
	 * array is static, so the values set last are shared by every instance.
	 */
	private final static GPSCommand s_startRoverBluetooth[] = 
		{
			Topcon.newGRILCommand("set,/par/bt/client/enable,off"), 
			Topcon.newGRILCommand("em,,jps/{BE}"),
			Topcon.newGRILCommand("set,/par/bt/client/mode,svc"), 
			Topcon.newGRILCommand("set,/par/bt/client/svc/type,sb"), 
			Topcon.newGRILCommand("set,/par/bt/client/addr,\"%s\""), //replace with Base MAC Address
			Topcon.newGRILCommand("set,/par/bt/client/pincode,\"%s\""), //replace with Base PIN
			Topcon.newGRILCommand("set,/par/bt/client/enable,on"), 
			Topcon.newGRILCommand("set,/par/bt/svc/a/type,none"),
			Topcon.newGRILCommand("set,/par/dev/btc/a/imode,rtcm3")
		};
	/** Header of a Bluetooth base discovery message ("BD"). */
	protected static final byte[] TOPCON_BD_HEAD = {66, 68};
	/**
	 * Slot 0 receives the base position string through BASE_INIT_LOCATION in
	 * saveBaseConfiguration. Only the clp loops command may fail without stopping the sequence.
	 */
	private final GPSCommand m_baseInitCommands[] = 
	{
			Topcon.newGRILCommand("set,/par/bt/svc/a/pos/geo,%s"),
			Topcon.newGRILCommand("set,/par/raw/pll/band,25.0"),
			Topcon.newGRILCommand("set,/par/raw/pll/order,3"),
			Topcon.newGRILCommand("set,/par/raw/gdl/band,0.5"),
			Topcon.newGRILCommand("set,/par/raw/clp/loops,on").setFailureAllowed(true),
			Topcon.newGRILCommand("set,/par/raw/clp/indband,5.0"),
			Topcon.newGRILCommand("set,/par/raw/clp/comband,25.0"),
			Topcon.newGRILCommand("set,/par/raw/corr/ca/code,mpnew"),
			Topcon.newGRILCommand("set,/par/pos/pdop,30.0"),
			Topcon.newGRILCommand("em,/dev/btsp/a,/msg/rtcm3/{1004:1.0,1012:1.0,1006:10.0,1008:10.0,1033:10.0}")
	};
	
	/**
	 * Slot 1, BASE_ID, takes the device name as the Bluetooth service comment.
	 */
	GPSCommand s_baseRadioCommands[] = 
		{
			Topcon.newGRILCommand("set,/par/bt/client/enable,off"), 
			Topcon.newGRILCommand("set,/par/bt/svc/a/comment,%s"),
            Topcon.newGRILCommand("set,/par/bt/svc/a/type,sb")
		};
	private final int BASE_ID = 1;
	private final int BASE_INIT_LOCATION = 0;
	private final int SET_BASE_MAC_ADDR = 4;
	private final int SET_BASE_PIN = 5;
	
	public TopconHiperSR(LocationManager locMgr, LocationDevice device) {
		super(locMgr, device);
		// A missing parameter parses as false, so the receiver starts as a rover.
		m_asBase = Boolean.parseBoolean(m_device.getParameter("syn.config_as_base"));
		// restore the bases found earlier, stored as name/mac pairs
		String savedList = m_device.getParameter(TAG_BASE_LIST);
		StringBuffer spinnerList = new StringBuffer();
		if(savedList != null && !savedList.equals("")) {
			// Each comma-separated entry is "name/mac". Entries without exactly one '/' are
			// dropped.
			for(String entry : savedList.split(",")) {
				String[] parts = entry.split("/");
				if(parts.length == 2) {
					// A restored base has signal quality -1 and is not final, because it did not
					// come from a scan.
					BluetoothBase base = new BluetoothBase(this, parts[1], parts[0], -1, false);
					m_baseList.add(base);
					if(spinnerList.length() > 0) {
						spinnerList.append(",");
					}
					spinnerList.append(base.m_name);
				}
			}
			m_device.putParameter(TAG_BASE_LIST_UI, spinnerList.toString());
		}
	}
	
	public static Boolean MightBeBase()
	{
		return true;
	}
	
	public static Boolean BaseSupported()
	{
		return true;
	}
	
	public static Boolean CanDownloadTracks()
	{
		return false;
	}
	
	/**
	 * contains() on this list compares MAC addresses through BluetoothBase.equals.
	 */
	private final ArrayList m_baseList = new ArrayList();
	private static final String configParams[][] = {
		{ 
			"Checkbox::true", 
			"use.glonass", 
			"Use GLONASS:", },
		{
			"Spinner:{base.list}:", 
			"base",
			"Base", 
		},
		{ 
			"String", 
			"base.pin", 
			"Base Pin:", 
		},
	};
	private static final String configParamsBase[][] = {
		{ 
			"Checkbox::true", 
			"use.glonass", 
			"Use GLONASS:", },
	};
	/**
	 * This must be implemented by Providers for this device to display a configuration UI if needed.
	 */
	public static ConfigurationMethod GetConfigurationMethod(LocationDevice device) 
	{
		// An unset flag counts as false, so the rover form with base selection and PIN is shown.
		String runAsBase = device.getParameter("syn.config_as_base");
		if(runAsBase == null || runAsBase.equals("")) runAsBase = Boolean.FALSE.toString();
		if(Boolean.parseBoolean(runAsBase)) {
			return ConfigurationMethod.FORM.clone(configParamsBase);
		}else {
			return ConfigurationMethod.FORM.clone(configParams);
		}
	}
	
	public static String[][] GetConfigurationParameters(LocationDevice device)
	{
		String runAsBase = device.getParameter("syn.config_as_base");
		if(runAsBase == null || runAsBase.equals("")) runAsBase = Boolean.FALSE.toString();
		if(Boolean.parseBoolean(runAsBase)) {
			return configParamsBase;
		}else {
			return configParams;
		}
	}
	
	private void processBase(BluetoothBase bt) throws ReconfigureException {
		// A base already present by MAC is not added again. Both saved lists are still rebuilt
		// from the whole list.
		if(!m_baseList.contains(bt)) {
			m_baseList.add(bt);
		}
		Log.d(LOG_TAG, "Found new BT Base "+bt.m_name + "@"+bt.m_macAddress + " sq="+bt.m_signalQuality);
		StringBuffer spinnerList = new StringBuffer();
		StringBuffer baseList = new StringBuffer();
		for(Object o : m_baseList) {
			BluetoothBase base = (BluetoothBase)o;
			if(spinnerList.length() > 0) {
				spinnerList.append(",");
				baseList.append(",");
			}
			spinnerList.append(base.m_name);
			baseList.append(base.m_name + "/" + base.m_macAddress);
		}
		String selectedbase = null;
		String oldBase = m_device.getParameter(TAG_BASE);
		// The base saved under TAG_BASE is the selected one; it follows a ':' in the spinner list.
		if(oldBase != null && !oldBase.equals("")) {
			// the selected base is the saved name
			selectedbase = oldBase;
			spinnerList.append(":");
			spinnerList.append(selectedbase);
		}
		// For example, bases A(mac1) and B(mac2) with B selected give spinner text "A,B:B" and a
		// saved list "A/mac1,B/mac2".
		m_device.putParameter(TAG_BASE_LIST_UI, spinnerList.toString());
		m_device.putParameter(TAG_BASE_LIST, baseList.toString());
		// When a final discovery arrives and no base has been chosen yet, the user is sent back to
		// configuration to pick one.
		if(bt.m_isFinal && selectedbase == null) {
			throw new ReconfigureException("Select a base and reconnect");
		}
	}
	
	/**
	 * Skips three bytes after the BD head, then reads a 13-byte block: bytes 0 and 1 are compared
	 * to set isFinal, bytes 2 to 7 are the MAC, and byte 12 is the name length. One byte is
	 * skipped before the signal quality and one after it. The 13-byte block is read in full.
	 */
	private BluetoothBase readBluetoothBase() throws IOException {
		inStream.read();
		inStream.read();
		inStream.read();

		StringBuffer sb = new StringBuffer();
		byte macaddr[] = new byte[13];
		int got = 0;
		while(got < macaddr.length) {
			int r = inStream.read(macaddr, got, macaddr.length - got);
			if(r < 0) throw new IOException("end of stream");
			got += r;
		}
		// isFinal is true when bytes 0 and 1 are equal.
		int trusted = macaddr[0];
		int infos = macaddr[1];
		Object macbuffer[] = new Object[6];
		macbuffer[0] = macaddr[2];
		macbuffer[1] = macaddr[3];
		macbuffer[2] = macaddr[4];
		macbuffer[3] = macaddr[5];
		macbuffer[4] = macaddr[6];
		macbuffer[5] = macaddr[7];
		// Each byte is boxed as a Byte, so %02x prints a negative byte as its unsigned two-digit
		// value, for example -1 as "ff".
		String macAddress = String.format("%02x:%02x:%02x:%02x:%02x:%02x", macbuffer);
		// length of the name that follows
		int signals = macaddr[12];
		int b;
		// One char per byte. A name length above 127 arrives as a negative byte and reads no name.
		while(signals-->0) {
			b = inStream.read();
			sb.append((char)b);
		}
		inStream.read();
		// The signal quality is read as 0 to 255, or -1 at end of stream.
		int signalQuality = inStream.read();
		inStream.read();
		String name = sb.toString();
		BluetoothBase baseStation = new BluetoothBase(this, macAddress, name, signalQuality, trusted == infos);
		return baseStation;
	}

	@Override
	public int getInitSteps() {
		if(m_asBase) {
			// The step count has to match the commands the current role sends.
			return TopconInitCommands.length + s_baseRadioCommands.length;
		}
		return TopconInitCommands.length + s_roverRadioCommands.length + s_startRoverBluetooth.length;
	}

	@Override
	@SuppressLint("DefaultLocale")
	public void saveBaseConfiguration() throws LocationException {
		// Streaming stops before the base commands are sent, so replies are not mixed with data
		// messages.
		stopDataStreaming();
        // Locale.US keeps '.' as the decimal mark. %+f always signs the altitude, for example 12.5
        // becomes "+12.500000".
        String geo = String.format(Locale.US, "{W84,%s,%s,%+f}", toDMS(m_baseLocation.getLatitude(), "N", "S"), 
				toDMS(m_baseLocation.getLongitude(), "E", "W"), m_baseLocation.getAltitude());
        this.m_baseInitCommands[BASE_INIT_LOCATION].setParameter(geo);
		// 1. issue the set grill command 
		m_initSteps = m_baseInitCommands.length;
		m_initCurrentStep = 0;
		sendCommandsWithStatus(m_baseInitCommands, true);
		// Setting this state is what lets streaming begin next.
		m_runState = State.StartStreaming; // technically, not started yet.
	}
	
	@Override
	public void sendRadioInitializationCommands() throws LocationException {
		if(m_asBase) {
			String name = m_device.getName();
			s_baseRadioCommands[BASE_ID].setParameter(name);
			sendCommandsWithStatus(s_baseRadioCommands, true);
		}else {
			sendCommandsWithStatus(s_roverRadioCommands, true);
			BluetoothBase baseStation = null;
			//have we scanned for bases?
			String targetAddress = m_device.getParameter(TAG_BASE);
			// The saved selection is matched by base name, not by MAC address.
			if(targetAddress != null && !targetAddress.equals("")) {
				for(Object o : m_baseList) {
					if(((BluetoothBase)o).m_name.equals(targetAddress)) {
						baseStation = (BluetoothBase)o;
						break;
					}
				}
			}
			// With no match and exactly one known base, that base is chosen and saved as the
			// selection.
			if(baseStation == null && m_baseList.size() == 1) {
				baseStation = (BluetoothBase)m_baseList.get(0);
			}
			if(baseStation != null) {
				//using this as the base
				m_device.putParameter(TAG_BASE, baseStation.m_name);

				String targetPin = m_device.getParameter(TAG_BASE_PIN);
				// Checked after the selection is saved, so the chosen base stays in place when the
				// user is asked for the PIN.
				if(targetPin == null || targetPin.equals("")) {
					throw new ReconfigureException("You must supply a PIN for the base");
				}

				Log.d(LOG_TAG, "Connect using base "+baseStation.m_name);
				
				// These setParameter calls change the static command array, so all instances see
				// this base and PIN.
				TopconHiperSR.s_startRoverBluetooth[SET_BASE_MAC_ADDR].setParameter(baseStation.m_macAddress);
				TopconHiperSR.s_startRoverBluetooth[SET_BASE_PIN].setParameter(targetPin);
				
				sendCommandsWithStatus(TopconHiperSR.s_startRoverBluetooth, true);
			}else {
				// With no base known yet, only the inquiry runs; BD messages then fill the list
				// through readStreamBuffer.
				return;
			}
		}
	}
	
	/**
	 * Read the next message from the stream. A found Bluetooth base is recorded.
	 * @return true if a PG message was read into the buffer
	 */
	@Override
	public boolean readStreamBuffer() throws ReconfigureException {
		try {
			mnbufflen = 0;
			byte heads[][] = { TOPCON_PG_HEAD, TOPCON_BD_HEAD };
			// The result is the index of the matched header in heads: 0 for PG and 1 for BD. Any
			// other result reads nothing and returns false.
			switch(searchHead(heads)) {
			case 1: {
				BluetoothBase station = readBluetoothBase();
				processBase(station);
			}
			break;
			case 0:
			{
				int len;

				System.arraycopy(TOPCON_PG_HEAD, 0, mbuff, 0, TOPCON_PG_HEAD.length);
				/*  that went well, read the rest of the 63 byte message */
				int n = 63 - TOPCON_PG_HEAD.length;
				mnbufflen = TOPCON_PG_HEAD.length;
				while(n > 0 && isRunning()) {
					// The offset 64-1-n equals 63-n, which is exactly the number of bytes already
					// in mbuff, so each read appends.
					len = inStream.read(mbuff,64-1-n, n);
					if(len < 0) throw new IOException("end of stream");
					n -= len;
				}
				mnbufflen = 63;
				return true;
			}
			default:
				break;
			}

		} catch (IOException e1) {
			// A read failure or end of stream stops the provider and reports it disabled. A
			// ReconfigureException from processBase is not caught here and reaches the caller.
			m_runState = State.Stopped;
			reportStatusChanged(GPSProviderStatus.DISABLED);
		}
		return false;
	}

}
