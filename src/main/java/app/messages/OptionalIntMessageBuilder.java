/*
 * Accumulates one optional int for OptionalIntMessage, held in value_, with bit 1 of bitField0_
 * marking it as set. Values arrive through mergeFrom from another message, through mergeFromStream
 * from parsed input, or through the descriptor-based methods m and z. e() copies only the set
 * field into a new message, and build() and n() also throw through K3.a_2.y when that message
 * fails isInitialized(). Messages of other types go to the superclass u(). When parsing fails,
 * mergeFromStream first merges whatever was read and then rethrows.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;



public final class OptionalIntMessageBuilder extends K3.F1_2
{
    /**
     * Bit value 1 records that value_ was set; e() carries only this bit into the built message.
     */
    public int bitField0_;
    public int value_;

    public OptionalIntMessageBuilder()
    {
        super( null );
        OptionalIntMessage defaultinstance = OptionalIntMessage.DEFAULT_INSTANCE;
    }

    public OptionalIntMessageBuilder( C3.d_2 marker )
    {
        super( marker );
    }

    public final void mergeFrom( OptionalIntMessage message )
    {
        // Merging the default instance adds nothing, so the method returns before touching state
        // or calling onChanged().
        if ( message == OptionalIntMessage.DEFAULT_INSTANCE )
        {
            return;
        }
        // Only a present value overwrites value_; e.g. a builder holding 5 keeps 5 after merging a
        // message with no value.
        if ( message.hasValue() )
        {
            int val = message.value;
            bitField0_ |= 1;
            value_ = val;
            onChanged();
        }
        // The other message's l is passed to H in every non-default merge, even when no value was
        // present.
        H(message.l);
        onChanged();
    }

    public final void mergeFromStream( K3.m_2 stream, K3.B1_2 extensions )
    {
        try
        {
            OptionalIntMessage partial = null;
            OptionalIntMessage msg;
            try
            {
                try
                {
                    if ( false )
                    {
                        throw (InvalidProtocolBufferException) null;
                    }
                    // Only a parse that succeeds reaches the merge of msg below; any failure skips
                    // it.
                    msg = (OptionalIntMessage) OptionalIntMessage.PARSER.a( stream, extensions );
                }
                catch ( InvalidProtocolBufferException invalidprotocolbufferexception1 )
                {
                    // The exception's j is cast and kept in partial before rethrowing, so the
                    // outer handler can merge it.
                    partial = (OptionalIntMessage) invalidprotocolbufferexception1.j;
                    throw invalidprotocolbufferexception1.unwrapIOException();
                }
            }
            catch ( Throwable failure )
            {
                // keep what was read before the failure
                if ( partial != null )
                {
                    mergeFrom( partial );
                }
                // The failure is rethrown after the merge, so the caller still sees the error
                // while the builder keeps the merged fields.
                throw failure;
            }

            mergeFrom( msg );
        }
        catch ( Throwable undeclared )
        {
            // rethrow lets checked exceptions leave a method that declares none; it never returns,
            // and the throw keyword only satisfies the compiler.
            throw rethrow( undeclared );
        }
    }

    @Override
    public final K3.a_2 B( K3.B2_2 unknownfields )
    {
        this.m = unknownfields;
        onChanged();
        return this;
    }

    @Override
    public final boolean l()
    {
        // True only once bit 1 is set, whether by a merge or by a parse.
        return ( bitField0_ & 1 ) != 0;
    }

    @Override
    public final K3.i1_2 j()
    {
        return StructureSchema.structureListIdRequestDescriptor;
    }
    
    private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T {
        // The cast to T is unchecked and erased at runtime, so the same Throwable is thrown
        // whatever its type.
        throw (T) thrown;
    }

    @Override
    public final K3.S1_2 G()
    {
        K3.S1_2 table = StructureSchema.structureListIdRequestFields;
        table.c( OptionalIntMessage.class, OptionalIntMessageBuilder.class );
        return table;
    }

    @Override
    public final K3.c_2 b()
    {
        return OptionalIntMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.a_2 m( K3.p1_2 fielddescriptor, Object obj )
    {
        C( fielddescriptor, obj );
        return this;
    }

    @Override
    public final K3.g2_2 build()
    {
        // The partial result is returned only if it passes isInitialized(); otherwise K3.a_2.y
        // supplies the exception to throw.
        OptionalIntMessage msg = buildPartial();
        if ( !msg.isInitialized() )
        {
            throw K3.a_2.y( msg );
        }
        else
        {
            return msg;
        }
    }

    @Override
    public final OptionalIntMessage e()
    {
        OptionalIntMessage msg = new OptionalIntMessage( this );
        // Reset to -1 so the new message runs its own initialization check instead of relying on a
        // cached answer.
        msg.memoizedIsInitialized = -1;
        int bitfield = bitField0_;
        int build = 0;
        // Only set fields are copied; e.g. bitField0_ = 0 gives a message whose bitField0_ is 0
        // and whose value stays at the int default.
        if ( ( bitfield & 1 ) != 0 )
        {
            msg.value = value_;
            build = 1;
        }
        msg.bitField0_ = build;
        onBuilt();
        return msg;
    }

    @Override
    public final K3.a_2 t( K3.c_2 mesglite )
    {
        if ( mesglite instanceof OptionalIntMessage )
        {
            mergeFrom( (OptionalIntMessage) mesglite );
            return this;
        }
        else
        {
            // Messages of another type fall back to the superclass u(); the builder is still
            // returned for chaining.
            super.u(mesglite);
            return this;
        }
    }

    @Override
    public final Object clone()
    {
        return (OptionalIntMessageBuilder) D();
    }

    @Override
    public final K3.a_2 s_3( K3.m_2 stream, K3.B1_2 extensions )
    {
        // Both stream entry points, s_3 and h, share mergeFromStream and return this builder.
        mergeFromStream( stream, extensions );
        return this;
    }

    @Override
    public final K3.f2_2 h( K3.m_2 stream, K3.B1_2 extensions )
    {
        mergeFromStream( stream, extensions );
        return this;
    }

    @Override
    public final void u( K3.c_2 message )
    {
        if ( message instanceof OptionalIntMessage )
        {
            mergeFrom( (OptionalIntMessage) message );
            return;
        }
        super.u(message);
    }

    @Override
    public final K3.c_2 n()
    {
        // Same check as build(), with the result typed as K3.c_2.
        OptionalIntMessage msg = buildPartial();
        if ( !msg.isInitialized() )
        {
            throw K3.a_2.y( msg );
        }
        else
        {
            return msg;
        }

    }

    @Override
    public final K3.a_2 w( K3.B2_2 unknownfields )
    {
        H(unknownfields);
        return this;
    }

    @Override
    public final K3.a_2 z( K3.p1_2 fielddescriptor, Object obj )
    {
        L( fielddescriptor, obj );
        return this;
    }

    @Override
    public final K3.c_2 o()
    {
        return buildPartial();
    }

}
