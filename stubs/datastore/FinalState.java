// Stand-in for DataStore's Final state (androidx.datastore, Google Maven only): the store is closed.
package datastore;

public final class FinalState extends State {
    public final Throwable finalException;

    public FinalState(Throwable finalException) {
        super(Integer.MAX_VALUE);
        this.finalException = finalException;
    }
}
