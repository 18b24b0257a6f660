package app.messages;

public final class PathListMessageParser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 input, K3.B1_2 extensionRegistry) {
        return new ProfileSnapshot(input, extensionRegistry);
    }
}
