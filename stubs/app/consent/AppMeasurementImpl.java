// Stand-in for the analytics library's measurement service (see ConsentManager): it hands out
// upload sessions that send nothing.
package app.consent;

public class AppMeasurementImpl extends measurement.AppMeasurementImpl {
    /** The consent store of this service (app.consent.ConsentBinding closes it). */
    public ConsentStore store;
    /** Nothing registers consent stores with the platform here, so there is nothing to undo. */
    public static void unregister(ConsentStore store) {
    }

    public MeasurementSession session() {
        return new MeasurementSession();
    }
}
