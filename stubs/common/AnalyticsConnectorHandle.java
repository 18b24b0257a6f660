// Stand-in for the Firebase AnalyticsConnectorHandle (an AAR): the handle the analytics connector
// (registry.ComponentRegistry) returns for a registered listener (its kind).
package common;

public final class AnalyticsConnectorHandle {
    public final int kind;

    public AnalyticsConnectorHandle(int kind) {
        this.kind = kind;
    }
}
