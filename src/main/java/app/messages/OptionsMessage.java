/*
 * Message with four optional fields tracked in bitField: count (bit 1, field 1, defaulting to 1),
 * label (bit 2, field 2), header (bit 4, field 3, a Label5) and id (bit 8, field 4, a
 * TaggedRecord2). The nested getters substitute the default instance for a null field, and size,
 * serialization and hashing go through those getters. l() requires count and also requires each
 * present nested message to pass its own l(). Size and hash are cached in k and j after their
 * first computation.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;


public final class OptionsMessage extends K3.T1_2 {
    public static final OptionsMessage DEFAULT_INSTANCE = new OptionsMessage();
    public static final OptionsMessageParser PARSER = new OptionsMessageParser();
    public int bitField;
    public Label5 header;
    public TaggedRecord2 id;
    public byte memoizedIsInitialized;
    public int count;
    public volatile Serializable label;

    public OptionsMessage() {
        memoizedIsInitialized = -1;
        // count starts at 1, not 0, so getting it from an unset message yields 1.
        count = 1;
        label = "";
    }

    public final Label5 getHeader() {
        Label5 header = this.header;
        // A null header reads as Label5.DEFAULT_INSTANCE, so callers never receive null.
        return header == null ? Label5.DEFAULT_INSTANCE : header;
    }

    public final TaggedRecord2 getId() {
        TaggedRecord2 id = this.id;
        return id == null ? TaggedRecord2.DEFAULT_INSTANCE : id;
    }

    public final String getLabel() {
        Serializable label = this.label;
        if (label instanceof String) {
            return (String) label;
        }
        // A non-String label is taken to be undecoded bytes; the decoded text replaces it only
        // when k() holds.
        K3.j_2 bytes = (K3.j_2) label;
        String text = bytes.n();
        if (bytes.k()) {
            this.label = text;
        }
        return text;
    }

    public final boolean hasHeader() {
        return (bitField & 4) != 0;
    }

    public final boolean hasId() {
        return (bitField & 8) != 0;
    }

    public final boolean hasLabel() {
        return (bitField & 2) != 0;
    }

    public final boolean hasCount() {
        return (bitField & 1) != 0;
    }

    @Override
    public final OptionsMessageBuilder c() {
        if (this == DEFAULT_INSTANCE) {
            return new OptionsMessageBuilder();
        }
        OptionsMessageBuilder builder = new OptionsMessageBuilder();
        // Copying goes through mergeOther; the default instance skips it and yields an empty
        // builder.
        builder.mergeOther(this);
        return builder;
    }

    @Override
    public final int a() {
        // -1 marks "not computed"; once cached, later changes to bitField or the fields do not
        // change the returned size.
        int memoized = this.k;
        if (memoized != -1) {
            return memoized;
        }
        int size;
        if ((bitField & 1) != 0) {
            size = K3.n_2.y(1, count);
        } else {
            size = 0;
        }
        if ((bitField & 2) != 0) {
            size += K3.T1_2.t(2, label);
        }
        if ((bitField & 4) != 0) {
            // Going through the getters means a header or id whose bit is set but whose field is
            // null is sized as the default instance.
            size += K3.n_2.C(3, getHeader());
        }
        int total = (bitField & 8) != 0 ? size + K3.n_2.C(4, getId()) : size;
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
        if (obj != this) {
            if (!(obj instanceof OptionsMessage)) {
                return super.equals(obj);
            }
            OptionsMessage other = (OptionsMessage) obj;
            // Each field is checked for matching presence and then, if present, for equal value,
            // in field order; finally the unknown fields must be equal.
            if (hasCount() != other.hasCount() || hasCount() && count != other.count || hasLabel() != other.hasLabel() || hasLabel() && !getLabel().equals(other.getLabel()) || hasHeader() != other.hasHeader()
                    || hasHeader() && !getHeader().equals(other.getHeader()) || hasId() != other.hasId() || hasId() && !getId().equals(other.getId()) || !l.equals(other.l)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void f(K3.n_2 output) throws IOException {
        if ((bitField & 1) != 0) {
            output.T(1, count);
        }
        if ((bitField & 2) != 0) {
            K3.T1_2.B(output, 2, label);
        }
        if ((bitField & 4) != 0) {
            // The nested messages are written through the getters, matching how a() sized them.
            output.V(3, getHeader());
        }
        if ((bitField & 8) != 0) {
            output.V(4, getId());
        }
        l.f(output);
    }

    @Override
    public final int hashCode() {
        int memoized = this.j;
        if (memoized != 0) {
            return memoized;
        }
        // The seed is the descriptor hash plus 779; count is then added as its raw int value, so
        // with count 5 the combined hash grows by 5.
        int hash = ProtoDescriptors2.settingsDescriptor.hashCode() + 779;
        if (hasCount()) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + count;
        }
        if (hasLabel()) {
            hash = HashCombiner.combine(hash, 37, 2, 53) + getLabel().hashCode();
        }
        if (hasHeader()) {
            hash = HashCombiner.combine(hash, 37, 3, 53) + getHeader().hashCode();
        }
        // id is mixed in last, the sum is multiplied by 29, and adding the unknown-field hash
        // completes it.
        int mixed = (hasId() ? HashCombiner.combine(hash, 37, 4, 53) + getId().hashCode() : hash) * 29;
        return this.j = l.hashCode() + mixed;
    }

    @Override
    public final boolean l() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        // count is the only required field; for example, count set with a header whose l() is
        // false still caches 0 and returns false.
        if (!hasCount()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (hasHeader() && !getHeader().l()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        // An absent id does not affect the result; only a present one is checked.
        if (hasId() && !getId().l()) {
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
        K3.S1_2 table = ProtoDescriptors2.settingsFieldAccessorTable;
        table.c(OptionsMessage.class, OptionsMessageBuilder.class);
        return table;
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        OptionsMessageBuilder builder = new OptionsMessageBuilder(parent);
        // A builder made with a parent gets mode 1 and an empty name here.
        builder.mode = 1;
        builder.name = "";
        return builder;
    }

    public OptionsMessage(K3.F1_2 builder) {
        super(builder);
    }
}
