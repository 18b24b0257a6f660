/*
 * Builds a Settings2 from the input stream and registry by passing both to its constructor.
 */
package app.messages;

public final class AclEntryParser extends K3.d_2 {
    @Override
    public final Object a(K3.m_2 input, K3.B1_2 registry) {

        Settings2 settings2 = new Settings2(input, registry);
        return settings2;
    }
}
