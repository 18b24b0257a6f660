package app.model2;

/**
 * Plain data holder pairing a tag with a rank; no methods.
 */
public final class Announcement {
    public String tag;
    public int rank;
}
