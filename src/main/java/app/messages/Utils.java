/*
 * Stateless static helpers. They provide hash pieces for message hashCode methods such as
 * Marker's, short string joins, a release routine chosen by the resource's runtime type, and a
 * lookup from anchor codes 1 to 9 to their names.
 */
package app.messages;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class Utils {
    /**
     * Double.doubleToLongBits maps every NaN to one bit pattern, so all NaNs hash alike. 0.0 and
     * -0.0 have different bits and can hash differently.
     */
    public static int hashDouble(final double value, final int offset) {
        return K3.Y1_2.b(Double.doubleToLongBits(value)) + offset;
    }

    /**
     * For example, a descriptor hash of 5 with offset 779 and multiplier 29 gives (5 + 779) * 29 =
     * 22736.
     */
    public static int hashCombine(final K3.i1_2 descriptor, final int offset, final int multiplier) {
        return (descriptor.hashCode() + offset) * multiplier;
    }

    /**
     * The prefix comes first, so appendInt(7, "id") returns "id7". A null prefix makes the
     * StringBuilder constructor throw NullPointerException.
     */
    public static String appendInt(final int value, final String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * String concatenation writes a null argument as "null" instead of throwing.
     */
    public static String concat(final String first, final String second) {
        return first + second;
    }

    public static String concatThree(final String first, final String second, final String third) {
        return first + second + third;
    }

    /**
     * Appends to the caller's builder, which keeps the added text. For example, a builder holding
     * "a" with 3 and "b" returns "a3b".
     */
    public static String appendIntAndString(final StringBuilder sb, final int value, final String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    // Releases the resource in the way its type requires.
    public static void closeResource(final AutoCloseable autoCloseable) throws Exception {
        // A null argument matches none of the type checks and ends in IllegalArgumentException.
        if (autoCloseable instanceof AutoCloseable) {
            autoCloseable.close();
            return;
        }
        if (autoCloseable instanceof ExecutorService) {
            final ExecutorService executorService = (ExecutorService)autoCloseable;
            // The common ForkJoinPool is left running.
            if (executorService != ForkJoinPool.commonPool()) {
                boolean terminated = executorService.isTerminated();
                if (!terminated) {
                    executorService.shutdown();
                    boolean interrupted = false;
                    // Waits in one-day steps until termination. The first interrupt escalates to
                    // shutdownNow, but the wait still continues.
                    while (!terminated) {
                        try {
                            terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        }
                        catch (InterruptedException ex) {
                            if (!interrupted) {
                                executorService.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    // Restores the interrupt status swallowed during the wait so the caller can
                    // see it.
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            return;
        }
        if (autoCloseable instanceof TypedArray) {
            ((TypedArray)autoCloseable).recycle();
            return;
        }
        if (autoCloseable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever)autoCloseable).release();
            return;
        }
        if (autoCloseable instanceof MediaDrm) {
            ((MediaDrm)autoCloseable).release();
            return;
        }
        throw new IllegalArgumentException();
    }

    public static String joinPair(final String first, final String second) {
        return new StringBuilder(first).append(second).toString();
    }

    /**
     * Any value outside 1 through 9 throws instead of returning a name.
     */
    public static String anchorName(final int anchor) {
        switch (anchor) {
            default: {
                throw null;
            }
            case 2: {
                return "LEFT";
            }
            case 3: {
                return "TOP";
            }
            case 4: {
                return "RIGHT";
            }
            case 5: {
                return "BOTTOM";
            }
            case 1: {
                return "NONE";
            }
            case 9: {
                return "CENTER_Y";
            }
            case 8: {
                return "CENTER_X";
            }
            case 7: {
                return "CENTER";
            }
            case 6: {
                return "BASELINE";
            }
        }
    }
}
