package licensing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.dratalia.ops.ConnectOp;
import app.dratalia.ops.LicenseCheckoutOp;
import app.license.model.License;
import app.storage.StorageClient;

import com.dratalia.net.storage.errors.LicenseException;

import java.io.File;
import java.io.FileWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.storage.StorageServerStandIn;

/** The licence check stays in force: every request is refused and nothing is stored in lm.settings. */
@RunWith(RobolectricTestRunner.class)
public class LicenseManagerTest {
    private StorageServerStandIn server;
    private StorageClient client;
    private LicenseManager manager;

    @Before
    public void setUp() throws Exception {
        server = new StorageServerStandIn(0);
        server.addAccount("surveyor", "s3cret");
        ConnectOp.primaryHost = ConnectOp.secondaryHost = "127.0.0.1";
        ConnectOp.primaryPort = ConnectOp.secondaryPort = server.port();
        client = new ConnectOp("Connecting", null, "test-device", "1.0", "surveyor", "s3cret", null).execute(null);
        LicenseManager.instance = null;
        manager = LicenseManager.getInstance();
    }

    @After
    public void tearDown() throws Exception {
        client.disconnect();
        server.stop();
        LicenseManager.instance = null;
    }

    @Test
    public void licenceListAndCheckoutAreRefused() throws Exception {
        try {
            manager.getLicenses(client, 0);
            fail("licences listed");
        } catch (LicenseException ex) {
            assertTrue(ex.errorCode >= 440 && ex.errorCode <= 445);
        }
        manager.selectProduct("IXDAFEN");
        License wanted = new License();
        wanted.id = 7;
        try {
            new LicenseCheckoutOp(wanted).execute(client);
            fail("licence checked out");
        } catch (LicenseException ex) {
            assertEquals(440, ex.errorCode);
        }
        assertFalse(new File(manager.directory, "lm.settings").exists());
        assertNull(manager.loadLicense(false));
    }

    @Test
    public void unreadableLicenceFileIsDeleted() throws Exception {
        File settings = new File(manager.directory, "lm.settings");
        settings.getParentFile().mkdirs();
        try (FileWriter out = new FileWriter(settings)) {
            out.write("not a licence");
        }
        assertNull(manager.loadLicense(false));
        assertFalse(settings.exists());
    }
}
