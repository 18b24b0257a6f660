package app.model2;

public class Record {
    public int type;
    public int size;
    public String name;
    public String path;
    public String author;
    public String note;

    public Record() {
        this.type = 0;
        this.size = 0;
        this.name = "";
        this.path = "";
        this.author = "";
        this.note = "";
    }

    /**
     * Equality compares only type, size, name and path; author and note are ignored. Casts without
     * a type check, so a non-Record argument throws ClassCastException.
     */
    public final boolean equals(Object obj) {
        Record other = (Record) obj;
        return this.type == other.type && this.size == other.size && this.name.equals(other.name) && this.path.equals(other.path);
    }

    public String toString() {
        // Size comes before type here, and the four string fields are wrapped in single quotes.
        return String.valueOf(this.size) + "," + this.type + ",'" + this.name + "','" + this.path + "','" + this.author + "','" + this.note + "'";
    }

    /**
     * Leaves every field at its Java default, so the strings are null rather than empty.
     */
    public Record(int i) {}
}
