package app.messages;

/**
 * Parses a ConfigMessage6 through its reading constructor, which reads the fields and keeps the ones it
 * does not know.
 */
public final class ConfigMessage6Parser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
        return new ConfigMessage6(input, extensionRegistry);
    }
}
