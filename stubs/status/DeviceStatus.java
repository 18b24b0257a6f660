// Stand-in for an unidentified library's status values that app.device's two readers return;
// nothing in the app reads them, and with no library they are 0.
package status;

public final class DeviceStatus {
    private DeviceStatus() {
    }

    public static int firstValue() {
        return 0;
    }

    public static int secondValue() {
        return 0;
    }
}
