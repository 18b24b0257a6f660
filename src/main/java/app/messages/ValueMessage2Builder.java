/*
 * Builds a ValueMessage2 from an int count and a boolean enabled, whose presence bits in
 * bitField0_ are 1 and 2. mergeFrom copies each field only when the source has it set, then folds
 * in the source's unknown fields. parseAndMerge runs ValueMessage2.PARSER on a stream and merges
 * the result. e() copies the set fields into a new ValueMessage2, count into value and enabled
 * into flag. build() and n() also reject a result whose l() is false.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class ValueMessage2Builder extends K3.F1_2 {
    public int bitField0_;
    /**
     * count goes to the message's value and enabled to its flag, each only when its bit is set.
     */
    public int count;
    public boolean enabled;

    @Override
    public final K3.i1_2 j() { return FileServiceDescriptors.folderRequestType; }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table=FileServiceDescriptors.folderRequestFields;
        table.c(ValueMessage2.class,ValueMessage2Builder.class);
        return table;
    }

    public ValueMessage2Builder() {
        super(null);
        // loads the message class and its default instance
        ValueMessage2 defaultInstance = ValueMessage2.DEFAULT_INSTANCE;
    }

    public ValueMessage2Builder(C3.d_2 parent) {
        super(parent);
    }

    /**
     * The builder counts as ready once count is set; enabled is not needed.
     */
    @Override
    public final boolean l() { return (bitField0_ & 1) != 0; }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields) {
        // Replaces the stored unknown fields outright, unlike w(), which hands them to the
        // inherited H.
        this.m = unknownFields;
        K();
        return this;
    }

    @Override
    public final K3.f2_2 h(K3.m_2 stream, K3.B1_2 extensionRegistry) {
        parseAndMerge(stream, extensionRegistry);
        return this;
    }

    @Override
    public final ValueMessage2 build() {
        ValueMessage2 result = e();
        // Throws what K3.a_2.y returns when the built message fails its check. o() returns e()
        // without this check.
        if (!result.l()) { throw K3.a_2.y(result); }
        return result;
    }

    @Override
    public final Object clone() { return (ValueMessage2Builder) D(); }

    @Override
    public final K3.a_2 w(K3.B2_2 unknownFields) {
        H(unknownFields);
        return this;
    }

    @Override
    public final K3.c_2 b() { return ValueMessage2.DEFAULT_INSTANCE; }

    @Override
    public final K3.a_2 m(K3.p1_2 field, Object value) {
        C(field, value);
        return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 field, Object value) {
        L(field, value);
        return this;
    }

    @Override
    public final K3.c_2 o() { return e(); }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof ValueMessage2) {
            mergeFrom((ValueMessage2)other);
            return this;
        } else {
            super.u(other);
            return this;
        }
    }

    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof ValueMessage2) {
            mergeFrom((ValueMessage2)other);
            return;
        } else {
            super.u(other);
            return;
        }
    }

    public final void parseAndMerge(K3.m_2 stream, K3.B1_2 registry) {
        try {
            ValueMessage2 parsed=null;
            try {
                // keeps the checked parse exception catchable below
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                parsed=(ValueMessage2)ValueMessage2.PARSER.a(stream, registry);
            } catch (InvalidProtocolBufferException error) {
                // Keeps the partly parsed message carried by the exception, so the finally block
                // can merge it before the error propagates.
                parsed=(ValueMessage2)error.j;
                throw error.f();
            } finally {
                // Runs on both paths. A full parse is merged, a failed parse merges what was read,
                // and a failure with no partial message merges nothing.
                if(parsed != null) { mergeFrom(parsed); }
            }
        } catch (Throwable thrown) {
            // Lets any checked exception reach the caller unwrapped, even though parseAndMerge
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final K3.c_2 n() { return build(); }

    @Override
    public final K3.a_2 s_3(K3.m_2 stream, K3.B1_2 extensionRegistry) {
        parseAndMerge(stream, extensionRegistry);
        return this;
    }

    @Override
    public final ValueMessage2 e() {
        ValueMessage2 result=new ValueMessage2(this);
        // -1 leaves the new message's required-field check to be computed on its first l() call.
        result.initState = -1;
        int from_bitField0_=bitField0_;
        int to_bitField0_=0;
        // For example, bitField0_ = 3, count = 4 and enabled = true give value 4, flag true and
        // bits 3. bitField0_ = 2 copies only the flag.
        if ((from_bitField0_ & 1) != 0) { to_bitField0_ |= 1;
                result.value=count;
        }
        if ((from_bitField0_ & 2) != 0) { to_bitField0_ |= 2;
                result.flag=enabled;
        }
        result.bits = to_bitField0_;
        J();
        return result;
    }

    public final void mergeFrom(ValueMessage2 other) {
        // Merging the default instance changes nothing, since none of its fields is set.
        if (other == ValueMessage2.DEFAULT_INSTANCE) { return;
        }
        // Unset fields in the source leave this builder's values alone.
        if (other.hasValue()) {
            bitField0_ |= 1;
            count = other.value;
            K();
        }
        if (other.hasFlag()) {
            bitField0_ |= 2;
            enabled = other.flag;
            K();
        }
        H(other.l);
        K();
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
