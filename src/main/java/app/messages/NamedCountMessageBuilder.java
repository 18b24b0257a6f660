/*
 * Builds NamedCountMessage values from two ints and a label, with bitField0_ recording which were
 * set: 0x1 means firstNumber goes to count_, 0x2 means secondNumber goes to level_, and 0x4 covers
 * the label. mergeFrom copies the set fields of another message, and parseAndMerge parses input
 * and merges the result, including a partial result when parsing fails. e() turns the state into a
 * message, and build() and n() additionally require that message's l(). Unlike the other builders,
 * l() here demands all three bits.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class NamedCountMessageBuilder extends K3.F1_2
{
    /**
     * e() copies this to count_ only while bit 0x1 is set; plain assignment does not set the bit.
     */
    public int firstNumber;
    /**
     * e() copies this to level_ only while bit 0x2 is set.
     */
    public int secondNumber;
    /**
     * Starts as "" in the no-argument constructor and is copied by e() whatever the bits say.
     */
    public Serializable label;
    /**
     * Presence bits: 0x1 for firstNumber, 0x2 for secondNumber and 0x4 for label.
     */
    public int bitField0_;

    public NamedCountMessageBuilder() {
        super(null);
        this.label = "";
        NamedCountMessage defaultInstance = NamedCountMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.a_2 B(final K3.B2_2 m) {
        this.m = m;
        this.K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        final K3.S1_2 table = StructureSchema.materialLinkRequestFields;
        table.c(NamedCountMessage.class, NamedCountMessageBuilder.class);
        return table;
    }

  

    @Override
    public final NamedCountMessage e() {
        // Only numbers whose bits are set are copied, and the message gets the same bits. For
        // bitField0_ = 0x6, level_ and the label bit carry over, count_ is not assigned, and the
        // message's bits are 0x6.
        final NamedCountMessage message = new NamedCountMessage(this);
        message.memoizedIsInitialized = -1;
        int n = this.bitField0_;
        int n2 = 0;
        if ((n & 0x1) != 0x0) {
            message.count_ = this.firstNumber;
            n2 = 1;
        }
        if ((n & 0x2) != 0x0) {
            message.level_ = this.secondNumber;
            n2 |= 0x2;
        }
        if ((n & 0x4) != 0x0) {
            n2 |= 0x4;
        }
        // The label is copied whether or not bit 0x4 is set.
        message.label_ = this.label;
        message.bitField0_ = n2;
        this.J();
        return message;
    }

    public final void mergeFrom(final NamedCountMessage message) {
        // Merging the default instance is a no-op, including the H call.
        if (message == NamedCountMessage.DEFAULT_INSTANCE) {
            return;
        }
        // Set fields in the incoming message overwrite this builder's values and set their bits.
        // Bits 0x4 merged with a message holding count and level give 0x7.
        if (message.hasCount()) {
            final int count = message.count_;
            this.bitField0_ |= 0x1;
            this.firstNumber = count;
            this.K();
        }
        if (message.hasLevel()) {
            final int level = message.level_;
            this.bitField0_ |= 0x2;
            this.secondNumber = level;
            this.K();
        }
        if (message.hasLabel()) {
            this.bitField0_ |= 0x4;
            this.label = message.label_;
            this.K();
        }
        this.H(message.l);
        this.K();
    }

    public final void parseAndMerge(final K3.m_2 input, final K3.B1_2 extensionRegistry) {
        try {
            NamedCountMessage unfinishedMessage = null;
            NamedCountMessage parsedMessage;
            try {
                try {
                    // makes the checked catch below legal
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    parsedMessage = (NamedCountMessage)NamedCountMessage.PARSER.a(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    // The exception's partial message is kept so that its fields can be merged
                    // before rethrowing.
                    unfinishedMessage = (NamedCountMessage)e.j;
                    throw e.unwrapIOException();
                }
            }
            catch (Throwable e) {
                if (unfinishedMessage != null) {
                    // What was read before the failure stays merged into this builder.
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
        return NamedCountMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.g2_2 build() {
        final NamedCountMessage buildPartialInternal = this.e();
        // The built message must pass its own l(); otherwise the K3.a_2.y exception is thrown.
        if (!buildPartialInternal.l()) {
            throw K3.a_2.y(buildPartialInternal);
        }
        return buildPartialInternal;
    }

    @Override
    public final Object clone() {
        return (NamedCountMessageBuilder)this.D();
    }

    @Override
    public final K3.f2_2 h(final K3.m_2 codedInputStream, final K3.B1_2 extensionRegistry) {
        this.parseAndMerge(codedInputStream, extensionRegistry);
        return this;
    }


    @Override
    public final K3.i1_2 j() {
        return StructureSchema.materialLinkRequestDescriptor;
    }

    @Override
    public final K3.a_2 t(final K3.c_2 other) {
        if (other instanceof NamedCountMessage) {
            this.mergeFrom((NamedCountMessage)other);
            return this;
        }
        super.u(other);
        return this;
    }

    @Override
    public final boolean l() {
        final int bitField0_ = this.bitField0_;
        // All three bits must be set: bits 0x3 (label never merged) give false, and 0x7 gives
        // true. Values assigned straight to the public fields set no bits, so they do not count
        // here.
        return (bitField0_ & 0x1) != 0x0 && (bitField0_ & 0x2) != 0x0 && (bitField0_ & 0x4) != 0x0;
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
    public final K3.a_2 s_3(final K3.m_2 codedInputStream, final K3.B1_2 extensionRegistry) {
    	this.parseAndMerge(codedInputStream, extensionRegistry);
        return this;
    }



    @Override
    public final void u(final K3.c_2 other) {
        if (other instanceof NamedCountMessage) {
            this.mergeFrom((NamedCountMessage)other);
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
        final NamedCountMessage buildPartialInternal = this.e();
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

    public NamedCountMessageBuilder(final C3.d_2 builderParent) {
        super(builderParent);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
	}
}
