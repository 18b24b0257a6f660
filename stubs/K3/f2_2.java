package K3;

import java.io.IOException;

/**
 * Stand-in, part of the project's protobuf runtime: a message builder (MessageLite.Builder).
 */
public interface f2_2 {
    g2_2 build();

    /** mergeFrom(CodedInputStream, ExtensionRegistryLite) */
    f2_2 h(m_2 input, B1_2 extensionRegistry) throws IOException;

    /** isInitialized */
    boolean l();

    /** buildPartial */
    g2_2 e();

    // The same members under the names the readable-name callers use.

    @SuppressWarnings("unchecked")
    default <T extends g2_2> T buildPartial() {
        return (T) e();
    }

    default boolean isInitialized() {
        return l();
    }
}
