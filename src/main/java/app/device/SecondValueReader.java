/*
 * Shared singleton that returns the second value reported by DeviceStatus on every read.
 */
package app.device;

import status.DeviceStatus;

public final class SecondValueReader {
    public static final SecondValueReader INSTANCE = new SecondValueReader();

    public final int read() {
        return DeviceStatus.secondValue();
    }
}
