package grid;

/**
 * A kind and its state. Kind 4 is the path of the JSON reader (AppSettings role 2): per nesting
 * level an entry (a field name, or null for an array slot) and an index; depth is the innermost
 * level, -1 at the top.
 */
public class TileGrid {
    public final int kind;
    public Object[] entries;
    public int[] indices;
    public int depth;

    public TileGrid(int kind, byte unused) {
        this.kind = kind;
    }

    /** "$" followed by ".name" or "[index]" for each level down to depth. */
    public String getPath() {
        StringBuilder path = new StringBuilder("$");
        for (int level = 0; level <= depth; level++) {
            Object entry = entries[level];
            if (entry != null) {
                path.append('.').append(entry);
            } else {
                path.append('[').append(indices[level]).append(']');
            }
        }
        return path.toString();
    }
}
