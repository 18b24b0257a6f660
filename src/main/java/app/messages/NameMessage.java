/*
 * Message with four optional fields, each paired with a bit in bitField: name (1, field 1), value
 * (2, field 2), enabled (4, field 3) and extra (8, field 4). Serialization, size, equality and
 * hashing each visit only present fields in field-number order and then include the unknown fields
 * in l. The size is cached in k and the hash in j. l() caches its verdict and requires both name
 * and value.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;


public final class NameMessage extends K3.T1_2 {
    /**
     * c() gives a fresh empty builder for this instance instead of merging it.
     */
    public static final NameMessage DEFAULT_INSTANCE = new NameMessage();
    public static final NameMessageParser PARSER = new NameMessageParser();
    public int bitField;
    public boolean enabled;
    public byte memoizedIsInitialized;
    /**
     * Holds either a String or undecoded K3.j_2 bytes; getName may replace the bytes with their
     * decoded text, and volatile makes that replacement visible to other threads.
     */
    public volatile Serializable name;
    public K3.j_2 value;
    public K3.j_2 extra;

    public NameMessage() {
        memoizedIsInitialized = -1;
        name = "";
        extra = value = K3.j_2.l;
    }

    public final String getName() {
        Serializable name = this.name;
        if (name instanceof String) {
            return (String) name;
        }
        K3.j_2 bytes = (K3.j_2) name;
        String text = bytes.n();
        // The decoded text is stored back only when k() holds; otherwise every call decodes again.
        if (bytes.k()) {
            this.name = text;
        }
        return text;
    }

    public final boolean hasExtra() {
        return (bitField & 8) != 0;
    }

    public final boolean hasValue() {
        return (bitField & 2) != 0;
    }

    public final boolean hasName() {
        return (bitField & 1) != 0;
    }

    public final boolean hasEnabled() {
        return (bitField & 4) != 0;
    }

    @Override
    public final NameMessageBuilder c() {
        if (this == DEFAULT_INSTANCE) {
            return new NameMessageBuilder();
        }
        NameMessageBuilder builder = new NameMessageBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final int a() {
        // -1 means the size has not been computed yet; once computed it is returned without
        // looking at the fields again.
        int memoized = this.k;
        if (memoized != -1) {
            return memoized;
        }
        int size;
        if ((bitField & 1) != 0) {
            size = K3.T1_2.t(1, name);
        } else {
            size = 0;
        }
        if ((bitField & 2) != 0) {
            size += K3.n_2.w(2, value);
        }
        if ((bitField & 4) != 0) {
            // Unlike the other fields, this size is computed from the field number alone, without
            // the value.
            size += K3.n_2.v(3);
        }
        int total = (bitField & 8) != 0 ? size + K3.n_2.w(4, extra) : size;
        return this.k = l.a() + total;
    }

    @Override
    public final K3.c_2 b() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final K3.B2_2 d() {
        return l;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NameMessage)) {
            // Objects of other types are left to the superclass comparison rather than rejected
            // here.
            return super.equals(obj);
        }
        NameMessage other = (NameMessage) obj;
        // Presence must match before values are compared, so a field that is unset on both sides
        // counts as equal whatever it holds; names are compared as decoded text, so String and
        // byte forms of the same text match.
        if (hasName() != other.hasName()) {
            return false;
        }
        if (hasName() && !getName().equals(other.getName())) {
            return false;
        }
        if (hasValue() != other.hasValue()) {
            return false;
        }
        if (hasValue() && !this.value.equals(other.value)) {
            return false;
        }
        if (hasEnabled() != other.hasEnabled()) {
            return false;
        }
        if (hasEnabled() && enabled != other.enabled) {
            return false;
        }
        if (hasExtra() != other.hasExtra()) {
            return false;
        }
        if (hasExtra() && !extra.equals(other.extra)) {
            return false;
        }
        if (!l.equals(other.l)) {
            return false;
        }
        return true;
    }

    @Override
    public final void f(K3.n_2 output) throws IOException {
        if ((bitField & 1) != 0) {
            K3.T1_2.B(output, 1, name);
        }
        if ((bitField & 2) != 0) {
            output.M(2, value);
        }
        if ((bitField & 4) != 0) {
            output.L(3, enabled);
        }
        if ((bitField & 8) != 0) {
            output.M(4, extra);
        }
        l.f(output);
    }

    @Override
    public final int hashCode() {
        // 0 doubles as "not computed", so a hash that works out to 0 is recomputed on every call.
        int memoized = j;
        if (memoized != 0) {
            return memoized;
        }
        // Each present field is mixed in with its field number via HashCombiner.combine, so the
        // same value in different fields gives different hashes.
        int hash = FileServiceDescriptors.emptyFieldsDescriptor.hashCode() + 779;
        if (hasName()) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + getName().hashCode();
        }
        if (hasValue()) {
            hash = HashCombiner.combine(hash, 37, 2, 53) + value.hashCode();
        }
        if (hasEnabled()) {
            hash = HashCombiner.combine(hash, 37, 3, 53) + K3.Y1_2.a(enabled);
        }
        // extra is mixed in last, the result is multiplied by 29, and the unknown-field hash is
        // added on the following line.
        int mixed = (hasExtra() ? HashCombiner.combine(hash, 37, 4, 53) + extra.hashCode() : hash) * 29;
        return j = l.hashCode() + mixed;
    }

    @Override
    public final boolean l() {
        // The cache uses 1 for valid, 0 for invalid and -1 for not yet checked.
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        if (!hasName()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        // enabled and extra are optional; a message with name and value set passes even when both
        // are absent.
        if (!hasValue()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final K3.a_2 o() {
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.a_2 q() {
        return c();
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 table = FileServiceDescriptors.emptyFieldsFields;
        // The table has the message and builder classes registered before it is returned.
        table.c(NameMessage.class, NameMessageBuilder.class);
        return table;
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        NameMessageBuilder builder = new NameMessageBuilder(parent);
        // The parent-taking builder is given its default name, value and extra here.
        builder.name_ = "";
        builder.value_ = builder.extra_ = K3.j_2.l;
        return builder;
    }

    public NameMessage(K3.F1_2 builder) {
        super(builder);
    }
}
