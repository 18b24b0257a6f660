/*
 * Builds ValueMessage values holding a single int, with bit 0x1 of bitField0_ marking it as set.
 * mergeFrom copies a present value from another message, and parseAndMerge parses input and merges
 * the result, including a partial one when parsing fails. e() copies the state into a new message,
 * and build() and n() also reject a message that fails its l(). The builder's l() is true only
 * once the value has been set through a path that sets the bit.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class ValueMessageBuilder extends K3.F1_2
{
    /**
     * e() copies this to value_ only while bit 0x1 is set; assigning it directly does not set the
     * bit.
     */
    public int value;
    public int bitField0_;

    public ValueMessageBuilder() {
        super(null);
        ValueMessage defaultInstance = ValueMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.a_2 B(final K3.B2_2 m) {
        this.m = m;
        this.K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        final K3.S1_2 table = StructureSchema.structureListIdFields;
        table.c(ValueMessage.class, ValueMessageBuilder.class);
        return table;
    }

  
    @Override
    public final ValueMessage e() {
        final ValueMessage message = new ValueMessage(this);
        message.memoizedIsInitialized = (byte)-1;
        // n becomes the message's presence bits: 1 with value_ copied when the bit is set, and 0
        // with value_ unassigned otherwise. For bitField0_ = 0x1 and value = 7, the message gets
        // value_ = 7 and bits 1.
        int n = 1;
        if ((this.bitField0_ & 0x1) == 0x0) {
            n = 0;
        }
        else {
            message.value_ = this.value;
        }
        message.bitField0_ = n;
        this.J();
        return message;
    }

    public final void mergeFrom(final ValueMessage message) {
        // Merging the default instance changes nothing.
        if (message == ValueMessage.DEFAULT_INSTANCE) {
            return;
        }
        // A present incoming value overwrites this one and sets the bit. An absent one leaves both
        // alone, so merging a message without a value keeps value = 7.
        if (message.hasValue()) {
            final int value = message.value_;
            this.bitField0_ |= 0x1;
            this.value = value;
            this.K();
        }
        this.H(message.l);
        this.K();
    }

    public final void parseAndMerge(final K3.m_2 input, final K3.B1_2 extensionRegistry) {
        try {
            ValueMessage unfinishedMessage = null;
            ValueMessage parsedMessage;
            try {
                try {
                    // makes the checked catch below legal
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    parsedMessage = (ValueMessage)ValueMessage.PARSER.a(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    // The exception's partial message is kept so that it can be merged before
                    // rethrowing.
                    unfinishedMessage = (ValueMessage)e.j;
                    throw e.unwrapIOException();
                }
            }
            catch (Throwable e) {
                if (unfinishedMessage != null) {
                    // The value, if it was read before the failure, still lands in the builder.
                    this.mergeFrom(unfinishedMessage);
                }
                throw e;
            }
            // A throw from this merge does not take the partial-message path.
            this.mergeFrom(parsedMessage);
        }
        catch (Throwable undeclared) {
			// The original throwable, checked or not, reaches the caller.
			throw rethrow(undeclared);
		}
    }

    @Override
    public final K3.c_2 b() {
        return ValueMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.g2_2 build() {
        final ValueMessage buildPartialInternal = this.e();
        // The built message must pass its own l(), or the K3.a_2.y exception is thrown.
        if (!buildPartialInternal.l()) {
            throw K3.a_2.y(buildPartialInternal);
        }
        return buildPartialInternal;
    }

    @Override
    public final Object clone() {
        return (ValueMessageBuilder)this.D();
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
    public final K3.f2_2 h(final K3.m_2 codedInputStream, final K3.B1_2 extensionRegistry) {
        this.parseAndMerge(codedInputStream, extensionRegistry);
        return this;
    }

    @Override
    public final K3.i1_2 j() {
        return StructureSchema.structureListIdDescriptor;
    }

    @Override
    public final K3.a_2 t(final K3.c_2 other) {
        if (other instanceof ValueMessage) {
            this.mergeFrom((ValueMessage)other);
            return this;
        }
        // Messages of other types go to the superclass's u().
        super.u(other);
        return this;
    }

    @Override
    public final boolean l() {
        // The value must have been set through merging or parsing.
        return (this.bitField0_ & 0x1) != 0x0;
    }


    @Override
    public final K3.a_2 s_3(final K3.m_2 codedInputStream, final K3.B1_2 extensionRegistry) {
    	this.parseAndMerge(codedInputStream, extensionRegistry);
        return this;
    }


    @Override
    public final void u(final K3.c_2 other) {
        if (other instanceof ValueMessage) {
            this.mergeFrom((ValueMessage)other);
            return;
        }
        super.u(other);
    }

    @Override
    public final K3.a_2 w(final K3.B2_2 unknownFields) {
        this.H(unknownFields);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        final ValueMessage buildPartialInternal = this.e();
        if (buildPartialInternal.l()) {
            return buildPartialInternal;
        }
        throw K3.a_2.y(buildPartialInternal);
    }

    @Override
    public final K3.c_2 o() {
        // Returns the message with no l() check.
        return this.e();
    }

    public ValueMessageBuilder(final C3.d_2 builderParent) {
        super(builderParent);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
	}
}
