package app.model2;

public class Item {
    public double weight;
    public String status;
    public String code;
    public String text;
    public int kind;
    public long timestamp;
    public int lastIndex;
    public int attempts;
    public double ratio;
    public int flags;
    public double startValue;
    public double endValue;

    /**
     * Only kind, status and lastIndex get values here; lastIndex starts at -1 rather than 0.
     */
    public Item() {
        this.kind = 0;
        this.status = "";
        this.lastIndex = -1;
    }
    /**
     * Returns text, which is null unless set.
     */
    public String toString() {
        return this.text;
    }

    /**
     * Leaves lastIndex at 0 and status at null, unlike the no-argument constructor.
     */
    public Item(int i) {}
}
