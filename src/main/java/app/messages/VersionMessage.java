/*
 * Holds a message with two integers, major and minor, and two texts, label and description. Each
 * has a presence bit in bitField (0x1, 0x2, 0x4, 0x8), and that bit alone decides whether the
 * field is counted in the size, written by f, compared in equals and mixed into the hash. Texts
 * are stored either as a String or as a K3.j_2; the getters convert the latter and keep the String
 * only when k() on it is true. Size and hash are cached in k and j, and l() needs all four fields
 * present and remembers its answer.
 */
package app.messages;


import java.io.IOException;
import java.io.Serializable;

public final class VersionMessage extends K3.T1_2 {
    public static final VersionMessage defaultInstance = new VersionMessage();
    public static final VersionMessageParser parser = new VersionMessageParser();
    public int bitField;
    public byte memoizedIsInitialized;
    public int minor;
    public int major;
    /**
     * Holds a String or a K3.j_2; volatile so a String stored by getLabel on one thread is seen by
     * readers on others.
     */
    public volatile Serializable label;
    public volatile Serializable description;

    public VersionMessage() {
        this.memoizedIsInitialized = -1;
        this.label = "";
        this.description = "";
    }

    public VersionMessage(K3.F1_2 builder) {
        super(builder);
    }

    public final String getLabel() {
        Serializable ref = this.label;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            K3.j_2 stream = (K3.j_2) ref;
            String text = stream.n();
            // The decoded text replaces the stored value only when k() is true; otherwise every
            // call decodes again.
            if (stream.k()) {
                this.label = text;
            }
            return text;
        }
    }

    public final String getDescription() {
        Serializable ref = this.description;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            K3.j_2 stream = (K3.j_2) ref;
            String text = stream.n();
            // Same rule as getLabel: the String is cached only when k() is true.
            if (stream.k()) {
                this.description = text;
            }
            return text;
        }
    }

    public final boolean hasLabel() {
        return (this.bitField & 0x00000004) != 0;
    }

    public final boolean hasMinor() {
        return (this.bitField & 0x00000002) != 0;
    }

    public final boolean hasDescription() {
        return (this.bitField & 0x00000008) != 0;
    }

    public final boolean hasMajor() {
        return (this.bitField & 0x00000001) != 0;
    }

    @Override
    public final VersionMessageBuilder c() {
        if (this == defaultInstance) {
            return new VersionMessageBuilder();
        }
        VersionMessageBuilder builder = new VersionMessageBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final int a() {
        int total = this.k;
        if (total != -1) {
            return total;
        }
        int count = 0;
        if ((this.bitField & 0x00000001) != 0) {
            // Counts fields in the same order and with the same field numbers, 1 to 4, that f
            // writes, so the size matches the output.
            count = K3.n_2.z(1, this.major) + 0;
        }
        if ((this.bitField & 0x00000002) != 0) {
            count += K3.n_2.z(2, this.minor);
        }
        if ((this.bitField & 0x00000004) != 0) {
            count += K3.T1_2.t(3, this.label);
        }
        if ((this.bitField & 0x00000008) != 0) {
            count += K3.T1_2.t(4, this.description);
        }
        // The l part is added last, as f also writes it last; the total is cached in k.
        int result = count + this.l.a();
        this.k = result;
        return result;
    }

    @Override
    public final K3.c_2 b() {
        return defaultInstance;
    }

    @Override
    public final K3.B2_2 d() {
        return this.l;
    }

    @Override
    public final boolean equals(Object messageContainer) {
        if (messageContainer == this) return true;
        // Other types go to the superclass equals.
        if (!(messageContainer instanceof VersionMessage)) return super.equals(messageContainer);

        VersionMessage vehicle = (VersionMessage) messageContainer;
        // Presence is compared before values, so two messages with major unset are equal there
        // even if their stored major values differ.
        if (hasMajor() != vehicle.hasMajor()) return false;
        if (hasMajor() && this.major != vehicle.major) return false;
        if (hasMinor() != vehicle.hasMinor()) return false;
        if (hasMinor() && this.minor != vehicle.minor) return false;
        if (hasLabel() != vehicle.hasLabel()) return false;
        // Both sides are read through getLabel, so a String and a K3.j_2 that decode to the same
        // text compare equal.
        if (hasLabel() && !getLabel().equals(vehicle.getLabel())) return false;
        if (hasDescription() != vehicle.hasDescription()) return false;
        if (hasDescription() && !getDescription().equals(vehicle.getDescription())) return false;
        if (!this.l.equals(vehicle.l)) return false;
        return true;
    }

    @Override
    public final void f(K3.n_2 gate) throws IOException {
        if ((this.bitField & 0x00000001) != 0) gate.T(1, this.major);
        if ((this.bitField & 0x00000002) != 0) gate.T(2, this.minor);
        if ((this.bitField & 0x00000004) != 0) K3.T1_2.B(gate, 3, this.label);
        if ((this.bitField & 0x00000008) != 0) K3.T1_2.B(gate, 4, this.description);
        this.l.f(gate);
    }

    @Override
    public final int hashCode() {
        int currentHash = this.j;
        // 0 means not yet computed, so a real hash of 0 is computed again on each call.
        if (currentHash != 0) return currentHash;

        int combined = 779 + ProjectDescriptors.costCodeEntryDescriptor.hashCode();
        // Each present field mixes in its field number, 1 to 4, before its value, so equal values
        // in major and in minor do not cancel out.
        if (hasMajor()) combined = HashCombiner.combine(combined, 37, 1, 53) + this.major;
        if (hasMinor()) combined = HashCombiner.combine(combined, 37, 2, 53) + this.minor;
        if (hasLabel()) combined = HashCombiner.combine(combined, 37, 3, 53) + getLabel().hashCode();
        if (hasDescription()) combined = HashCombiner.combine(combined, 37, 4, 53) + getDescription().hashCode();
        // l is added after the field mix is multiplied by 29, and the result is cached in j.
        currentHash = this.l.hashCode() + (combined * 29);
        this.j = currentHash;
        return currentHash;
    }

    @Override
    public final boolean l() {
        byte flag = this.memoizedIsInitialized;
        if (flag == 1) return true;
        if (flag == 0) return false;
        // All four fields are required; the first one missing stores 0, so later calls return
        // false without testing again.
        if (!hasMajor()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!hasMinor()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!hasLabel()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!hasDescription()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final K3.a_2 o() {
        // Always builds from defaultInstance, so the builder starts empty.
        return defaultInstance.c();
    }

    @Override
    public final K3.a_2 q() {
        return c();
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 projectTable = ProjectDescriptors.costCodeEntryFieldTable;
        projectTable.c(VersionMessage.class, VersionMessageBuilder.class);
        return projectTable;
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        VersionMessageBuilder builder = new VersionMessageBuilder(parent);
        // The builder made with a parent gets empty-string label and description here before it is
        // returned.
        builder.label = "";
        builder.description = "";
        return builder;
    }
}
