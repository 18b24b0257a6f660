/*
 * Handles the result of a Bluetooth device discovery for a LocationManager. Each element of the
 * received list is cast to BluetoothDevice. A device is registered with the manager only if its
 * class passes a major-class test. Then, while holding the manager's discovery listener list as a
 * lock, every waiting listener gets COMPLETE and the manager's known-device list. The listener
 * list is then emptied and the discovery task cleared, so each discovery answers only the
 * listeners registered before it finished.
 */
package com.dratalia.location;

import util.Callback;

import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;

import com.dratalia.location.LocationManager.DiscoveryStatus;
import android.util.Log;

import java.util.ArrayList;

/**
 * Discovery callback for bluetooth
 */
class BluetoothDiscoveryCallback implements Callback<ArrayList<? extends Object>>
{
    final LocationManager locationManager;

    BluetoothDiscoveryCallback(LocationManager locationManager)
    {
        this.locationManager = locationManager;
    }

    @Override
    public void call(ArrayList<? extends Object> param)
    {
        // Build the new list of bluetooth devices
        for (Object obj : (ArrayList<Object>) param)
        {
            BluetoothDevice d = (BluetoothDevice) obj;

            // Check device type
            BluetoothClass c = d.getBluetoothClass();
            
            // Devices that report no class cannot be tested, so they are left out of the known
            // list.
            if (c == null)
                continue;

            int dt = c.getMajorDeviceClass();
            // Only the two major-class values compared here are accepted; a device of any other
            // class is skipped.
            if (dt == 0x1f00 || dt == 0x0000)
            {
                if (LocationManager.isDebug())
                {
                    if (LocationManager.isUseLogger(locationManager))
                    {
                        String devName = d.getName().trim();

                        Log.d(LocationManager.getLogTag(), "Discovered device " + devName + " class "
                                + c.getMajorDeviceClass());
                    }
                }

                locationManager.addDevice(d);
            }
        }

        // Dispatch results to clients
        synchronized (LocationManager.getDiscoveryListenerList(locationManager))
        {
            ArrayList<DiscoveryListener> dalist = LocationManager.getDiscoveryListenerList(locationManager);
            for (DiscoveryListener da : dalist)
            {
                da.discoveryComplete(DiscoveryStatus.COMPLETE, LocationManager.getKnownDeviceVector(locationManager));
            }

            // Clear the listener list
            LocationManager.getDiscoveryListenerList(locationManager).clear();
            LocationManager.clearDiscoveryTask(locationManager);
        }
    }
}
