// Stand-in for datatransport's SQLiteEventStore.Function (an AAR), under its short name.
package Q1;

public interface f {
    Object apply(Object input);
}
