package com.dratalia.location.bluetooth;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Runs one Bluetooth discovery: collects the devices the adapter finds until it reports that
 * discovery finished, then tells the callback. With bondedOnly set, only the bonded devices are
 * reported and no discovery is started.
 */
@SuppressLint({"MissingPermission", "StaticFieldLeak"})
public class BluetoothClassZeroDiscoveryTask extends AsyncTask<Void, Void, Void>
{
    private static final String LOG_TAG = BluetoothClassZeroDiscoveryTask.class.getName();
    private static final long MAX_DISCOVERY_MS = 60000;

    /**
     * Told once when the discovery ends or is cancelled, on the main thread.
     */
    public static class Callback
    {
        public void onDiscoveryCancel()
        {
        }

        public void onDiscoveryComplete()
        {
        }
    }

    private final Activity m_activity;
    private final Callback m_callback;
    private final boolean m_bondedOnly;
    private final ArrayList<BluetoothDevice> m_devices = new ArrayList<BluetoothDevice>();
    private final CountDownLatch m_finished = new CountDownLatch(1);

    private final BroadcastReceiver m_receiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction()))
            {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                synchronized (m_devices)
                {
                    if (device != null && !m_devices.contains(device))
                        m_devices.add(device);
                }
            }
            else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(intent.getAction()))
            {
                m_finished.countDown();
            }
        }
    };

    public BluetoothClassZeroDiscoveryTask(Activity activity, Callback callback, boolean bondedOnly)
    {
        m_activity = activity;
        m_callback = callback;
        m_bondedOnly = bondedOnly;
    }

    @Override
    protected Void doInBackground(Void... params)
    {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null)
            return null;

        // The bonded set is null while the adapter is off
        Set<BluetoothDevice> bonded = adapter.getBondedDevices();
        if (bonded != null)
        {
            synchronized (m_devices)
            {
                m_devices.addAll(bonded);
            }
        }
        if (m_bondedOnly)
            return null;

        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        m_activity.registerReceiver(m_receiver, filter);
        try
        {
            if (adapter.isDiscovering())
                adapter.cancelDiscovery();
            if (adapter.startDiscovery())
                m_finished.await(MAX_DISCOVERY_MS, TimeUnit.MILLISECONDS);
        }
        catch (InterruptedException e)
        {
            Log.i(LOG_TAG, "Discovery interrupted");
        }
        finally
        {
            m_activity.unregisterReceiver(m_receiver);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void result)
    {
        m_callback.onDiscoveryComplete();
    }

    @Override
    protected void onCancelled()
    {
        m_callback.onDiscoveryCancel();
    }

    /**
     * Stops the discovery; the callback is told it was cancelled.
     */
    public void cancel()
    {
        cancel(true);
        m_finished.countDown();
    }

    /**
     * The bonded devices and those found so far.
     */
    public Iterator getPairedDevices()
    {
        synchronized (m_devices)
        {
            return new ArrayList<BluetoothDevice>(m_devices).iterator();
        }
    }
}
