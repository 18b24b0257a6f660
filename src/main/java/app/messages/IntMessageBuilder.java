package app.messages;

import K3.B1_2;
import K3.B2_2;
import K3.F1_2;
import K3.S1_2;
import K3.a_2;
import K3.c_2;
import K3.f2_2;
import K3.g2_2;
import K3.i1_2;
import K3.m_2;
import K3.p1_2;

import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Builder for IntMessage, whose single field count (presence bit 1) is required.
 */
public final class IntMessageBuilder extends F1_2 {
    public int bitField0;

    public int count;

    public IntMessageBuilder() {
        super(null);
        // touches the default instance so the message class is initialized
        IntMessage defaultInstance = IntMessage.DEFAULT_INSTANCE;
    }

    public IntMessageBuilder(C3.d_2 parent) {
        super(parent);
    }

    @Override
    public final a_2 B(B2_2 unknownFields) {
        this.m = unknownFields;
        K();
        return this;
    }

    @Override
    public final S1_2 G() {
        S1_2 table = AdminProto.licenseUserAccessorTable;
        table.c(IntMessage.class, IntMessageBuilder.class);
        return table;
    }

    @Override
    public final IntMessage e() {
        // Sets the cache to -1 so the new message checks its required field afresh.
        IntMessage result = new IntMessage(this);
        result.memoizedIsInitialized = -1;
        int fromBits = this.bitField0;
        // Copies only the presence bit. If count is unset, the message keeps its count default.
        int toBits = 1;
        if ((fromBits & 1) != 0) {
            result.value = this.count;
        } else {
            toBits = 0;
        }

        result.bits = toBits;
        // Called after the fields are copied; the work J() does is not visible here.
        J();
        return result;
    }

    public final void mergeFrom(m_2 input, B1_2 registry) {
        try {
            IntMessage partial = null;
            IntMessage parsed;
            try {
                try {
                    // lets the checked parse exception be caught below
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    parsed = (IntMessage) IntMessage.PARSER.a(input, registry);
                } catch (InvalidProtocolBufferException e) {
                    // Keeps the fields parsed before the error so they can be merged into this
                    // builder before rethrowing.
                    partial = (IntMessage) e.j;
                    // Rethrows the underlying IOException when there is one, instead of the
                    // wrapper exception.
                    throw e.unwrapIOException();
                }
            } catch (Throwable e) {
                if (partial != null) {
                    this.mergeFrom(partial);
                }
                throw e;
            }
            this.mergeFrom(parsed);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public final void mergeFrom(IntMessage other) {
        // The default instance has no fields, so merging it changes nothing, unknown fields
        // included.
        if (other != IntMessage.DEFAULT_INSTANCE) {
            // A set count in other replaces this builder's count. An unset count leaves it as it
            // is.
            if (other.hasValue()) {
                int value = other.value;
                this.bitField0 |= 1;
                this.count = value;
                K();
            }

            // Unknown fields are merged and not replaced.
            this.H(other.l);
            K();
        }
    }

    @Override
    public final c_2 b() {
        return IntMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final g2_2 build() {
        IntMessage result = this.e();
        // Throws when count was never set. Use o() to get a possibly incomplete message.
        if (result.l()) {
            return result;
        } else {
            throw a_2.y(result);
        }
    }

    @Override
    public final Object clone() {
        return (IntMessageBuilder) this.D();
    }

    @Override
    public final f2_2 h(m_2 input, B1_2 registry) {
        this.mergeFrom(input, registry);
        return this;
    }

    @Override
    public final i1_2 j() {
        return AdminProto.licenseUserDescriptor;
    }

    /**
     * True only when count has been set, the single required field.
     */
    @Override
    public final boolean l() {
        return (this.bitField0 & 1) != 0;
    }

    @Override
    public final a_2 m(p1_2 field, Object value) {
        this.C(field, value);
        return this;
    }

    @Override
    public final c_2 n() {
        IntMessage result = this.e();
        if (result.l()) {
            return result;
        } else {
            throw a_2.y(result);
        }
    }

    @Override
    public final c_2 o() {
        return this.e();
    }

    @Override
    public final a_2 s_3(m_2 input, B1_2 registry) {
        this.mergeFrom(input, registry);
        return this;
    }

    @Override
    public final a_2 t(c_2 other) {
        if (other instanceof IntMessage) {
            this.mergeFrom((IntMessage) other);
            return this;
        }
        // Other message types go through the superclass merge.
        super.u(other);
        return this;
    }

    @Override
    public final void u(c_2 other) {
        if (other instanceof IntMessage) {
            this.mergeFrom((IntMessage)other);
        } else {
            super.u(other);
        }
    }

    @Override
    public final a_2 w(B2_2 unknownFields) {
        this.H(unknownFields);
        return this;
    }

    @Override
    public final a_2 z(p1_2 field, Object value) {
        this.L(field, value);
        return this;
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
