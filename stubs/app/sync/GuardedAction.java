// Stand-in for datatransport's SQLiteEventStore.Function (an AAR): work done on the database (or a
// cursor) inside the store's transaction.
package app.sync;

public interface GuardedAction {
    Object apply(Object input);
}
