// Stand-in for a request value of the ad-measurement service that measurement.MeasurementManager takes
// (ad services are not rebuilt; nothing reads it).
package measurementapi;

public class DeletionRequest {
}
