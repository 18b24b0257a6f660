// Stand-in for the analytics library's measurement service (see ConsentManager): it hands out
// upload sessions that send nothing.
package app.consent;

public class AppMeasurementImpl {
    public MeasurementSession session() {
        return new MeasurementSession();
    }
}
