// Stand-in: the value a folded sparse array (collections.*) leaves in a slot whose entry was deleted.
package collections;

public final class SparseMarker {
    public static final Object DELETED = new Object();
}
