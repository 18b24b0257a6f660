package model;

/**
 * A vehicle of the account as the vehicle service keeps it.
 */
public final class Vehicle {
    public String name;
    public String tag;
    /** 1, 2 or 3. */
    public int kind;
    public int size;
    public double ratio;
    public int level;
    public String description;
    public long color;
}
