package com.dratalia.location.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.dratalia.location.AbstractLocationProvider;
import com.dratalia.location.DeviceConfigurationException;
import com.dratalia.location.DeviceInterface;
import com.dratalia.location.LocationDevice;
import com.dratalia.location.LocationException;
import com.dratalia.location.LocationManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.UUID;

/**
 * A receiver reached over Bluetooth. Its unique name is the device's MAC address; the provider
 * class named by the provider name is built for it by reflection.
 */
@SuppressLint("MissingPermission")
public class BluetoothLocationDevice extends LocationDevice
{
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private BluetoothDevice m_bluetoothDevice;

    public BluetoothLocationDevice(BluetoothDevice device, String name, String provider)
    {
        super(device.getAddress(), name, provider);
        m_bluetoothDevice = device;
    }

    public BluetoothLocationDevice(String id, String name, String provider)
    {
        super(id, name, provider);
    }

    /**
     * The adapter's device for the MAC address in the unique name; null when there is no adapter
     * or the name is not an address (a device type).
     */
    public BluetoothDevice getBluetoothDevice()
    {
        if (m_bluetoothDevice == null && m_uniqueName != null && BluetoothAdapter.checkBluetoothAddress(m_uniqueName))
        {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter != null)
                m_bluetoothDevice = adapter.getRemoteDevice(m_uniqueName);
        }
        return m_bluetoothDevice;
    }

    @Override
    public AbstractLocationProvider getNewProviderInstance(LocationManager locMgr) throws LocationException
    {
        if (m_providerClass == null)
            throw new DeviceConfigurationException("Unknown device type: " + m_providerName);

        try
        {
            return (AbstractLocationProvider) m_providerClass
                    .getConstructor(LocationManager.class, LocationDevice.class)
                    .newInstance(locMgr, this);
        }
        catch (InvocationTargetException e)
        {
            throw new DeviceConfigurationException("Unable to start " + m_providerName, e.getCause());
        }
        catch (Exception e)
        {
            throw new DeviceConfigurationException("Unable to start " + m_providerName, e);
        }
    }

    @Override
    public boolean isConfigured()
    {
        return m_providerClass != null;
    }

    /**
     * A serial (SPP) connection over an RFCOMM socket, opened by openConnection().
     */
    @Override
    public DeviceInterface getInterface()
    {
        return new DeviceInterface()
        {
            private BluetoothSocket m_socket;

            @Override
            public void openConnection() throws IOException
            {
                BluetoothDevice device = getBluetoothDevice();
                if (device == null)
                    throw new IOException("No Bluetooth device for " + m_uniqueName);
                m_socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
                m_socket.connect();
            }

            @Override
            public void close() throws IOException
            {
                if (m_socket != null)
                    m_socket.close();
            }

            @Override
            public InputStream getInputStream()
            {
                try
                {
                    return m_socket.getInputStream();
                }
                catch (IOException e)
                {
                    return null;
                }
            }

            @Override
            public OutputStream getOutputStream()
            {
                try
                {
                    return m_socket.getOutputStream();
                }
                catch (IOException e)
                {
                    return null;
                }
            }
        };
    }
}
