/*
 * Edits a Settings7 that holds an int and two booleans, kept here as limit, enabled and strict
 * with bits 1, 2 and 4 of flags. The message names its fields count, enabled and active. Input
 * comes from another Settings7 or from a stream, where a partial message attached to a parse error
 * is merged before the error propagates. e() copies only the flagged fields into a new message.
 * build() checks that message and n() delegates to build(), while o() returns it unchecked. l()
 * requires only limit.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class Settings7Builder extends K3.F1_2 {
    /**
     * Bits are 1 for limit, 2 for enabled and 4 for strict; a clear bit means the field counts as
     * unset even if its value is nonzero or true.
     */
    public int flags;
    public int limit;
    public boolean enabled;
    public boolean strict;

    public final void mergeFromMessage(Settings7 other) {
        if (other == Settings7.DEFAULT_INSTANCE) {
            return;
        } else {
            int int1;
            // Each present source field overwrites its counterpart and sets its bit: count maps to
            // limit and active maps to strict.
            if (other.hasCount()) {
                int1 = other.count;
                this.flags |= 1;
                this.limit = int1;
                this.K();
            }

            boolean boolean1;
            if (other.hasEnabled()) {
                boolean1 = other.enabled;
                this.flags |= 2;
                this.enabled = boolean1;
                this.K();
            }

            // The third field uses bit 4 rather than 3, so that 1, 2 and 4 can combine in one int
            // without overlap.
            if (other.hasActive()) {
                boolean1 = other.active;
                this.flags |= 4;
                this.strict = boolean1;
                this.K();
            }

            this.H(other.l);
            this.K();
        }
    }

    public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
        Settings7 parsedMessage = null;

        try {
            try {
                parsedMessage = (Settings7)Settings7.PARSER.a(input, extensionRegistry);
            } catch (Exception ex) {
                if (!(ex instanceof InvalidProtocolBufferException)) {
                    throw ex;
                }
                InvalidProtocolBufferException invalid = (InvalidProtocolBufferException)ex;
                // Whatever partial message the parser attached to j is merged by the finally
                // block, even though the rethrown exception still leaves this method.
                parsedMessage = (Settings7)invalid.j;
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
        return (Settings7Builder)this.D();
    }

    @Override
    public final K3.c_2 b() {
        return Settings7.DEFAULT_INSTANCE;
    }

    @Override
    public final boolean l() {
        // enabled and strict are optional. Example: flags 6 gives false because limit is missing,
        // and flags 1 gives true.
        return (this.flags & 1) != 0;
    }

    @Override
    public final K3.i1_2 j() {
        return ProjectDescriptors.costCodeQueryDescriptor;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 fat = ProjectDescriptors.costCodeQueryFieldTable;
        fat.c(Settings7.class, Settings7Builder.class);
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
        if (other instanceof Settings7) {
            this.mergeFromMessage((Settings7)other);
            return this;
        }
        // Any other message type goes to the base merge, the same path that u() takes.
        super.u(other);
        return this;
    }

    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof Settings7) {
            this.mergeFromMessage((Settings7)other);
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
        // n() reuses build()'s check instead of repeating it.
        return this.build();
    }

    @Override
    public final Settings7 e() {
        Settings7 result = new Settings7(this);
        // A value of -1 marks the result's check as not yet done.
        result.memoizedIsInitialized = (byte)-1;
        int from_bitField = this.flags;
        int to_bitField = 0;
        // Example: flags 5 copies limit into count and strict into active, leaves enabled unset,
        // and ends with to_bitField at 5.
        if ((from_bitField & 1) != 0) {
            result.count = this.limit;
            to_bitField |= 1;
        }

        if ((from_bitField & 2) != 0) {
            result.enabled = this.enabled;
            to_bitField |= 2;
        }

        if ((from_bitField & 4) != 0) {
            result.active = this.strict;
            to_bitField |= 4;
        }

        result.bitField = to_bitField;
        this.J();
        return result;
    }

    @Override
    public final Settings7 build() {
        Settings7 result = this.e();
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

    public Settings7Builder() {
        super((C3.d_2)null);
        Settings7 defaultMessage = Settings7.DEFAULT_INSTANCE;
    }

    public Settings7Builder(C3.d_2 parent) {
        super(parent);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased unchecked cast lets any throwable, checked or not, leave unchanged while
        // callers still write throw.
        throw (T) thrown;
    }
}
