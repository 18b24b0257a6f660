/*
 * Adapts locations received through the built-in GPS provider's onLocationChanged. It translates
 * vendor extras into the FixType and Satellites strings the location manager expects, then reports
 * the location.
 */
package com.dratalia.location.core;

import android.location.Location;
import android.os.Bundle;

import com.dratalia.location.ConfigurationMethod;
import com.dratalia.location.DeviceException;
import com.dratalia.location.GPSDataStatus;
import com.dratalia.location.GPSProviderStatus;
import com.dratalia.location.LocationDevice;
import com.dratalia.location.LocationManager;

/**
 * Location provider that reports positions delivered by Zeno Connect.
 */
public class ZenoProvider extends BuiltInGPSProvider {
	public static Boolean BaseSupported() { return false; }
	public static Boolean CanDownloadTracks() { return false; }

	public static ConfigurationMethod GetConfigurationMethod(LocationDevice dl) {
		return ConfigurationMethod.NONE;
	}

	public ZenoProvider(final LocationManager locMgr, final LocationDevice dev) {
		super(locMgr, dev);	
	}

	@Override
	public void onLocationChanged(Location location) {
		try{
			setStatus(GPSProviderStatus.RUNNING);

			Bundle extras = location.getExtras();
			// setExtras stores a copy, so the attached Bundle is read back before it is filled.
			if(extras == null){
				location.setExtras(new Bundle());
				extras = location.getExtras();
			}

			// Bundle.getInt returns 0 for a missing key, so usedsatellites is tried when
			// satellites is absent or zero.
			int numSV = extras.getInt("satellites");
			if(numSV == 0)
				numSV = extras.getInt("usedsatellites");

			int statusIntValue  = extras.getInt("postype");
			GPSDataStatus status = GPSDataStatus.ERROR;
			String statusString = "no locations from Zeno Connect";
			// Only mock-provider locations get a mapped fix type; e.g. postype 4 gives FIXED and 3
			// gives UNKNOWN. Other locations stay ERROR, with the text message in place of a
			// satellite count.
			if(location.isFromMockProvider()){
				switch(statusIntValue){
				case 1:
					status = GPSDataStatus.AUTONOMOUS;
					break;
				case 2:
					status = GPSDataStatus.DGPS;
					break;
				case 4:
					status = GPSDataStatus.FIXED;
					break;
				case 5:
					status = GPSDataStatus.FLOAT;
					break;
				default:
					status = GPSDataStatus.UNKNOWN;
					break;
				}

				statusString = String.valueOf(numSV); 
			}

			extras.putString("Satellites", statusString);
			extras.putString("FixType", status.toString());


			m_locMgr.reportPosition(this, location);
		}catch(DeviceException e){
			removeUpdates();
		}
	}
}
