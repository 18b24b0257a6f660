package app.model2;

import java.util.ArrayList;

/**
 * Plain data holder; items is a raw ArrayList with no element type enforced.
 */
public final class Document {
    public String key;
    public String source;
    public long createdAt;
    public int version;
    public String owner;
    public String label;
    public ArrayList items;
    public double altitude;
    public double longitude;
    public double latitude;
    public long updatedAt;
    public long expiresAt;
    public String summary;
    public String target;
    public double scale;
    public long duration;
}
