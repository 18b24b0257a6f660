/*
 * Keeps one device's license state: a product-code list and the active license, both as files in a
 * directory from DebugFlags, plus a time-limited cache of all licenses fetched from the server.
 * The constructor reads the product list, and selectProduct picks the current product key from it.
 * save checks out a license through StorageService and writes it to lm.settings, checking in any
 * different active license first; checkIn returns it and deletes the file; loadLicense reads it
 * back. checkIn, save and loadLicense share the object's monitor, so every change to lm.settings
 * happens under it.
 */
package licensing;

import app.projects.DebugFlags;
import app.storage.StorageClient;
import app.storage.StorageService;

import app.messages.EntryMessage;
import app.messages.ListMessage;
import app.messages.LicenseCommandBuilder;
import app.messages.LicenseOperation;
import app.messages.MessageType;
import app.messages.MetricsRecord;
import app.messages.ModuleType;
import app.messages.ProfileSnapshot;

import android.util.Log;

import com.dratalia.net.storage.data.license.LicenseCheckedInException;
import com.dratalia.net.storage.errors.LicenseException;
import com.dratalia.net.storage.errors.StorageException;

import crash.CrashHelper;

import app.license.model.License;
import app.license.model.LicenseKey;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;

public final class LicenseManager {
    /**
     * Created by getInstance on its first call and returned to every later caller.
     */
    public static LicenseManager instance;
    /**
     * Optional; while it is null, reportLicense does nothing.
     */
    public CrashHelper crashReporter;

    /**
     * Product name last passed to selectProduct; save and getLicenses select again with it when
     * currentProduct is missing.
     */
    public String licenseKeyName;
    /**
     * Key sent with each checkout; after selectProduct it is never null, because of the
     * synthesized fallback with code -1.
     */
    public LicenseKey currentProduct;

    public final File directory;
    /**
     * List of LicenseKey; stays null when product.List could not be opened, until getLicenses
     * fetches it from the client.
     */
    public ArrayList productCodes;
    /**
     * getLicenses returns this same list object, so callers holding it see it cleared and refilled
     * on the next refresh.
     */
    public final ArrayList cachedLicenses;

    /**
     * True only while save holds the monitor; its finally block resets it on every exit.
     */
    public boolean saving;
    /**
     * Epoch milliseconds before which getLicenses serves the cache instead of asking the server.
     */
    public long lastRefresh;

    public LicenseManager() {
        this.cachedLicenses = new ArrayList();
        this.directory = DebugFlags.getDirectory();
        try {
            // Each line is code,product,name with an optional fourth shortName field, as
            // saveProductList writes it; for example 12,app,Main,M becomes LicenseKey(12, app,
            // Main, M), and 12,app,Main gets an empty shortName.
            File codeFile = new File(this.directory, "product.List");
            FileReader reader = new FileReader(codeFile);
            BufferedReader br = new BufferedReader(reader);
            // Created only after the file has opened, so a missing file leaves the list null,
            // while a read error midway keeps the lines already parsed.
            this.productCodes = new ArrayList();

            while (true) {
                String line = br.readLine();

                if (line == null) {
                    break;
                }

                String[] parts = line.split(",");

                // A non-numeric code or a line with fewer than three fields is not caught here and
                // escapes the constructor as a runtime exception.
                int code = Integer.parseInt(parts[0]);
                String product = parts[1];
                String name = parts[2];
                String shortName = parts.length > 3 ? parts[3] : "";

                LicenseKey lKey = new LicenseKey(code, product, name, shortName);
                this.productCodes.add(lKey);
            }

            br.close();
            reader.close();
        } catch (IOException ex) {
            Log.w("V0.a", "Can't load product code list, interrogating saved licenses will be incorrect");
        }
    }

    /**
     * Creates the manager, and so reads product.List, on the first call only.
     */
    public static LicenseManager getInstance() {
        if (instance == null) {
            instance = new LicenseManager();
        }

        return instance;
    }

    public final synchronized void checkIn(StorageClient client) throws StorageException {
        // With no license file, or one that fails to load, there is nothing to check in.
        License license = loadLicense(false);
        if (license == null) {
            return;
        }

        // Names match after trimming and ignoring case, so "user1 " matches "USER1"; any other
        // user gets code 445 and the file is kept.
        if (!client.username.trim().equalsIgnoreCase(license.userName.trim())) {
            throw new LicenseException(445, "Current user can not change this license: " + license.displayName);
        }

        try {
            // Inactive licenses skip the server and only lose their local file below.
            if (license.isActive(false)) {
                int type = license.type;
                // Types 0, 2 and 4 are returned to the server; any other active type throws and
                // leaves the file in place.
                boolean n = (type == 0 || type == 2 || type == 4);

                if (n) {
                    (new StorageService(client)).checkinLicense(license);
                } else if (license.type != 4) {
                    throw new LicenseException(license.displayName + " may not be checked in");
                }
            }
        } catch (LicenseCheckedInException ignored) {
        }

        // A license the server already reports as checked in counts as success, so the local file
        // is still removed.
        File licenseFile = new File(this.directory, "lm.settings");

        // A failed delete only logs, so the next loadLicense can still find the old license.
        if (!licenseFile.delete()) {
            Log.w("V0.a", "Unable to delete licensekey file (being checked in)");
        }
    }

    public final void save(StorageClient client, License license, String comment) throws StorageException {
        // Resolves the product key from the last selected name before taking the lock, so prod is
        // the key the checkout is tied to.
        if (this.currentProduct == null) {
            this.selectProduct(this.licenseKeyName);
        }

        LicenseKey prod = this.currentProduct;

        synchronized (this) {
            // Java monitors are reentrant, so the nested checkIn and loadLicense calls below do
            // not block on this lock.
            this.saving = true;

            File fsave0 = new File(this.directory, "lm.settings");

            try {
                License existing = this.loadLicense(false);
                // Goes ahead unless the saved license has the same id and is still active; in that
                // case save returns without contacting the server.
                if (existing != null && existing.id != license.id || existing == null || !existing.isActive(false)) {
                    RandomAccessFile dPrivate;

                    StorageService svc;

                    label50: {
                        // A different active license is checked in first, which also deletes
                        // lm.settings.
                        if (existing != null && existing.isActive(false)) {
                            this.checkIn(client);
                        }

                        // An existing file, such as an inactive license, is deleted; if none
                        // exists, a probe write checks that the directory is writable before the
                        // server checkout.
                        if (fsave0.exists()) {
                            if (!fsave0.delete()) {
                                throw new LicenseException("Can not write to NORVEL directory");
                            }
                        } else {
                            dPrivate = null;

                            try {
                                try {
                                    dPrivate = new RandomAccessFile(fsave0, "rw");
                                    dPrivate.write("Test test test".getBytes());
                                    dPrivate.close();
                                    boolean d = fsave0.delete();
                                    if (!d) {
                                        Log.w("V0.a", "Unable to delete test probe file");
                                    }
                                    // Leaving the labelled block goes on to the checkout; the
                                    // finally still runs and closes the probe file again.
                                    break label50;
                                } catch (IOException e) {
                                    throw new LicenseException("Can not write to NORVEL directory");
                                }
                            } finally {
                                if (dPrivate != null) {
                                    try {
                                        dPrivate.close();
                                    } catch (IOException e) {
                                        Log.w("V0.a", "IOException closing the license save file probe: " + e.getMessage());
                                    }
                                }
                            }
                        }
                    }

                    // Throws NullPointerException here if client is null, before any request is
                    // made.
                    client.getClass();
                    svc = new StorageService(client);
                    // existing now holds the license the server returned, which is what gets
                    // reported and written.
                    existing = svc.checkoutLicense(license, prod, comment);
                    this.saveProductList();
                    this.reportLicense(existing);
                    FileOutputStream fos = null;

                    try {
                        // The file is written only after a successful checkout; a write failure
                        // surfaces as LicenseException with the IOException as its cause.
                        fos = new FileOutputStream(fsave0);
                        BufferedOutputStream bos = new BufferedOutputStream(fos);
                        existing.write(bos);
                        bos.close();
                        fos.close();
                        return;
                    } catch (IOException e) {
                        throw new LicenseException("License Save Error", e);
                    }
                }
            } finally {
                // Runs on every exit, including the early return and any thrown exception.
                this.saving = false;
            }

            this.saving = false;
        }
    }

    /**
     * The test flag goes straight to isActive and decides whether the loaded license is reported.
     */
    public final synchronized License loadLicense(boolean test) {
        File fload = new File(this.directory, "lm.settings");

        License ret = null;

        if (fload.exists()) {
            try {
                ret = License.load(fload);
                if (ret.isActive(test)) {
                    this.reportLicense(ret);
                }
            } catch (LicenseException e) {
                // A file that License.load rejects is deleted and null is returned, so a corrupt
                // file is dropped rather than retried.
                Log.e("V0.a", "Error loading, deleting bad file");
                boolean success = fload.delete();

                if (!success) {
                    Log.w("V0.a", "Unable to clear licensekey (due to load error)");
                }
            }
        }

        return ret;
    }

    public final ArrayList getLicenses(StorageClient client, long time) throws StorageException {
        // Refills product data from the server, saves it to product.List and selects again when
        // either the list or the key is missing and a client is given.
        if (((this.productCodes == null) || (this.currentProduct == null)) && client != null) {
            this.productCodes = client.getProducts();
            this.saveProductList();
            this.selectProduct(this.licenseKeyName);
        }

        long cur = System.currentTimeMillis();

        // With time 60000 at moment T, calls before T+60000 return the cached list untouched; the
        // refresh time is set before the request, so a failed request also waits out the window.
        if (cur < this.lastRefresh) {
            return this.cachedLicenses;
        }

        this.lastRefresh = cur + time;
        // Cleared before the request, so if the request throws, callers within the window get an
        // empty list.
        this.cachedLicenses.clear();
        client.getClass();
        client.requireConnected();

        // Builds a GET_ALL_LICENSES request; the fields are set on the builder itself, and the
        // value build returns is not kept.
        LicenseCommandBuilder command = EntryMessage.DEFAULT_INSTANCE.c();
        command.setOperation(LicenseOperation.GET_ALL_LICENSES);
        command.bitField0 |= 0x20;
        command.duration = 1;
        command.build();

        client.beginRequest(ModuleType.LICENSE).setEndpoint(command);

        // Blocks for the reply; a reply without a window leaves the cache empty.
        ProfileSnapshot result = client.sendAndAwait(MessageType.LICENSE);

        ArrayList loadedLicenses = new ArrayList();

        if (result.hasWindow()) {
            ListMessage list = result.getWindow();

            for (Object o : list.items) {
                MetricsRecord mr = (MetricsRecord) o;

                // Products are loaded on demand so fromRecord can resolve each record against
                // them.
                if (client.products == null) {
                    client.getProducts();
                }

                loadedLicenses.add(License.fromRecord(mr, client.products));
            }
        }

        // Records are converted into a separate list first, so an exception from fromRecord leaves
        // the cache empty rather than half filled.
        this.cachedLicenses.addAll(loadedLicenses);

        return this.cachedLicenses;
    }

    public final void saveProductList() {
        // Writes code,product,name,shortName per line, the format the constructor reads, replacing
        // any old file; a failed write only logs, so the saved list may lag behind.
        File list = this.directory;
        try {
            // mkdir creates only the last path level; a failure is logged, and the write below
            // then lands in the IOException branch.
            if (!list.exists() && !list.mkdir()) {
                Log.e("V0.a", "Unable to create NORVEL directory, further errors coming!");
            }

            File codeFile = new File(list, "product.List");

            if (codeFile.exists() && !codeFile.delete()) {
                Log.w("V0.a", "Unable to delete old code list file");
            }

            FileWriter fileWriter = new FileWriter(codeFile);
            BufferedWriter bw = new BufferedWriter(fileWriter);

            for (Object o : this.productCodes) {
                LicenseKey lKey = (LicenseKey) o;

                bw.write(String.valueOf(lKey.code));
                bw.write(",");
                bw.write(lKey.product);
                bw.write(",");
                bw.write(lKey.name);
                bw.write(",");
                bw.write(lKey.shortName);
                bw.write("\n");
            }

            bw.close();
            fileWriter.close();
        } catch (IOException ex) {
            Log.w("V0.a", "Can't save product code list, interrogating future saved licenses will be incorrect");
        }
    }

    public final void reportLicense(License block) {
        try {
            // Skipped entirely when no crash reporter is set.
            if (this.crashReporter == null) {
                return;
            }

            // For example, display name Pro, user u1 and details x give the value "Pro u1 x" under
            // the license key.
            String keyValue = block.displayName + " " + block.userName + " " + block.details;

            this.crashReporter.report("com.dratalia.crash.license", keyValue);
            this.crashReporter.report("com.dratalia.crash.user", block.userName);
        } catch (Throwable tossed) {
            // Any failure, such as a null block, is reported as text under the same key instead of
            // propagating.
            this.crashReporter.report("com.dratalia.crash.license", "Exception setting key info: " + tossed.getMessage());
        }
    }

    public final void selectProduct(String product) {
        try {
            // Cleared first so that a failed lookup always ends in the fallback in finally.
            this.currentProduct = null;
            this.licenseKeyName = product;
            if (this.productCodes == null) {
                // Without a product list, a synthesized key with code -1 is used for the product.
                this.currentProduct = new LicenseKey(-1, product, "This application", "Synthesized");

                return;
            }

            for (Object productCode : this.productCodes) {
                LicenseKey code = (LicenseKey) productCode;

                // Exact, case-sensitive match on product; the first matching key wins.
                if (!code.product.equals(product)) {
                    continue;
                }

                this.currentProduct = code;

                break;
            }
        } finally {
            // Runs even if the loop throws, so currentProduct is never null afterwards.
            if (this.currentProduct == null) {
                this.currentProduct = new LicenseKey(-1, this.licenseKeyName, "This application", "Synthesized");
            }
        }
    }
}
