/*
 * Builds NestedMessage2 values that wrap one StructureInfo, held in firstPart with bit 0x1 of
 * bitField0_ marking it as set. mergeFrom either takes the incoming nested value or, when a
 * non-default value is already held, combines both through a StructureInfoBuilder. parseAndMerge
 * feeds parsed input, or a partial result on failure, into mergeFrom. e() copies the value into a
 * new message, and build() and n() also require that message's l(). The builder's own l() also
 * asks the held StructureInfo for its l().
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class NestedMessage2Builder extends K3.F1_2
{
    /**
     * l() reads a null value here as StructureInfo.defaultInstance.
     */
    public StructureInfo firstPart;
    public int bitField0_;

    public NestedMessage2Builder() {
        super(null);
        NestedMessage2 defaultInstance = NestedMessage2.DEFAULT_INSTANCE;
    }

    public NestedMessage2Builder(final C3.d_2 builderParent) {
        super(builderParent);
    }

    @Override
    public final K3.a_2 B(final K3.B2_2 m) {
        this.m = m;
        this.K();
        return this;
    }
    
    @Override
	public final K3.a_2 m(final K3.p1_2 field, final Object value) {
		this.C(field, value);
		return this;
	}
    @Override
	public final K3.a_2 z(final K3.p1_2 field, final Object value) {
		this.L(field, value);
		return this;
	}
    @Override
    public final K3.S1_2 G() {
        final K3.S1_2 table = ProjectDescriptors.projectRefFields;
        table.c(NestedMessage2.class, NestedMessage2Builder.class);
        return table;
    }

    @Override
    public final NestedMessage2 e() {
        final NestedMessage2 message = new NestedMessage2(this);
        message.memoizedIsInitialized = -1;
        
        int n = this.bitField0_;
        int n2 = 0;
        // Only a set bit moves firstPart into nested_. With the bit clear, the message's bits are
        // 0 and nested_ is not assigned here.
        if ((n & 0x1) != 0x0) {
        	n2 = 1;
            final StructureInfo nested = this.firstPart;

            message.nested_ = nested;
        }
        message.bitField0_ = n2;
        this.J();
        return message;
    }

    public final void mergeFrom(final NestedMessage2 message) {
        if (message == NestedMessage2.DEFAULT_INSTANCE) {
            // Merging the default instance changes nothing.
            return;
        }
        if (message.hasNested()) {
            final StructureInfo nested = message.getNested();
            // If nothing is held yet, or the held value is null or the default instance, the
            // incoming value simply replaces it.
            if ((this.bitField0_ & 0x1) != 0x0) {
                final StructureInfo firstPart = this.firstPart;
                if (firstPart != null) {
                    final StructureInfo defaultInstance = StructureInfo.defaultInstance;
                    if (firstPart != defaultInstance) {
                        // The existing value is merged first and the incoming value second into a
                        // fresh builder, and the built result replaces firstPart; neither input is
                        // edited.
                        final StructureInfoBuilder builder = defaultInstance.c();
                        builder.mergeRecord(firstPart);
                        builder.mergeRecord(nested);
                        this.firstPart = builder.e();
                    }
                    else {
						this.firstPart = nested;
                    }
                }
                else {
					this.firstPart = nested;
                }
            }
            else {
				this.firstPart = nested;
            }
            // The bit is set whether the value was replaced or combined.
            this.K();
            this.bitField0_ |= 0x1;
        }
        this.H(message.l);
        this.K();
    }

    public final void parseAndMerge(final K3.m_2 input, final K3.B1_2 extensionRegistry) {
        try {
            NestedMessage2 unfinishedMessage = null;
            NestedMessage2 parsedMessage;
            try {
                try {
                    // makes the checked catch below legal
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    parsedMessage = (NestedMessage2)NestedMessage2.PARSER.a(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    // The exception's partial message is kept so that its nested value can be
                    // merged before rethrowing.
                    unfinishedMessage = (NestedMessage2)e.j;
                    throw e.unwrapIOException();
                }
            }
            catch (Throwable e) {
                if (unfinishedMessage != null) {
                    // A partial result still reaches this builder, so the caller can inspect what
                    // was read.
                    this.mergeFrom(unfinishedMessage);
                }
                throw e;
            }
            this.mergeFrom(parsedMessage);
        }
        catch (Throwable undeclared) {
        	// Checked exceptions reach the caller unchanged.
        	throw rethrow(undeclared);
		}
    }

    @Override
    public final K3.c_2 b() {
        return NestedMessage2.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.g2_2 build() {
        final NestedMessage2 buildPartialInternal = this.e();
        // The built message must pass its own l(), or the K3.a_2.y exception is thrown.
        if (!buildPartialInternal.l()) {
            throw K3.a_2.y(buildPartialInternal);
        }
        return buildPartialInternal;
    }

    @Override
    public final Object clone() {
        return (NestedMessage2Builder)this.D();
    }

    @Override
    public final K3.f2_2 h(final K3.m_2 codedInputStream, final K3.B1_2 extensionRegistry) {
        this.parseAndMerge(codedInputStream, extensionRegistry);
        return this;
    }

    @Override
    public final K3.i1_2 j() {
        return ProjectDescriptors.projectRefDescriptor;
    }

    @Override
    public final K3.a_2 t(final K3.c_2 other) {
        if (other instanceof NestedMessage2) {
            this.mergeFrom((NestedMessage2)other);
            return this;
        }
        super.u(other);
        return this;
    }

    @Override
    public final boolean l() {
        final int bitField0_ = this.bitField0_;
        // Both conditions must hold: bit 0x1 is set, and the held StructureInfo (the default
        // instance when null) passes its own l(). A clear bit gives false without checking the
        // value.
        return (bitField0_ & 0x1) != 0x0 && (this.firstPart == null ? StructureInfo.defaultInstance : this.firstPart).l();
    }

    @Override
    public final K3.c_2 n() {
        final NestedMessage2 buildPartialInternal = this.e();
        if (buildPartialInternal.l()) {
            return buildPartialInternal;
        }
        throw K3.a_2.y(buildPartialInternal);
    }

    @Override
    public final K3.c_2 o() {
        // No l() check here.
        return this.e();
    }

    @Override
    public final K3.a_2 s_3(final K3.m_2 codedInputStream, final K3.B1_2 extensionRegistry) {
        this.parseAndMerge(codedInputStream, extensionRegistry);
        return this;
    }


    @Override
    public final void u(final K3.c_2 other) {
        if (other instanceof NestedMessage2) {
            this.mergeFrom((NestedMessage2)other);
            return;
        }
        super.u(other);
    }

    @Override
    public final K3.a_2 w(final K3.B2_2 unknownFields) {
        this.H(unknownFields);
        return this;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}
