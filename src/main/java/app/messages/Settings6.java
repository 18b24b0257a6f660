/*
 * Represents a message with an int level (field 1, default 8), four nested messages at fields 10,
 * 15, 16 and 17, and a text name at field 18. Each field has a presence bit in bitField0, running
 * from 1 up to 32 in that order. The nested getters return the nested type's default instance when
 * the field is null. Size, writing, equality and hashing all follow this fixed order and skip
 * absent fields. l() requires level to be set and checks isInitialized on any present body, footer
 * and trailer.
 */
package app.messages;



import java.io.IOException;
import java.io.Serializable;

public final class Settings6 extends K3.T1_2 {

    public static final Settings6 DEFAULT_INSTANCE;
    public static final Settings6Parser PARSER;

    /**
     * Example: level and name set gives bitField0 = 1 | 32 = 33.
     */
    public int bitField0;
    public CacheValue header;
    public Detail body;
    public Wrapper footer;
    public ReportName trailer;
    public byte memoizedIsInitialized;
    /**
     * level starts at 8 rather than 0, both here and in y(), so an unset level reads as 8.
     */
    public int level;
    /**
     * Holds either a String or a K3.j_2; getName converts and may cache the String back here,
     * so the field is volatile.
     */
    public volatile Serializable name;

    public Settings6() {
        this.memoizedIsInitialized = -1;
        this.level = 8;
        this.name = "";
    }


    @Override
    public final Settings6Builder c() {
        if (this == DEFAULT_INSTANCE) {
            return new Settings6Builder();
        }
        Settings6Builder builder = new Settings6Builder();
        builder.mergeFrom(this);
        return builder;
    }

    public Settings6(K3.F1_2 builder) {
        super(builder);
    }

    public final boolean hasBody() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean hasTrailer() {
        return (this.bitField0 & 16) != 0;
    }

    public final boolean hasHeader() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasLevel() {
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasFooter() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean hasName() {
        return (this.bitField0 & 32) != 0;
    }


    /**
     * Returns the default CacheValue when header is null; hasHeader, not this result, tells
     * whether the field was set.
     */
    public final CacheValue getHeader() {
        return header == null ? CacheValue.DEFAULT_INSTANCE : header;
    }


    public final Wrapper getFooter() {
        return this.footer == null ? Wrapper.defaultInstance : this.footer;
    }

    public final Detail getBody() {
        return this.body == null ? Detail.DEFAULT_INSTANCE : this.body;
    }

    public final ReportName getTrailer() {
        return this.trailer == null ? ReportName.DEFAULT_INSTANCE : this.trailer;
    }

    public final String getName() {
        Serializable value = this.name;
        if (value instanceof String) {
            return (String) value;
        } else {
            K3.j_2 bytes = (K3.j_2) value;
            String text = bytes.n();
            if (bytes.k()) {
                this.name = text;
            }

            return text;
        }
    }

    /**
     * The size is cached in k, with -1 meaning not yet computed. Nested messages are sized through
     * their getters, so a null field whose bit is set is sized as the default instance.
     */
    @Override
    public final int a() {
        int size = this.k;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((this.bitField0 & 1) != 0) {
                size = K3.n_2.y(1, this.level);
            }

            if ((this.bitField0 & 2) != 0) {
                size += K3.n_2.C(10, this.getHeader());
            }

            if ((this.bitField0 & 4) != 0) {
                size += K3.n_2.C(15, this.getBody());
            }

            if ((this.bitField0 & 8) != 0) {
                size += K3.n_2.C(16, this.getFooter());
            }

            if ((this.bitField0 & 16) != 0) {
                size += K3.n_2.C(17, this.getTrailer());
            }

            if ((this.bitField0 & 32) != 0) {
                // The raw name is passed, so sizing does not convert a K3.j_2.
                size += t(18, this.name);
            }

            size += this.l.a();
            this.k = size;
            return size;
        }
    }


    @Override
    public final K3.B2_2 d() {
        return this.l;
    }

    @Override
    public final K3.c_2 b() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Checks fields in order and stops at the first difference in presence or in a present value.
     * Nested messages are compared with their own equals, and name through getName.
     */
    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof Settings6)) {
            return super.equals(other);
        } else {
            Settings6 that = (Settings6) other;
            if (this.hasLevel() != that.hasLevel()) {
                return false;
            } else if (this.hasLevel() && this.level != that.level) {
                return false;
            } else if (this.hasHeader() != that.hasHeader()) {
                return false;
            } else if (this.hasHeader() && !this.getHeader().equals(that.getHeader())) {
                return false;
            } else if (this.hasBody() != that.hasBody()) {
                return false;
            } else if (this.hasBody() && !this.getBody().equals(that.getBody())) {
                return false;
            } else if (this.hasFooter() != that.hasFooter()) {
                return false;
            } else if (this.hasFooter() && !this.getFooter().equals(that.getFooter())) {
                return false;
            } else if (this.hasTrailer() != that.hasTrailer()) {
                return false;
            } else if (this.hasTrailer() && !this.getTrailer().equals(that.getTrailer())) {
                return false;
            } else if (this.hasName() != that.hasName()) {
                return false;
            } else if (this.hasName() && !this.getName().equals(that.getName())) {
                return false;
            } else {
                return !this.l.equals(that.l) ? false : true;
            }
        }
    }

    /**
     * Writes fields 1, 10, 15, 16, 17 and 18 in that order and then l, matching the order and
     * presence tests in a().
     */
    @Override
    public final void f(K3.n_2 output) throws IOException {
        if ((this.bitField0 & 1) != 0) {
            output.T(1, this.level);
        }

        if ((this.bitField0 & 2) != 0) {
            output.V(10, this.getHeader());
        }

        if ((this.bitField0 & 4) != 0) {
            output.V(15, this.getBody());
        }

        if ((this.bitField0 & 8) != 0) {
            output.V(16, this.getFooter());
        }

        if ((this.bitField0 & 16) != 0) {
            output.V(17, this.getTrailer());
        }

        if ((this.bitField0 & 32) != 0) {
            B(output, 18, this.name);
        }

        l.f(output);
    }

    /**
     * The hash is cached in j, where 0 means not computed, so a hash that works out to 0 is
     * recomputed on every call.
     */
    @Override
    public final int hashCode() {
        int hash = this.j;
        if (hash != 0) {
            return hash;
        } else {
            // The seed comes from VehicleProto.typeDescriptor, and each present field then mixes
            // in its field number and value as in the other message types.
            hash = VehicleProto.typeDescriptor.hashCode() + 779;
            if (this.hasLevel()) {
                hash = HashCombiner.combine(hash, 37, 1, 53) + this.level;
            }

            if (this.hasHeader()) {
                hash = HashCombiner.combine(hash, 37, 10, 53) + this.getHeader().hashCode();
            }

            if (this.hasBody()) {
                hash = HashCombiner.combine(hash, 37, 15, 53) + this.getBody().hashCode();
            }

            if (this.hasFooter()) {
                hash = HashCombiner.combine(hash, 37, 16, 53) + this.getFooter().hashCode();
            }

            if (this.hasTrailer()) {
                hash = HashCombiner.combine(hash, 37, 17, 53) + this.getTrailer().hashCode();
            }

            if (this.hasName()) {
                hash = HashCombiner.combine(hash, 37, 18, 53) + this.getName().hashCode();
            }

            hash = hash * 29 + this.l.hashCode();
            this.j = hash;
            return hash;
        }
    }

    /**
     * The first call decides and stores 1 or 0, and later calls return the stored value without
     * checking again. level must be set. header is not checked, while body, footer and trailer are
     * checked only when present. Example: bitField0 = 1 | 8 with a footer whose isInitialized is
     * false stores 0 and returns false.
     */
    @Override
    public final boolean l() {
        byte state = this.memoizedIsInitialized;
        if (state == 1) {
            return true;
        } else if (state == 0) {
            return false;
        } else if (!this.hasLevel()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (this.hasBody() && !this.getBody().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (this.hasFooter() && !this.getFooter().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else if (this.hasTrailer() && !this.getTrailer().isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }


    @Override
    public final K3.S1_2 w() {
        K3.S1_2 table = VehicleProto.typeAccessorTable;
        table.c(Settings6.class, Settings6Builder.class);
        return table;
    }

    @Override
    public final K3.a_2 o() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final K3.a_2 q() {
        return toBuilder();
    }

    /**
     * Uses the same defaults as the no-argument constructor, level 8 and an empty name, so a fresh
     * builder reads like an unset message.
     */
    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        Settings6Builder builder = new Settings6Builder(parent);
        builder.level = 8;
        builder.name = "";
        return builder;
    }

    static {
        // DEFAULT_INSTANCE is created before PARSER; both are assigned once, when the class
        // initializes.
        DEFAULT_INSTANCE = new Settings6();
        PARSER = new Settings6Parser();
    }
}
