/*
 * Immutable message with two required fields: limit, an int at field 1 (presence bit 1), and
 * enabled, a boolean at field 2 (bit 2). Size, serialization, equality and hashing all visit the
 * fields in that order, skip absent ones and end with l. Size and hash are cached in k and j. l()
 * caches whether both fields are present, and c() and o() give a ToggleOptionsBuilder, either
 * filled from this message or empty.
 */
package app.messages;


import java.io.IOException;

public final class ToggleOptions extends K3.T1_2 {
    public static final ToggleOptionsParser PARSER = new ToggleOptionsParser();
    public static final ToggleOptions DEFAULT_INSTANCE = new ToggleOptions();
    public boolean enabled;
    public int limit;
    public byte memoizedIsInitialized;
    /**
     * Bit 1 marks limit and bit 2 marks enabled; for example, 3 means both are set.
     */
    public int presenceBits;

    public ToggleOptions() {
        this.memoizedIsInitialized = (byte) -1;
    }

    public final boolean hasLimit() {
        return (this.presenceBits & 1) != 0;
    }

    public final boolean hasEnabled() {
        return (this.presenceBits & 2) != 0;
    }

    @Override
    public final ToggleOptionsBuilder c() {
        if (this == DEFAULT_INSTANCE) {
            return new ToggleOptionsBuilder();
        }
        ToggleOptionsBuilder b = new ToggleOptionsBuilder();
        b.mergeMessage(this);
        return b;
    }

    @Override
    public final int a() {
        int size = this.k;
        if (size != -1) {
            return size;
        }
        int fieldsSize = 0;
        if ((this.presenceBits & 1) != 0) {
            fieldsSize = 0 + K3.n_2.z(1, this.limit);
        }
        if ((this.presenceBits & 2) != 0) {
            // The boolean's size is worked out from its field number alone, without its value.
            fieldsSize += K3.n_2.v(2);
        }
        int totalSize = fieldsSize + this.l.a();
        this.k = totalSize;
        return totalSize;
    }

    @Override
    public final K3.c_2 b() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final K3.B2_2 d() {
        return this.l;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ToggleOptions)) {
            return super.equals(other);
        }
        ToggleOptions message = (ToggleOptions) other;
        if (hasLimit() != message.hasLimit()) {
            return false;
        }
        if (hasLimit() && this.limit != message.limit) {
            return false;
        }
        if (hasEnabled() != message.hasEnabled()) {
            return false;
        }
        // enabled values are compared only when both sides have it, so an unset false and a set
        // false already differ at the presence check above.
        if (hasEnabled() && this.enabled != message.enabled) {
            return false;
        }
        if (this.l.equals(message.l)) {
            return true;
        }
        return false;
    }

    @Override
    public final void f(K3.n_2 output) throws IOException {
        if ((this.presenceBits & 1) != 0) {
            output.T(1, this.limit);
        }
        if ((this.presenceBits & 2) != 0) {
            output.L(2, this.enabled);
        }
        this.l.f(output);
    }

    @Override
    public final int hashCode() {
        int i = this.j;
        if (i != 0) {
            return i;
        }
        // The seed comes from this message type's descriptor hash, so equal field values in
        // different message types start from different seeds.
        int hash = FileServiceDescriptors.accessType.hashCode() + 779;
        if (hasLimit()) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + this.limit;
        }
        if (hasEnabled()) {
            // The boolean is passed through K3.Y1_2.a before it is added, because Java cannot add
            // a boolean to an int.
            hash = HashCombiner.combine(hash, 37, 2, 53) + K3.Y1_2.a(this.enabled);
        }
        int result = this.l.hashCode() + hash * 29;
        this.j = result;
        return result;
    }

    @Override
    public final boolean l() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // Both fields are required and are checked in order. For example, presenceBits = 1 fails
        // on enabled and caches 0, while 3 passes and caches 1.
        if (!hasLimit()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (!hasEnabled()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public final K3.a_2 o() {
        // Gives an empty builder, because the default instance takes the shortcut in c().
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.a_2 q() {
        return c();
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 table = FileServiceDescriptors.accessFields;
        table.c(ToggleOptions.class, ToggleOptionsBuilder.class);
        return table;
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        return new ToggleOptionsBuilder(parent);
    }

    public ToggleOptions(K3.F1_2 builder) {
        super(builder);
    }
}
