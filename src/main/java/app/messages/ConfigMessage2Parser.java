/*
 * Builds each ConfigMessage2 by passing the input stream and extension registry straight to its
 * constructor.
 */
package app.messages;

public final class ConfigMessage2Parser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        return new ConfigMessage2(codedInputStream, extensionRegistryLite);
    }
}
