/*
 * Holds int count (field 1), int level (2) and string label (3), all three needed for a complete
 * message. Each is tracked by a bit in bitField0_ (1, 2 and 4). equals, hashCode, the size method
 * a() and the writer f() all walk the set fields in field order, then the unknown fields in l.
 * Size and hash are cached in k and j. l() reports initialized only when all three bits are set,
 * and it caches the answer. label_ holds a String or a K3.j_2, which getLabel() decodes on demand.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;

public final class NamedCountMessage extends K3.T1_2  {

    public final boolean hasLabel() { return (bitField0_ & 4) != 0; }

    public volatile Serializable label_;
    public byte memoizedIsInitialized;
    public int level_;
    public int bitField0_;
    public int count_;
    /**
     * Built by the no-arg constructor, so it has no bits set and an empty label.
     */
    public static final NamedCountMessage DEFAULT_INSTANCE = new NamedCountMessage();
    public static final NamedCountMessageParser PARSER = new NamedCountMessageParser();

    public final boolean hasLevel() { return (bitField0_ & 2) != 0; }

    public NamedCountMessage(K3.F1_2 builder) { super(builder); }

    @Override
    public final K3.B2_2 d() { return l; }

    public NamedCountMessage() {
        memoizedIsInitialized = -1;
        label_ = "";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) { return true; } else if (!(obj instanceof NamedCountMessage)) { return super.equals(obj); } else {
                NamedCountMessage other = (NamedCountMessage)obj;
                // Each field compares presence before value, so an unset count and a count of 0
                // are not equal.
                if (hasCount() != other.hasCount()) { return false; } else if (hasCount() && count_ != other.count_) { return false;
                } else if (hasLevel() != other.hasLevel()) { return false; } else if (hasLevel() && level_ != other.level_) { return false;
                } else if (hasLabel() != other.hasLabel()) { return false; } else if (hasLabel() && !getLabel().equals(other.getLabel())) { return false; 
                } else {
                    if (!l.equals(other.l)) { return false; }
                    return true;
            }
        }
    }

        @Override
        public final int a() {
            // -1 in k means the size has not been computed yet.
            int size = this.k;
            if (size != -1) { return size; } else {
                size = 0;
                if ((this.bitField0_ & 1) != 0) { size += K3.n_2.z(1, this.count_); }
                if ((this.bitField0_ & 2) != 0) { size += K3.n_2.z(2, this.level_); }
                if ((this.bitField0_ & 4) != 0) { size += K3.T1_2.t(3, this.label_); }
                size += this.l.a();
                this.k = size;
                return size;
            }
        }

    public final boolean hasCount() { return (bitField0_ & 1) != 0; }

    @Override
    public final int hashCode() {
        if (j != 0) { return j; } else {
            // Seeds from the descriptor's hash. Each set field then mixes in 37 times the running
            // hash plus its field number, then 53 times that plus its value.
            int hash = 779 + StructureSchema.materialLinkRequestDescriptor.hashCode();
            if (hasCount()) {
                hash = 37 * hash + 1;
                hash = 53 * hash + count_;
            }

            if (hasLevel()) {
                hash = 37 * hash + 2;
                hash = 53 * hash + level_;
            }

            if (hasLabel()) {
                hash = 37 * hash + 3;
                hash = 53 * hash + getLabel().hashCode();
            }

            hash = 29 * hash + l.hashCode();
            j = hash;
            return hash;
         }
    }

    @Override
    public final boolean l() {
        byte b = memoizedIsInitialized;
        if (b == 1) { return true; } else if (b == 0) { return false; } else {

                // Fields are checked in order and the first missing one stores 0, so later calls
                // return false without checking again. For example, count and level set with no
                // label gives false.
                if (!hasCount()) {
                    memoizedIsInitialized = 0;
                    return false;
                }

                if (!hasLevel()) {
                    memoizedIsInitialized = 0;
                    return false;
                }

                if (!hasLabel()) {
                    memoizedIsInitialized = 0;
                    return false;
                }

                memoizedIsInitialized = 1;
                return true;
            }

    }

    @Override
    public final void f(K3.n_2 stream) throws IOException {
        if ((this.bitField0_ & 1) != 0) { stream.T(1, this.count_); }

        if ((this.bitField0_ & 2) != 0) { stream.T(2, this.level_); }

        if ((this.bitField0_ & 4) != 0) { K3.T1_2.B(stream, 3, this.label_); }

        this.l.f(stream);
    }

    @Override
    public final K3.a_2 o() { return DEFAULT_INSTANCE.c(); }

    @Override
    public final K3.a_2 q() { return c(); }

    @Override
    public final K3.c_2 b() { return DEFAULT_INSTANCE; }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 table=StructureSchema.materialLinkRequestFields;
        table.c(NamedCountMessage.class,NamedCountMessageBuilder.class);
        return table;
    }

    public final String getLabel() {
        Serializable ref = this.label_;
        if (ref instanceof String) { return (String)ref; } else {
                K3.j_2 bs = (K3.j_2)ref;
                String s = bs.n();
                // The decoded String replaces the K3.j_2 only when bs.k() is true; otherwise every
                // call decodes again.
                if (bs.k()) { this.label_ = s; }
                return s;
        }
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        NamedCountMessageBuilder builder = new NamedCountMessageBuilder(parent);
        // The builder's label starts as "" rather than null.
        builder.label = "";
        return builder;
    }

    @Override
    public final NamedCountMessageBuilder c() {
        // The default instance gets a fresh builder with nothing to merge.
        if (this == DEFAULT_INSTANCE) { return new NamedCountMessageBuilder(); }
        NamedCountMessageBuilder builder = new NamedCountMessageBuilder();
        builder.mergeFrom(this);
        return builder;
    }

}
