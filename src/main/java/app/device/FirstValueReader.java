/*
 * Shared singleton that returns the first value reported by DeviceStatus on every read.
 */
package app.device;

import status.DeviceStatus;

public final class FirstValueReader {
    public static final FirstValueReader INSTANCE = new FirstValueReader();

    public final int read() {
        return DeviceStatus.firstValue();
    }
}
