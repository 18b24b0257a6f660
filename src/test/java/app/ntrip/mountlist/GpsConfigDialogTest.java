package app.ntrip.mountlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.dratalia.location.LocationManager;
import com.dratalia.location.ProviderFactory;
import com.dratalia.location.bluetooth.BluetoothLocationDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;
import java.util.Arrays;

import app.dratalia.ops.AuthToken;
import app.ui.BaseActivity;
import standin.ntrip.LoopbackCaster;

/** The device configuration form, and its mount point picker fed by an NTRIP caster's source table. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GpsConfigDialogTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private LoopbackCaster caster;
    private BaseActivity activity;
    private BluetoothLocationDevice device;
    private GpsConfigDialog dialog;
    private static int deviceCount;

    @Before
    public void setUp() throws Exception {
        // Spinners tell their listener after layout, as on a device
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        caster = new LoopbackCaster(Arrays.asList(
                "STR;VRS_RTCM3;Valley VRS;RTCM 3;1004(1);2;GPS+GLO;NET;USA;37.70;-121.80;1;0;sNTRIP;none;B;N;9600;",
                "STR;CMRP;Base Two;CMR+;;2;GPS;NET;USA;38.25;-122.50;0;0;sNTRIP;none;B;N;4800;")).start();
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        LocationManager manager = LocationManager.GetInstance(RuntimeEnvironment.getApplication(), tmp.getRoot(), false);
        // The manager is the app's one instance: each test adds a device of its own
        device = new BluetoothLocationDevice("00:07:80:AA:00:" + (10 + ++deviceCount), "Cell rover", ProviderFactory.PROVIDER_TOPCON_CELL);
        device.putParameter("ntrip.address", caster.getHost());
        device.putParameter("ntrip.port", String.valueOf(caster.getPort()));
        manager.addDevice(device);
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("robolectric.useRealSpinnerSelection");
        caster.close();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void showDialog() {
        dialog = new GpsConfigDialog();
        Bundle args = new Bundle();
        args.putString("com.dratalia.dialog.gps.gpsconfigure.device", device.getUniqueName());
        args.putInt("com.dratalia.dialog.gps.gpsconfigure.filter", 1);
        dialog.j0(args);
        dialog.p0(activity.B(), "Configure");
        idle();
    }

    private MountRow row(String name, String format) {
        for (Object o : dialog.inputs) {
            MountRow r = (MountRow) o;
            if ((name != null && name.equals(r.name)) || (name == null && r.name == null && format.equals(r.format))) {
                return r;
            }
        }
        return null;
    }

    /** Opens the NTRIP group, presses "Choose From List" and waits for the picker. */
    private MountRow chooseFromList() throws Exception {
        ((Button) row(null, "NTRIP Settings").itemView).performClick();
        MountRow load = row("ntrip.loadButton", null);
        load.itemView.performClick();
        for (int i = 0; i < 200 && load.items.isEmpty(); i++) {
            Thread.sleep(20);
            idle();
        }
        return load;
    }

    @Test
    public void theMountPointsComeFromTheCasterAndTheChosenOneIsSaved() throws Exception {
        showDialog();
        assertEquals(ProviderFactory.PROVIDER_TOPCON_CELL, dialog.selectedDevice.getProviderName());

        MountRow load = chooseFromList();

        assertEquals("Valley VRS/VRS_RTCM3,Base Two/CMRP:", device.getParameter("ntrip.mountlist"));
        Spinner spinner = (Spinner) ((LinearLayout) load.items.get(0).itemView).getChildAt(1);
        assertEquals(2, spinner.getAdapter().getCount());
        AuthToken second = (AuthToken) spinner.getAdapter().getItem(1);
        assertEquals("Base Two", second.toString());
        assertEquals("CMRP", second.token);

        // The list is titled by its button; the first mount point is chosen and shows in the field
        MountListDialog list = (MountListDialog) ShadowDialog.getLatestDialog();
        assertEquals("Choose From List", shadowOf(list).getTitle().toString());
        spinner.setSelection(0);
        idle();
        list.dismiss();
        idle();
        TextView field = (TextView) ((LinearLayout) row("ntrip.mountpoint", null).itemView).getChildAt(1);
        assertEquals("VRS_RTCM3", field.getText().toString());
        dialog.okButton.performClick();
        idle();
        assertEquals("VRS_RTCM3", device.getParameter("ntrip.mountpoint"));
        assertEquals(ProviderFactory.PROVIDER_TOPCON_CELL, device.getProviderName());
    }

    @Test
    public void anUnreachableCasterOffersNoMountPoints() throws Exception {
        try (ServerSocket closed = new ServerSocket(0)) {
            device.putParameter("ntrip.port", String.valueOf(closed.getLocalPort()));
        }
        showDialog();

        MountRow load = chooseFromList();

        assertEquals(":", device.getParameter("ntrip.mountlist"));
        Spinner spinner = (Spinner) ((LinearLayout) load.items.get(0).itemView).getChildAt(1);
        assertEquals(1, spinner.getAdapter().getCount());
        assertEquals("", ((AuthToken) spinner.getAdapter().getItem(0)).token);
    }

    @Test
    public void theLeicaTypeListsAndItsChannelBarLabelsItsValue() {
        // The Leica driver is a native library this build lacks; choosing the type still works
        device.setProviderName(ProviderFactory.PROVIDER_LEICA);
        showDialog();
        assertEquals(ProviderFactory.PROVIDER_LEICA, dialog.selectedDevice.getProviderName());
        MountRow channel = row("radio.channel", null);

        SeekBar bar = (SeekBar) ((LinearLayout) channel.itemView).getChildAt(1);
        bar.setProgress(4);

        assertEquals(5, channel.value);
        assertEquals("Channel 1-8 (5):", channel.valueView.getText().toString());
    }

    @Test
    public void theCasterAddressIsTypedAsText() {
        showDialog();
        EditText address = (EditText) ((LinearLayout) row("ntrip.address", null).itemView).getChildAt(1);
        assertEquals(caster.getHost(), address.getText().toString());
        assertEquals(InputType.TYPE_CLASS_TEXT, address.getInputType() & InputType.TYPE_MASK_CLASS);
    }
}
