// Stand-in for datatransport's EventStoreConfig (an AAR), under its short name: b = events loaded
// per batch.
package Q1;

public final class a_2 {
    public final int b;

    public a_2(int loadBatchSize) {
        this.b = loadBatchSize;
    }
}
