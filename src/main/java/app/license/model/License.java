package app.license.model;

import app.messages.MetricsRecord;

import com.dratalia.net.storage.errors.LicenseException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * A licence of the licence server: its key number, type, status, the products it carries (keys and
 * extra keys), its expiry and who holds it. LicenseManager keeps the checked-out one in lm.settings
 * (a properties file written by write and read by load).
 */
public final class License {
    public int id;
    public long keyNumber;
    public int type;
    public int status;
    public ArrayList<LicenseKey> keys = new ArrayList<>();
    public ArrayList<LicenseKey> extraKeys = new ArrayList<>();
    /** When the licence itself expires, and when this checkout of it ends (epoch ms). */
    public long expires;
    public long expirationTime;
    public boolean locked;
    public String label = "";
    public String userName = "";
    public String displayName = "";
    public String details = "";
    /** The account holding it, -1 when it is free. */
    public int ownerId = -1;
    public String checkedOutBy = "";
    public String checkedOutHost = "";

    /** Builds a licence from a licence record of the server, naming its products from the list. */
    public static License fromRecord(MetricsRecord record, ArrayList products) {
        License license = new License();
        license.id = record.id;
        license.keyNumber = record.index;
        license.type = record.flags;
        license.status = record.level;
        license.expires = record.startTime;
        license.expirationTime = record.endTime;
        for (int i = 0; i < record.tags.size(); i++) {
            license.keys.add(findKey(products, record.tags.get(i).toString()));
        }
        for (int i = 0; i < record.extraTags.size(); i++) {
            license.extraKeys.add(findKey(products, record.extraTags.get(i).toString()));
        }
        license.ownerId = record.rank;
        license.userName = record.getTitle();
        license.displayName = record.getLabel();
        license.locked = record.enabled;
        license.details = record.getNote();
        license.label = license.displayName;
        license.checkedOutBy = license.userName;
        return license;
    }

    private static LicenseKey findKey(ArrayList products, String product) {
        if (products != null) {
            for (Object o : products) {
                LicenseKey key = (LicenseKey) o;
                if (key.product.equals(product)) {
                    return key;
                }
            }
        }
        return new LicenseKey(-1, product, product, "");
    }

    public List<LicenseKey> getAllKeys() {
        ArrayList<LicenseKey> all = new ArrayList<>(keys);
        all.addAll(extraKeys);
        return all;
    }

    /** Whether one of its products is the given product code. */
    public boolean hasFeature(String product) {
        for (LicenseKey key : getAllKeys()) {
            if (key.product.equals(product)) {
                return true;
            }
        }
        return false;
    }

    public boolean isValidFor(String product) {
        return isActive(false) && hasFeature(product);
    }

    /** Expired when its checkout time has passed; test asks for the licence's own expiry instead. */
    public boolean isExpired(boolean test) {
        long end = test ? expires : expirationTime;
        return end != 0 && end < System.currentTimeMillis();
    }

    public boolean isActive(boolean test) {
        return !isExpired(test);
    }

    public void write(OutputStream out) throws IOException {
        Properties p = new Properties();
        p.setProperty("id", String.valueOf(id));
        p.setProperty("keyNumber", String.valueOf(keyNumber));
        p.setProperty("type", String.valueOf(type));
        p.setProperty("status", String.valueOf(status));
        p.setProperty("keys", joinKeys(keys));
        p.setProperty("extraKeys", joinKeys(extraKeys));
        p.setProperty("expires", String.valueOf(expires));
        p.setProperty("expirationTime", String.valueOf(expirationTime));
        p.setProperty("locked", String.valueOf(locked));
        p.setProperty("label", label);
        p.setProperty("userName", userName);
        p.setProperty("displayName", displayName);
        p.setProperty("details", details);
        p.setProperty("ownerId", String.valueOf(ownerId));
        p.setProperty("checkedOutBy", checkedOutBy);
        p.setProperty("checkedOutHost", checkedOutHost);
        p.store(out, "license");
    }

    public static License load(File file) throws LicenseException {
        try (InputStream in = new FileInputStream(file)) {
            Properties p = new Properties();
            p.load(in);
            License license = new License();
            license.id = Integer.parseInt(p.getProperty("id"));
            license.keyNumber = Long.parseLong(p.getProperty("keyNumber"));
            license.type = Integer.parseInt(p.getProperty("type"));
            license.status = Integer.parseInt(p.getProperty("status"));
            license.keys = splitKeys(p.getProperty("keys"));
            license.extraKeys = splitKeys(p.getProperty("extraKeys"));
            license.expires = Long.parseLong(p.getProperty("expires"));
            license.expirationTime = Long.parseLong(p.getProperty("expirationTime"));
            license.locked = Boolean.parseBoolean(p.getProperty("locked"));
            license.label = p.getProperty("label", "");
            license.userName = p.getProperty("userName", "");
            license.displayName = p.getProperty("displayName", "");
            license.details = p.getProperty("details", "");
            license.ownerId = Integer.parseInt(p.getProperty("ownerId"));
            license.checkedOutBy = p.getProperty("checkedOutBy", "");
            license.checkedOutHost = p.getProperty("checkedOutHost", "");
            return license;
        } catch (IOException | RuntimeException e) {
            throw new LicenseException("License file unreadable: " + file.getName());
        }
    }

    // Each key as code|product|name|shortName, keys separated by ';'.
    private static String joinKeys(List<LicenseKey> list) {
        StringBuilder sb = new StringBuilder();
        for (LicenseKey key : list) {
            if (sb.length() > 0) {
                sb.append(';');
            }
            sb.append(key.code).append('|').append(key.product).append('|').append(key.name).append('|').append(key.shortName);
        }
        return sb.toString();
    }

    private static ArrayList<LicenseKey> splitKeys(String text) {
        ArrayList<LicenseKey> list = new ArrayList<>();
        if (text != null && !text.isEmpty()) {
            for (String item : text.split(";")) {
                String[] parts = item.split("\\|", -1);
                list.add(new LicenseKey(Integer.parseInt(parts[0]), parts[1], parts[2], parts[3]));
            }
        }
        return list;
    }
}
