/*
 * Defines the int constant ZERO, set to 0 when the class initializes.
 */
package app.io.bits;

import java.util.concurrent.TimeUnit;

public abstract class TimeConstants {

    public static final int ZERO;

    static {
        ZERO = 0;
        TimeUnit.MILLISECONDS.toNanos(1L);
    }
}
