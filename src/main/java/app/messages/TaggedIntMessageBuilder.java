/*
 * Collects a single optional int for TaggedIntMessage: the builder keeps it in count_, with bit 1
 * of bitField0_ marking it set, while the message side reads and writes it as value. mergeFrom
 * copies a present value from another message, and mergeFromStream parses input with PARSER and
 * merges the result, or merges whatever was read before a failure and then rethrows. e() copies
 * count_ and its bit into a new message, and build() and n() also throw through K3.a_2.y when that
 * message fails isInitialized(). Other message types go to the superclass u().
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;



public final class TaggedIntMessageBuilder extends K3.F1_2
{
    /**
     * Only bit value 1 is used; it says count_ holds a merged or set value.
     */
    public int bitField0_;
    public int count_;

    public TaggedIntMessageBuilder()
    {
        super( null );
        TaggedIntMessage defaultinstance = TaggedIntMessage.DEFAULT_INSTANCE;
    }

    public TaggedIntMessageBuilder( C3.d_2 marker )
    {
        super( marker );
    }

    public final void mergeFrom( TaggedIntMessage message )
    {
        // The default instance carries nothing, so the merge stops before any state change or
        // onChanged() call.
        if ( message == TaggedIntMessage.DEFAULT_INSTANCE )
        {
            return;
        }
        // An absent value leaves count_ and its bit as they were; e.g. a builder holding 7 keeps
        // 7.
        if ( message.hasValue() )
        {
            int val = message.value;
            bitField0_ |= 1;
            count_ = val;
            onChanged();
        }
        // The source's l is passed to H whenever the source is not the default instance.
        H(message.l);
        onChanged();
    }

    public final void mergeFromStream( K3.m_2 stream, K3.B1_2 extensions )
    {
        try
        {
            TaggedIntMessage partial = null;
            TaggedIntMessage msg;
            try
            {
                try
                {
                    if ( false )
                    {
                        throw (InvalidProtocolBufferException) null;
                    }
                    msg = (TaggedIntMessage) TaggedIntMessage.PARSER.a( stream, extensions );
                }
                catch ( InvalidProtocolBufferException exc )
                {
                    // The exception's j is cast and held in partial before rethrowing, so the
                    // outer handler can merge it.
                    partial = (TaggedIntMessage) exc.j;
                    throw exc.unwrapIOException();
                }
            }
            catch ( Throwable failure )
            {
                // keep what was read before the failure
                if ( partial != null )
                {
                    mergeFrom( partial );
                }
                // The merge happens before this rethrow, so fields read before the failure stay in
                // the builder.
                throw failure;
            }
            
            mergeFrom( msg );
        }
        catch ( Throwable undeclared )
        {
            // rethrow sends checked exceptions on without declaring them and never returns
            // normally.
            throw rethrow( undeclared );
        }
    }

    @Override
    public final K3.a_2 B( K3.B2_2 fields )
    {
        this.m = fields;
        onChanged();
        return this;
    }

    @Override
    public final boolean l()
    {
        // True only after bit 1 has been set by a merge or a parse.
        return ( bitField0_ & 1 ) != 0;
    }

    @Override
    public final K3.i1_2 j()
    {
        return ProtocolDescriptors.messageType15;
    }
    
    
    private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T {
        // The erased cast leaves the Throwable unchanged.
        throw (T) thrown;
    }

    @Override
    public final K3.S1_2 G()
    {
        K3.S1_2 fieldaccesstable = ProtocolDescriptors.messageFields15;
        fieldaccesstable.c( TaggedIntMessage.class, TaggedIntMessageBuilder.class );
        return fieldaccesstable;
    }

    @Override
    public final K3.c_2 b()
    {
        return TaggedIntMessage.DEFAULT_INSTANCE;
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
        // Only a result that passes isInitialized() is returned; otherwise K3.a_2.y supplies the
        // exception to throw.
        TaggedIntMessage msg = buildPartial();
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
    public final TaggedIntMessage e()
    {
        TaggedIntMessage msg = new TaggedIntMessage( this );
        // Reset to -1 so the new message computes its own initialization state.
        msg.memoizedIsInitialized = -1;
        int bitfield = bitField0_;
        int build = 0;
        // count_ reaches the message only when bit 1 is set; otherwise value stays at the int
        // default and the message's bits are 0.
        if ( ( bitfield & 1 ) != 0 )
        {
            msg.value = count_;
            build = 1;
        }
        msg.bitField0_ = build;
        onBuilt();
        return msg;
    }

    @Override
    public final K3.a_2 t( K3.c_2 msg )
    {
        if ( msg instanceof TaggedIntMessage )
        {
            mergeFrom( (TaggedIntMessage) msg );
            return this;
        }
        else
        {
            // Non-matching message types are merged through the superclass u().
            super.u(msg);
            return this;
        }
    }

    @Override
    public final Object clone()
    {
        return (TaggedIntMessageBuilder) D();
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
    public final void u( K3.c_2 msg )
    {
        if ( msg instanceof TaggedIntMessage )
        {
            mergeFrom( (TaggedIntMessage) msg );
            return;
        }
        super.u(msg);
    }
    
    @Override
    public final K3.c_2 n()
    {
        // Same check as build(), with the result typed as K3.c_2.
        TaggedIntMessage msg = buildPartial();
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
    public final K3.a_2 w( K3.B2_2 fields )
    {
        H(fields);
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
