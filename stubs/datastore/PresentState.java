// Stand-in for DataStore's Data state (androidx.datastore, Google Maven only): the value read or
// written, with its version.
package datastore;

public final class PresentState extends State {
    public final Object value;

    public PresentState(int version, Object value) {
        super(version);
        this.value = value;
    }
}
