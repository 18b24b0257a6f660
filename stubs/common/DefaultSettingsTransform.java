// Stand-in: the handle the analytics connector (registry.ComponentRegistry) returns for a registered
// listener (its kind).
package common;

public final class DefaultSettingsTransform {
    public final int kind;

    public DefaultSettingsTransform(int kind) {
        this.kind = kind;
    }
}
