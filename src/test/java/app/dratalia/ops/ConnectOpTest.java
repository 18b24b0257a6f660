package app.dratalia.ops;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.storage.StorageClient;

import com.dratalia.net.storage.errors.StorageException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.storage.StorageServerStandIn;

/** Signing in to the storage server: password, saved token, forced password change; the update check. */
@RunWith(RobolectricTestRunner.class)
public class ConnectOpTest {
    private StorageServerStandIn server;

    @Before
    public void setUp() throws Exception {
        server = new StorageServerStandIn(0);
        server.addAccount("surveyor", "s3cret");
        ConnectOp.primaryHost = "127.0.0.1";
        ConnectOp.primaryPort = server.port();
        ConnectOp.secondaryHost = "127.0.0.1";
        ConnectOp.secondaryPort = server.port();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    private static ConnectOp op(String user, String password, String token) {
        return new ConnectOp("Connecting", null, "test-device", "1.0 test", user, password, token);
    }

    @Test
    public void signsInWithPasswordThenWithTheTokenItWasGiven() throws Exception {
        StorageClient client = op("surveyor", "s3cret", null).execute(null);
        assertNotNull(client.socket);
        assertEquals("surveyor", client.username);
        assertEquals(server.accounts.get("surveyor").token, client.token);
        assertEquals("user", client.session.role.key);
        assertTrue(client.getServerTime() > 0);
        String token = client.token;
        client.disconnect();

        StorageClient again = op("surveyor", null, token).execute(null);
        assertEquals("surveyor", again.username);
        again.disconnect();
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        try {
            op("surveyor", "guess", null).execute(null);
            fail("signed in with a wrong password");
        } catch (StorageException ex) {
            assertEquals(202, ex.errorCode);
        }
    }

    @Test
    public void forcedPasswordChangeSignsInWithTheNewPassword() throws Exception {
        server.accounts.get("surveyor").mustChangePassword = true;
        try {
            op("surveyor", "s3cret", null).execute(null);
            fail("no password change asked");
        } catch (StorageException ex) {
            assertEquals(1031, ex.errorCode);
        }
        ConnectOp change = op("surveyor", "n3w-secret", null);
        change.oldPassword = "s3cret";
        StorageClient client = change.execute(null);
        assertEquals("n3w-secret", server.accounts.get("surveyor").password);
        assertEquals(server.accounts.get("surveyor").token, client.token);
        client.disconnect();
    }

    @Test
    public void updateIsOfferedOnlyToAnOlderBuild() throws Exception {
        server.latestVersion = 120;
        server.updateUrl = "http://127.0.0.1/builds/ixdafen-120.apk";
        StorageClient client = op("surveyor", "s3cret", null).execute(null);
        CheckUpdateOperation check = new CheckUpdateOperation(6, "Checking");
        check.versionCode = 119;
        check.execute(client);
        assertEquals(server.updateUrl, check.updateUrl);

        check.versionCode = 120;
        check.updateUrl = null;
        check.execute(client);
        assertNull(check.updateUrl);
        client.disconnect();
    }
}
