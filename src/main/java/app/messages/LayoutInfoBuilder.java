/*
 * Accumulates one optional int, held in vehicleId with presence bit 1 of bitField0, and turns it
 * into LayoutInfo messages. Values arrive through mergeFrom, which copies a set value from another
 * LayoutInfo, or through parseAndMerge, which decodes a stream with LayoutInfo.PARSER and merges
 * the result the same way. e() and o() copy the value and presence bit into a new message without
 * any check, while build() and n() reject a message whose l() check fails. The t, u, h and s_3
 * overrides all lead into mergeFrom or parseAndMerge.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


public final class LayoutInfoBuilder extends K3.F1_2 {
    /**
     * Bit 1 records that vehicleId was set; no other bit is read or written by this builder.
     */
    public int bitField0;
    public int vehicleId;

    public LayoutInfoBuilder() {
        super(null);
        LayoutInfo layoutInfo = LayoutInfo.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 m) {
        // Replaces m and then calls K before returning this same builder, so calls can be chained.
        this.m = m;
        K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 fieldAccessTable = FileServiceDescriptors.handleFields;
        // The same static table is registered with both classes on every call and then handed to
        // the caller.
        fieldAccessTable.c(LayoutInfo.class, LayoutInfoBuilder.class);
        return fieldAccessTable;
    }

    @Override
    public final LayoutInfo e() {
        LayoutInfo layoutInfo = new LayoutInfo(this);
        // -1 leaves the initialization check not yet computed.
        layoutInfo.memoizedIsInitialized = -1;
        // The message's presence bits are rebuilt from the builder: with bitField0 = 1 and
        // vehicleId = 42 the message gets value 42 and bitField0 1, but with bit 1 clear it gets
        // bitField0 0 and value is not assigned.
        int i = 1;
        if ((this.bitField0 & 1) != 0) {
            layoutInfo.value = this.vehicleId;
        } else {
            i = 0;
        }
        layoutInfo.bitField0 = i;
        J();
        return layoutInfo;
    }

    public final void mergeFrom(LayoutInfo layoutInfo) {
        // This is an identity check, so merging the shared default instance does nothing, and the
        // source's l is not passed to H either.
        if (layoutInfo == LayoutInfo.DEFAULT_INSTANCE) {
            return;
        }
        // Only a set value overwrites vehicleId; an unset one leaves the builder's current value
        // and bit as they were.
        if (layoutInfo.hasValue()) {
            int i = layoutInfo.value;
            this.bitField0 |= 1;
            this.vehicleId = i;
            K();
        }
        H(layoutInfo.l);
        K();
    }

    public final void parseAndMerge(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        try {
            LayoutInfo layoutInfo = null;
            LayoutInfo layoutInfo2;
            try {
                try {
                    layoutInfo2 = (LayoutInfo) LayoutInfo.PARSER.a(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    // The parser attaches what it had read before failing to the exception's j
                    // field, and it is kept here so the catch below can merge those partial fields
                    // before the error propagates.
                    layoutInfo = (LayoutInfo) e.j;
                    // unwrapIOException rethrows the underlying IOException when the parse failure
                    // wraps one, and otherwise the exception itself.
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                if (layoutInfo != null) {
                    mergeFrom(layoutInfo);
                }
                throw th;
            }
            mergeFrom(layoutInfo2);
        } catch (Throwable thrown) {
            // Checked exceptions pass through unwrapped because rethrow hides them from the
            // compiler.
            throw rethrow(thrown);
        }
    }

    @Override
    public final K3.c_2 b() {
        return LayoutInfo.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.g2_2 build() {
        LayoutInfo layoutInfo = e();
        // Unlike e() and o(), build() and n() refuse a message whose l() check fails and throw
        // what K3.a_2.y returns.
        if (!layoutInfo.l()) {
            throw K3.a_2.y(layoutInfo);
        }
        return layoutInfo;
    }

    @Override
    public final Object clone() {
        return (LayoutInfoBuilder) D();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        parseAndMerge(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final K3.i1_2 j() {
        return FileServiceDescriptors.handleType;
    }

    @Override
    public final boolean l() {
        // The builder reports ready only once vehicleId has been set, whether by mergeFrom or by
        // parsing.
        return (this.bitField0 & 1) != 0;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 fieldDescriptor, Object value) {
        C(fieldDescriptor, value);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        LayoutInfo layoutInfo = e();
        if (!layoutInfo.l()) {
            throw K3.a_2.y(layoutInfo);
        }
        return layoutInfo;
    }

    @Override
    public final K3.c_2 o() {
        return e();
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        parseAndMerge(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final K3.a_2 t(K3.c_2 message) {
        // LayoutInfo sources take the field-by-field mergeFrom path; any other message goes to the
        // superclass u.
        if (message instanceof LayoutInfo) {
            mergeFrom((LayoutInfo) message);
            return this;
        }
        super.u(message);
        return this;
    }

    @Override
    public final void u(K3.c_2 message) {
        if (message instanceof LayoutInfo) {
            mergeFrom((LayoutInfo) message);
            return;
        }
        super.u(message);
    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknownFieldSet) {
        H(unknownFieldSet);
        return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 fieldDescriptor, Object value) {
        L(fieldDescriptor, value);
        return this;
    }

    public LayoutInfoBuilder(C3.d_2 builderParent) {
        super(builderParent);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the original Throwable escape unchanged; callers write throw
        // rethrow(...) so the compiler sees a throw, though this method never returns.
        throw (T) thrown;
    }
}
