// Stand-in for the Firebase AnalyticsConnector interface (an AAR) that registry.ComponentRegistry
// implements (a name only).
package registry;

public interface AnalyticsConnector {
}
