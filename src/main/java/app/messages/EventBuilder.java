/*
 * Mutable builder for TaggedRecord2 with a name, a timestamp and a list of tags, following the
 * same merge, parse and copy path as CountMessage2Builder. In bitField0, bit 1 stands for name and
 * bit 2 for timestamp. Bit 4 records whether tags is an object this builder created itself rather
 * than one taken from another message. mergeMessage and mergeFrom fill the fields, e() hands name,
 * timestamp and tags to a new TaggedRecord2, and build() and n() throw if that record's l() is
 * false.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class EventBuilder extends K3.F1_2 {
    /**
     * Holds whatever other.name_ held at the last merge; the no-argument constructor starts it as
     * an empty string.
     */
    public Serializable name;
    /**
     * Starts as K3.c2_2.m. It may later be the very list object of a merged message (bit 4 clear)
     * or a new K3.c2_2 made by this builder (bit 4 set).
     */
    public K3.d2_2 tags;
    public long timestamp;
    public int bitField0;

    @Override
    public final K3.a_2 B(K3.B2_2 unknown) {
        this.m = unknown;
        K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = ProtoDescriptors2.acknowledgeDescriptor;
        table.c(TaggedRecord2.class, EventBuilder.class);
        return table;
    }

    @Override
    public final K3.c_2 b() {
        return TaggedRecord2.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.g2_2 build() {
        TaggedRecord2 m = e();
        if (m.l()) {
            return m;
        }
        throw K3.a_2.y(m);
    }

    @Override
    public final Object clone() {
        return (EventBuilder) D();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensions) {
        mergeFrom(input, extensions);
        return this;
    }

    @Override
    public final K3.i1_2 j() {
        return ProtoDescriptors2.acknowledgeType;
    }

    @Override
    public final boolean l() {
        // Both name (bit 1) and timestamp (bit 2) are needed. For example, bitField0 = 1 gives
        // false and 3 gives true; bit 4 has no effect here.
        int bitField0 = this.bitField0;
        if ((bitField0 & 1) == 0) {
            return false;
        }
        if ((bitField0 & 2) != 0) {
            return true;
        }
        return false;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field, Object value) {
        C(field, value);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        TaggedRecord2 m = e();
        if (m.l()) {
            return m;
        }
        throw K3.a_2.y(m);
    }

    @Override
    public final K3.c_2 o() {
        return e();
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensions) {
        mergeFrom(input, extensions);
        return this;
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof TaggedRecord2) {
            mergeMessage((TaggedRecord2) other);
            return this;
        }
        super.u(other);
        return this;
    }

    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof TaggedRecord2) {
            mergeMessage((TaggedRecord2) other);
        } else {
            super.u(other);
        }
    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknown) {
        H(unknown);
        return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 field, Object value) {
        L(field, value);
        return this;
    }

    public EventBuilder() {
        super(null);
        this.name = "";
        this.tags = K3.c2_2.m;
        TaggedRecord2 m = TaggedRecord2.DEFAULT_INSTANCE;
    }

    public EventBuilder(C3.d_2 parent) {
        super(parent);
    }

    @Override
    public final TaggedRecord2 e() {
        TaggedRecord2 result = new TaggedRecord2(this);
        result.memoizedIsInitialized = -1;
        int from_bitField0 = this.bitField0;
        int to_bitField0 = 0;
        if ((from_bitField0 & 1) != 0) {
            to_bitField0 = 0 | 1;
        }
        // name is copied whether or not bit 1 is set; only the result's presence bit depends on
        // it.
        result.name_ = this.name;
        if ((from_bitField0 & 2) != 0) {
            result.timestamp_ = this.timestamp;
            to_bitField0 |= 2;
        }
        // When the builder holds its own list, the list is passed through tags.j() and bit 4 is
        // cleared (-5 is ~4, so 7 becomes 3). A later merge that appends must then create a new
        // list again before changing it.
        if ((this.bitField0 & 4) != 0) {
            this.tags = this.tags.j();
            this.bitField0 &= -5;
        }
        // The result receives the same tags object the builder now holds, which is why bit 4 has
        // to be clear at this point.
        result.items_ = this.tags;
        result.bitField0_ = to_bitField0;
        J();
        return result;
    }

    public final void mergeMessage(TaggedRecord2 other) {
        if (other != TaggedRecord2.DEFAULT_INSTANCE) {
            if (other.hasName()) {
                this.bitField0 |= 1;
                this.name = other.name_;
                K();
            }
            if (other.hasTimestamp()) {
                long value = other.timestamp_;
                this.bitField0 |= 2;
                this.timestamp = value;
                K();
            }
            // An empty incoming list leaves tags and its bit unchanged.
            if (!other.items_.isEmpty()) {
                // With no tags of its own, the builder takes the other message's list object as it
                // is and clears bit 4 to mark that list as not its own.
                if (this.tags.isEmpty()) {
                    this.tags = other.items_;
                    this.bitField0 &= -5;
                } else {
                    // Before appending to a list it did not create, the builder replaces it with a
                    // new K3.c2_2 built from it and sets bit 4, so addAll never runs on a list
                    // taken from another message. For example, tags [a] merged with [b, c] gives
                    // [a, b, c] in the new object.
                    if ((this.bitField0 & 4) == 0) {
                        this.tags = new K3.c2_2(this.tags);
                        this.bitField0 |= 4;
                    }
                    this.tags.addAll(other.items_);
                }
                K();
            }
            H(other.l);
            K();
        }
    }

    public final void mergeFrom(K3.m_2 input, K3.B1_2 extensions) {
        try {
            TaggedRecord2 parsed = null;
            TaggedRecord2 result;
            try {
                try {
                    // the parser can throw this exception without declaring it
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    result = (TaggedRecord2) TaggedRecord2.PARSER.a(input, extensions);
                } catch (InvalidProtocolBufferException wrapper) {
                    // A partly read record from the parser is kept so the outer handler can merge
                    // it before rethrowing.
                    parsed = (TaggedRecord2) wrapper.j;
                    throw wrapper.f();
                }
            } catch (Throwable failure) {
                if (parsed != null) {
                    mergeMessage(parsed);
                }
                throw failure;
            }
            mergeMessage(result);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any exception, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
