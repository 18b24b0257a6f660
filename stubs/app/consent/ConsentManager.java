// Stand-in for the analytics library's consent manager (Google Analytics for Firebase, an AAR):
// the members app.survey.DispatchTask calls. Nothing is measured or sent.
package app.consent;

public class ConsentManager {
    /** The consent text waiting to be submitted. */
    public Object pending;
    /** The measurement service the consent applies to (an AppMeasurementImpl). */
    public Object measurement = new AppMeasurementImpl();

    public void submit(TextBuilder consent, boolean immediate, long timestamp) {
        this.pending = consent;
    }
}
