package app.license.model;

/**
 * A product a licence can carry: its code, product name, display name and short name. value is the
 * key text sent with a checkout and appId the application id announcements are filtered by.
 */
public final class LicenseKey {
    public final int code;
    public final String product;
    public final String name;
    public final String shortName;
    public String value;
    public int appId;

    public LicenseKey(int code, String product, String name, String shortName) {
        this.code = code;
        this.product = product;
        this.name = name;
        this.shortName = shortName;
        this.value = product;
        this.appId = code;
    }

    /** Keys are the same product when code and product name match. */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof LicenseKey)) {
            return false;
        }
        LicenseKey other = (LicenseKey) obj;
        return code == other.code && String.valueOf(product).equals(other.product);
    }

    @Override
    public int hashCode() {
        return code * 31 + String.valueOf(product).hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
