/*
 * Callback receiving a status and device list when a Bluetooth discovery finishes.
 */
package com.dratalia.location;

import android.bluetooth.BluetoothDevice;

import com.dratalia.location.LocationManager.DiscoveryStatus;

import java.util.List;

public interface DiscoveryListener
{
    public void discoveryComplete(final DiscoveryStatus status, final List<BluetoothDevice> devices);
}
