package app.model2;

/**
 * Plain data holder with public mutable fields and no validation.
 */
public final class ItemRecord {
    public String title;
    public int count;
    public int position;
}
