/*
 * Edits a PairMessage2 whose two int fields, first and second, are held here as row and column,
 * with bits 1 and 2 of flags. Values come from another PairMessage2 or from a stream. A failed
 * parse still merges whatever partial message the exception carries before the error propagates.
 * e() copies only the flagged fields into a new message; n() and build() reject that message if
 * its own check fails, and o() returns it unchecked. Both fields are required, so l() holds only
 * once each one has been set.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class PairMessage2Builder extends K3.F1_2 {
    public int flags;
    public int row;
    /**
     * row and column keep their old values while their bit is clear, but e() ignores them then.
     */
    public int column;

    public final void mergeFromMessage(PairMessage2 other) {
        if (other == PairMessage2.DEFAULT_INSTANCE) {
            return;
        } else {
            int int1;
            // Each present source field overwrites its counterpart and sets its bit, while absent
            // ones are left alone, so a merge never clears a bit.
            if (other.hasFirst()) {
                int1 = other.first;
                this.flags |= 1;
                this.row = int1;
                this.K();
            }

            if (other.hasSecond()) {
                int1 = other.second;
                this.flags |= 2;
                this.column = int1;
                this.K();
            }

            this.H(other.l);
            this.K();
        }
    }

    public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
        PairMessage2 parsedMessage = null;

        try {
            try {
                parsedMessage = (PairMessage2)PairMessage2.PARSER.a(input, extensionRegistry);
            } catch (Exception ex) {
                if (!(ex instanceof InvalidProtocolBufferException)) {
                    throw ex;
                }
                InvalidProtocolBufferException invalid = (InvalidProtocolBufferException)ex;
                // j holds whatever partial message the parser attached; if it is non-null, the
                // finally block merges it while the rethrown exception still leaves this method.
                parsedMessage = (PairMessage2)invalid.j;
                throw invalid.f();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        } finally {
            if (parsedMessage != null) {
                this.mergeFromMessage(parsedMessage);
            }

        }
    }

    @Override
    public final Object clone() {
        return (PairMessage2Builder)this.D();
    }

    @Override
    public final K3.c_2 b() {
        return PairMessage2.DEFAULT_INSTANCE;
    }

    @Override
    public final boolean l() {
        // Example: flags 1, with only row set, gives false; flags 3 gives true.
        return (this.flags & 1) != 0 && (this.flags & 2) != 0;
    }

    @Override
    public final K3.i1_2 j() {
        return StructureSchema.materialRefDescriptor;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 fat = StructureSchema.materialRefFields;
        fat.c(PairMessage2.class, PairMessage2Builder.class);
        return fat;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field, Object newFieldValue) {
        this.C(field, newFieldValue);
        return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 field, Object value) {
        this.L(field, value);
        return this;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields) {
        this.m = unknownFields;
        this.K();
        return this;
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof PairMessage2) {
            this.mergeFromMessage((PairMessage2)other);
            return this;
        }
        // Input that is not a PairMessage2 goes to the base merge, the same path that u() takes.
        super.u(other);
        return this;
    }

    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof PairMessage2) {
            this.mergeFromMessage((PairMessage2)other);
        } else {
            super.u(other);
        }

    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknownFields) {
        this.H(unknownFields);
        return this;
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        // n() and build() run the same steps: build through e(), then test the result with its own
        // l().
        PairMessage2 result = this.e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        } else {
            return result;
        }
    }

    @Override
    public final K3.c_2 o() {
        return this.e();
    }

    @Override
    public final PairMessage2 e() {
        PairMessage2 result = new PairMessage2(this);
        // A value of -1 marks the result's check as not yet done.
        result.memoizedIsInitialized = (byte)-1;
        int src_bitField = this.flags;
        int read_bit = 0;
        // Example: flags 2 with column 4 gives second 4, leaves first unset and sets bitField to
        // 2.
        if ((src_bitField & 1) != 0) {
            result.first = this.row;
            read_bit = 0 | 1;
        }

        if ((src_bitField & 2) != 0) {
            result.second = this.column;
            read_bit |= 2;
        }

        result.bitField = read_bit;
        this.J();
        return result;
    }

    @Override
    public final K3.g2_2 build() {
        PairMessage2 result = this.e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        } else {
            return result;
        }
    }

    public PairMessage2Builder() {
        super((C3.d_2)null);
        PairMessage2 defaultMessage = PairMessage2.DEFAULT_INSTANCE;
    }

    public PairMessage2Builder(C3.d_2 parent) {
        super(parent);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased unchecked cast lets any throwable, checked or not, leave unchanged.
        throw (T) thrown;
    }
}
