/*
 * Collects the two optional fields of a Label5 message, label and count, each with its own
 * presence bit in bitField0: bit 1 for label, bit 2 for count. e() turns them into a Label5.
 * Values come in two ways: mergeValue copies them from another Label5, either directly or through
 * t and u, and mergeStream parses them from a stream. mergeStream also merges any partly read
 * message before it rethrows a failure. build() and n() return the result only when its l() check
 * passes, and otherwise throw what K3.a_2.y gives.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;



import java.io.Serializable;

public final class Label5Builder extends K3.F1_2 {
    public int bitField0;
    public Serializable label;
    public long count;

    public Label5Builder() {
        super((C3.d_2) null);
        // label starts as the empty string. e() copies label whether or not bit 1 is set, so a
        // builder made with this constructor hands the message "" rather than null.
        this.label = "";
        // Reading the default instance makes sure the message class is initialised.
        Label5 defaultInstance = Label5.DEFAULT_INSTANCE;
    }


    @Override
    public final boolean l() {
        // Both presence bits must be set. bitField0 = 3 returns true, while 1 or 2 alone returns
        // false.
        int bits = this.bitField0;
        if ((bits & 1) != 0) {
            if ((bits & 2) != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = ProtoDescriptors2.serialDescriptor;
        table.c(Label5.class, Label5Builder.class);
        return table;
    }

    @Override
    public final Label5 e() {
        Label5 result = new Label5(this);
        int bits = this.bitField0;
        // The message's presence flags are rebuilt from the builder's bits. With bitField0 = 2,
        // flags starts at 0, gains 2 and count is copied, giving presence 2.
        int flags;
        if ((bits & 1) != 0) {
            flags = 1;
        } else {
            flags = 0;
        }

        // The label is copied even when bit 1 is clear; only presence tells a reader whether it
        // was set.
        result.name = this.label;
        if ((bits & 2) != 0) {
            flags |= 2;
            result.timestamp = this.count;
        }

        result.presence = flags;
        result.initState = -1;
        this.J();
        return result;
    }



    public Label5Builder(C3.d_2 parent) {
        super(parent);
    }

    public final void mergeValue(Label5 other) {
        // Merging the default instance returns at once and leaves the bits and values untouched.
        if (other == Label5.DEFAULT_INSTANCE) {
            return;
        }

        // Only fields present in other overwrite this builder, and an absent one keeps its current
        // value and bit. Merging a message with only timestamp 5 into a builder whose label is "a"
        // leaves label "a" and sets count to 5.
        if (other.hasName()) {
            this.bitField0 |= 1;
            this.label = other.name;
            this.K();
        }

        if (other.hasTimestamp()) {
            long timestamp = other.timestamp;
            this.bitField0 |= 2;
            this.count = timestamp;
            this.K();
        }

        this.H(other.l);
        this.K();
    }

    @Override
    public final K3.a_2 B(K3.B2_2 m) {
        this.m = m;
        this.K();
        return this;
    }

    @Override
    public final K3.c_2 b() {
        return Label5.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.g2_2 build() {
        Label5 result = this.buildPartial();
        if (result.l()) {
            return result;
        } else {
            throw K3.a_2.y(result);
        }
    }

    @Override
    public final K3.i1_2 j() {
        return ProtoDescriptors2.serialType;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field, Object value) {
        this.C(field, value);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        Label5 result = this.buildPartial();
        if (result.l()) {
            return result;
        } else {
            throw K3.a_2.y(result);
        }
    }

    @Override
    public final K3.c_2 o() {
        return this.buildPartial();
    }

    /**
     * h and s_3 both parse through mergeStream and return this, so calls can be chained.
     */
    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 registry) {
        this.mergeStream(input, registry);
        return this;
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 registry) {
        this.mergeStream(input, registry);
        return this;
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        // A Label5 is merged field by field through mergeValue; any other message type goes to the
        // superclass u.
        if (other instanceof Label5) {
            this.mergeValue((Label5) other);
            return this;
        } else {
            super.u(other);
            return this;
        }
    }

    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof Label5) {
            this.mergeValue((Label5) other);
        } else {
            super.u(other);
        }

    }

    @Override
    public final K3.a_2 w(K3.B2_2 m) {
        this.H(m);
        return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 field, Object value) {
        this.L(field, value);
        return this;
    }

    public final void mergeStream(K3.m_2 input, K3.B1_2 registry) {
        try {
            // partial stays null unless the parser throws InvalidProtocolBufferException. In that
            // case it takes the message that the exception carries in its j field.
            Label5 partial = null;
            Label5 parsed;
            try {
                try {
                    parsed = (Label5) Label5.PARSER.a(input, registry);
                } catch (InvalidProtocolBufferException e) {
                    partial = (Label5) e.j;
                    throw e.f();
                }
            } catch (Throwable e) {
                // Keep whatever was read before the failure.
                if (partial != null) {
                    // If the exception carried no message, nothing is merged and the builder is
                    // left as it was.
                    this.mergeValue(partial);
                }
                throw e;
            }
            this.mergeValue(parsed);
        } catch (Throwable e) {
            // Checked and unchecked failures both leave through sneakyThrow unwrapped. Its
            // RuntimeException return type only lets the call stand after throw, and it never
            // actually returns.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final Object clone() {
        return (Label5Builder) this.D();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
