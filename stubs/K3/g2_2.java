package K3;

import java.io.IOException;

/**
 * Stand-in, part of the project's protobuf runtime: a message (MessageLite).
 */
public interface g2_2 {
    /** getSerializedSize */
    int a();

    /** writeTo */
    void f(n_2 output) throws IOException;

    /** toBuilder */
    f2_2 c();

    /** isInitialized: all required fields are set. */
    boolean l();

    // The same members under the names the readable-name callers use.

    default int getSerializedSize() {
        return a();
    }

    @SuppressWarnings("unchecked")
    default <T extends f2_2> T toBuilder() {
        return (T) c();
    }

    default boolean isInitialized() {
        return l();
    }
}
