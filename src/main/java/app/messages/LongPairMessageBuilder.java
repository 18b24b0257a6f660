/*
 * Builds LongPairMessage values from two longs and a label, with bitField0_ recording which of
 * them were set (0x1 firstNumber, 0x2 secondNumber, 0x4 label). Values arrive through the public
 * fields, through mergeFrom from another message, or through parseAndMerge from parsed input. e()
 * copies the state into a new message, and build() and n() also require that message to pass its
 * l() check. t() and u() send messages of the same type to mergeFrom and hand any other message to
 * the superclass's u().
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class LongPairMessageBuilder extends K3.F1_2
{
    /**
     * e() copies this to timestamp_ only while bit 0x1 is set; assigning the field directly does
     * not set that bit.
     */
    public long firstNumber;
    /**
     * e() copies this to duration_ only while bit 0x2 is set.
     */
    public long secondNumber;
    public Serializable label;
    /**
     * Presence bits: 0x1 for firstNumber, 0x2 for secondNumber and 0x4 for label.
     */
    public int bitField0_;

    public LongPairMessageBuilder() {
        super(null);
        this.label = "";
        LongPairMessage defaultInstance = LongPairMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.a_2 B(final K3.B2_2 m) {
        this.m = m;
        this.K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        final K3.S1_2 table = ProtocolDescriptors.messageFields33;
        table.c(LongPairMessage.class, LongPairMessageBuilder.class);
        return table;
    }

 
    @Override
    public final LongPairMessage e() {
        // Each number moves into the message only if its bit is set, and the message receives the
        // same bits. For bitField0_ = 0x5, timestamp_ is copied, duration_ is not assigned, and
        // the message's bits are 0x5.
        final LongPairMessage message = new LongPairMessage(this);
        message.memoizedIsInitialized = -1;
        int n = this.bitField0_;
        int n2 = 0;
        if ((n & 0x1) != 0x0) {
            message.timestamp_ = this.firstNumber;
            n2 = 1;
        }
        if ((n & 0x2) != 0x0) {
            message.duration_ = this.secondNumber;
            n2 |= 0x2;
        }
        if ((n & 0x4) != 0x0) {
            n2 |= 0x4;
        }
        // The label is copied even when bit 0x4 is clear, so an unset label still carries the
        // builder's current value, "" after the no-argument constructor.
        message.label_ = this.label;
        message.bitField0_ = n2;
        this.J();
        return message;
    }

    public final void mergeFrom(final LongPairMessage message) {
        // Merging the default instance changes nothing, and the H call below is skipped as well.
        if (message == LongPairMessage.DEFAULT_INSTANCE) {
            return;
        }
        // Each field that is set in the incoming message overwrites this builder's value and sets
        // its bit, while unset fields leave the builder alone. Builder bits 0x1 merged with a
        // message that holds only a duration give bits 0x3, keeping firstNumber and replacing
        // secondNumber.
        if ((message.bitField0_ & 0x1) != 0x0) {
            final long timestamp = message.timestamp_;
            this.bitField0_ |= 0x1;
            this.firstNumber = timestamp;
            this.K();
        }
        if (message.hasDuration()) {
            final long duration = message.duration_;
            this.bitField0_ |= 0x2;
            this.secondNumber = duration;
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
            LongPairMessage unfinishedMessage = null;
            LongPairMessage parsedMessage;
            try {
                try {
                    // makes the checked catch below legal
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    parsedMessage = (LongPairMessage)LongPairMessage.PARSER.a(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    // The partial message carried by the exception is kept so that its fields can
                    // be merged before the error goes on.
                    unfinishedMessage = (LongPairMessage)e.j;
                    throw e.unwrapIOException();
                }
            }
            catch (Throwable e) {
                if (unfinishedMessage != null) {
                    // Fields read before the failure are merged, so a caller that catches the
                    // error still finds them in the builder.
                    this.mergeFrom(unfinishedMessage);
                }
                throw e;
            }
            // This merge sits outside the inner catch blocks, so a throw from it does not go
            // through the partial-message path.
            this.mergeFrom(parsedMessage);
        }
        catch (Throwable undeclared) {
			// Checked exceptions, such as the IOException from unwrapIOException, reach the caller
			// unchanged.
			throw rethrow(undeclared);
		}
    }

    @Override
    public final K3.c_2 b() {
        return LongPairMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.g2_2 build() {
        final LongPairMessage buildPartialInternal = this.e();
        // If the built message fails its own l() check, the exception from K3.a_2.y is thrown
        // instead of returning the message.
        if (!buildPartialInternal.l()) {
            throw K3.a_2.y(buildPartialInternal);
        }
        return buildPartialInternal;
    }

    @Override
    public final Object clone() {
        return (LongPairMessageBuilder)this.D();
    }

    @Override
    public final K3.f2_2 h(final K3.m_2 codedInputStream, final K3.B1_2 extensionRegistry) {
        this.parseAndMerge(codedInputStream, extensionRegistry);
        return this;
    }

    @Override
    public final K3.i1_2 j() {
        return ProtocolDescriptors.messageType33;
    }

    @Override
    public final K3.a_2 t(final K3.c_2 other) {
        if (other instanceof LongPairMessage) {
            this.mergeFrom((LongPairMessage)other);
            return this;
        }
        super.u(other);
        return this;
    }

    @Override
    public final boolean l() {
        // No field is required, so the builder's own check is always true.
        return true;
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
        if (other instanceof LongPairMessage) {
            this.mergeFrom((LongPairMessage)other);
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
    public final K3.a_2 m(final K3.p1_2 field, final Object value) {
    	this.C(field, value);
    	return this;
    }

    @Override
    public final K3.c_2 n() {
        final LongPairMessage buildPartialInternal = this.e();
        if (buildPartialInternal.l()) {
            return buildPartialInternal;
        }
        throw K3.a_2.y(buildPartialInternal);
    }

    @Override
    public final K3.c_2 o() {
        // Returns the message without the l() check that build() and n() perform.
        return this.e();
    }

    public LongPairMessageBuilder(final C3.d_2 builderParent) {
        super(builderParent);
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
	}
}
