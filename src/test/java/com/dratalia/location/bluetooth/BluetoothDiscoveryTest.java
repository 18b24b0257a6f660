package com.dratalia.location.bluetooth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;

import com.dratalia.location.LocationDevice;
import com.dratalia.location.LocationManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.List;

/** LocationManager's Bluetooth discovery: found devices of a known class join the device list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BluetoothDiscoveryTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private LocationManager manager;
    private BluetoothAdapter adapter;
    private LocationManager.DiscoveryStatus status;
    private List devices;

    private final LocationManager.DiscoveryListener listener = (s, d) -> {
        status = s;
        devices = d;
    };

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        adapter = BluetoothAdapter.getDefaultAdapter();
        manager = new LocationManager(app, tmp.getRoot(), true);
    }

    private BluetoothDevice device(String address, String name, int deviceClass) {
        BluetoothDevice d = adapter.getRemoteDevice(address);
        shadowOf(d).setName(name);
        shadowOf(d).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class,
                ClassParameter.from(int.class, deviceClass)));
        return d;
    }

    private static Intent found(BluetoothDevice d) {
        return new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, d);
    }

    @Test
    public void foundReceiversJoinTheDevicesAndUncategorizedOnesAreLeftOut() throws Exception {
        shadowOf(adapter).setEnabled(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BluetoothDevice receiver = device("00:07:80:AA:BB:01", "GNSS rover", BluetoothClass.Device.Major.MISC);
        BluetoothDevice unknown = device("00:07:80:AA:BB:02", "Gadget", BluetoothClass.Device.Major.UNCATEGORIZED);

        manager.startDiscovery(activity, listener);
        // the task registers for the broadcasts, then starts the adapter's discovery
        for (int i = 0; i < 200 && !adapter.isDiscovering(); i++) {
            Thread.sleep(20);
        }
        assertTrue(adapter.isDiscovering());
        activity.sendBroadcast(found(receiver));
        activity.sendBroadcast(found(unknown));
        activity.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        for (int i = 0; i < 200 && status == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertEquals(LocationManager.DiscoveryStatus.COMPLETE, status);
        LocationDevice added = manager.getDeviceForName("GNSS rover");
        assertTrue(added instanceof BluetoothLocationDevice);
        assertEquals(receiver, ((BluetoothLocationDevice) added).getBluetoothDevice());
        assertTrue(devices.contains(added));
        assertNull(manager.getDeviceForName("Gadget"));
    }

    @Test
    public void withBluetoothOffDiscoveryIsCancelledAtOnce() {
        shadowOf(adapter).setEnabled(false);

        manager.startDiscovery(Robolectric.buildActivity(Activity.class).get(), listener);

        assertEquals(LocationManager.DiscoveryStatus.CANCELED, status);
        assertNull(devices);
        assertFalse(adapter.isDiscovering());
    }
}
