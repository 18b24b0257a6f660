package K3;

import java.util.Objects;

/**
 * Stand-in, part of the project's protobuf runtime: the key of an extension in the registry: its
 * containing message type and field number (ExtensionRegistry.DescriptorIntPair).
 */
public final class y1_2 {
    public final i1_2 descriptor;
    public final int number;

    public y1_2(i1_2 descriptor, int number) {
        this.descriptor = descriptor;
        this.number = number;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof y1_2 && ((y1_2) other).descriptor == descriptor && ((y1_2) other).number == number;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(descriptor) * 65535 + number;
    }
}
