/*
 * Accumulates the fields of PairListMessage: two optional ints, marked by bits 1 and 2 of
 * bitField0_, and a list of Detail items, where bit 4 records whether repeatedField_ is this
 * builder's own mutable copy. mergeFrom overwrites the ints that are present and appends items,
 * taking the incoming list as is when its own list is empty and copying before the first append
 * otherwise. e() wraps an owned list as unmodifiable and hands that same list to the new message;
 * build() and n() also throw through K3.a_2.y when the result fails isInitialized(). l() requires
 * every item to pass isInitialized(). When parsing fails, stream parsing merges what was read
 * before rethrowing.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;



import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PairListMessageBuilder extends K3.F1_2
{
    /**
     * Bit 1: firstValue_ set; bit 2: optionalField_ set; bit 4: repeatedField_ is owned here and
     * may be changed in place.
     */
    public int bitField0_;
    public int firstValue_;
    public int optionalField_;
    /**
     * Can be a list shared with a merged or built message, so it is changed in place only while
     * bit 4 is set.
     */
    public List repeatedField_;

    public PairListMessageBuilder()
    {
        super( null );
        // Starts as the shared empty list with bit 4 clear, so a merge replaces or copies it and
        // never writes to it.
        repeatedField_ = Collections.EMPTY_LIST;
        PairListMessage badinstance = PairListMessage.DEFAULT_INSTANCE;
    }

    public PairListMessageBuilder( C3.d_2 marker )
    {
        super( marker );
    }

    public final void mergeFrom( PairListMessage message )
    {
        if ( message == PairListMessage.DEFAULT_INSTANCE )
        {
            return;
        }
        // Each int that is present in the source overwrites the builder's value and sets its bit;
        // absent ones leave earlier values in place.
        if ( ( message.bitField0_ & 1 ) != 0 )
        {
            int firstval = message.firstValue;
            bitField0_ |= 1;
            firstValue_ = firstval;
            onChanged();
        }
        if ( message.hasSecondValue() )
        {
            int secondval = message.secondValue;
            bitField0_ |= 2;
            optionalField_ = secondval;
            onChanged();
        }
        if ( !message.items.isEmpty() )
        {
            if ( repeatedField_.isEmpty() )
            {
                // An empty builder list is replaced by the source's own list, not a copy, so
                // ownership is given up.
                repeatedField_ = message.items;
                // -5 has every bit set except 4, so e.g. 7 & -5 = 3 keeps both int bits and clears
                // only ownership.
                bitField0_ &= -5;
            }
            else
            {
                // bit 4 marks that the list is a private mutable copy
                if ( ( bitField0_ & 4 ) == 0 )
                {
                    // Copying first keeps a shared list, either the empty list or another
                    // message's items, from being changed by addAll.
                    repeatedField_ = new ArrayList( repeatedField_ );
                    bitField0_ |= 4;
                }
                // Items are appended after the existing ones; merging messages with 2 and then 3
                // items gives 5 in that order.
                repeatedField_.addAll( message.items );
            }
            onChanged();
        }
        H(message.l);
        onChanged();
    }

    public final void mergeFromStream( K3.m_2 stream, K3.B1_2 extensions )
    {
        try
        {
            PairListMessage partial = null;
            PairListMessage msg;
            try
            {
                try
                {
                    if ( false )
                    {
                        throw (InvalidProtocolBufferException) null;
                    }
                    msg = (PairListMessage) PairListMessage.PARSER.a( stream, extensions );
                }
                catch ( InvalidProtocolBufferException invalidprotocolbufferexception1 )
                {
                    // The exception's j is cast and kept in partial before rethrowing, so the
                    // outer handler can merge it.
                    partial = (PairListMessage) invalidprotocolbufferexception1.j;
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
                // The failure is rethrown after the merge, so the caller still sees it while the
                // builder keeps the merged fields.
                throw failure;
            }

            mergeFrom( msg );
        }
        catch ( Throwable undeclared )
        {
            // Checked exceptions are passed on through rethrow without being declared; the call
            // never returns.
            throw rethrow( undeclared );
        }
    }

    @Override
    public final K3.a_2 B( K3.B2_2 m )
    {
        this.m = m;
        onChanged();
        return this;
    }

    @Override
    public final boolean l()
    {
        // Each item is cast to Detail and checked; an empty list passes, and the int fields play
        // no part here.
        for ( int i = 0; i < repeatedField_.size(); i++ )
        {
            if ( !( (Detail) repeatedField_.get( i ) ).isInitialized() )
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public final K3.i1_2 j()
    {
        return StructureSchema.batchResultDescriptor;
    }
    
    private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T {
        // The cast is erased, so the same Throwable leaves unchanged.
        throw (T) thrown;
    }

    @Override
    public final K3.S1_2 G()
    {
        K3.S1_2 fieldaccesstable = StructureSchema.batchResultFields;
        fieldaccesstable.c( PairListMessage.class, PairListMessageBuilder.class );
        return fieldaccesstable;
    }

    @Override
    public final K3.c_2 b()
    {
        return PairListMessage.DEFAULT_INSTANCE;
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
        PairListMessage msg = buildPartial();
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
    public final PairListMessage e()
    {
        PairListMessage msg = new PairListMessage( this );
        // Reset to -1 so the new message runs its own initialization check.
        msg.memoizedIsInitialized = -1;
        int bitfield = bitField0_;
        int build = 0;
        if ( ( bitfield & 1 ) != 0 )
        {
            msg.firstValue = firstValue_;
            build = 1;
        }
        // Bit 2 maps to secondValue; e.g. bitField0_ = 6 gives build = 2, because bit 4 is never
        // copied into the message.
        if ( ( bitfield & 2 ) != 0 )
        {
            msg.secondValue = optionalField_;
            build |= 2;
        }
        // An owned list is wrapped unmodifiable and ownership is dropped, so a later merge copies
        // it before appending instead of altering the list the message now holds.
        if ( ( bitField0_ & 4 ) != 0 )
        {
            repeatedField_ = Collections.unmodifiableList( repeatedField_ );
            bitField0_ &= -5;
        }
        // The message receives the same list object the builder keeps, whether it came from a
        // merge or was just wrapped.
        msg.items = repeatedField_;
        msg.bitField0_ = build;
        onBuilt();
        return msg;
    }

    @Override
    public final K3.a_2 t( K3.c_2 msg )
    {
        if ( msg instanceof PairListMessage )
        {
            mergeFrom( (PairListMessage) msg );
            return this;
        }
        else
        {
            // Messages of another type fall back to the superclass u().
            super.u(msg);
            return this;
        }
    }

    @Override
    public final Object clone()
    {
        return (PairListMessageBuilder) D();
    }

    @Override
    public final K3.a_2 s_3( K3.m_2 stream, K3.B1_2 extensions )
    {
        // Both stream entry points, s_3 and h, go through mergeFromStream and return this builder.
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
        if ( message instanceof PairListMessage )
        {
            mergeFrom( (PairListMessage) message );
            return;
        }
        super.u(message);
    }

    @Override
    public final K3.c_2 n()
    {
        // Same check as build(): the result is returned only if it passes isInitialized().
        PairListMessage msg = buildPartial();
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
    public final K3.a_2 w( K3.B2_2 m )
    {
        H(m);
        return this;
    }

    @Override
    public final K3.a_2 z( K3.p1_2 fielddescriptor, Object value )
    {
        L( fielddescriptor, value );
        return this;
    }

    @Override
    public final K3.c_2 o()
    {
        return buildPartial();
    }
}
