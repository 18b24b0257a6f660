package app.dratalia.ops;

import app.storage.StorageClient;
import com.dratalia.net.storage.errors.StorageException;
import licensing.LicenseManager;

/**
 * Keeps the given client as the session and passes it to the license manager.
 */
public final class SessionConnector extends AccessTask {
    @Override
    public final StorageClient execute(StorageClient client) throws StorageException {
        // The client is stored before check-in, so it is kept even if checkIn throws.
        this.client = client;
        LicenseManager.getInstance().checkIn(client);
        return client;
    }
    public SessionConnector(int opCode, String lbl) { super(opCode, lbl); }
}
