/*
 * Models a message with two long fields and one boolean field, each marked by its own bit in
 * bitField0_ (1 for seconds_, 2 for nanos_, 4 for flag_), alongside the inherited field l. a()
 * adds up the sizes of the set fields and l and caches the total in k, and f() writes the same set
 * fields in the order 1, 2, 3 and then l. equals and hashCode test presence and value field by
 * field, and hashCode caches its result in j. l() requires seconds and nanos to be present and
 * ignores the flag. DEFAULT_INSTANCE and PARSER are created once when the class loads.
 */
package app.messages;

import app.messages.HashCombiner;

import java.io.IOException;

public final class TimeRange extends K3.T1_2 
{
    /**
     * Bit 1 marks seconds_, bit 2 nanos_ and bit 4 flag_ as set.
     */
    public int bitField0_;
    public long seconds_;
    public long nanos_;
    public boolean flag_;
    public byte memoizedIsInitialized;
    public static final TimeRange DEFAULT_INSTANCE;
    public static final TimeRangeParser PARSER;

    static
    {
        DEFAULT_INSTANCE = new TimeRange();
        PARSER = new TimeRangeParser();
    }
    
    public final boolean hasFlag()
    {
        return ( bitField0_ & 0x4 ) != 0;
    }
    
    public final boolean hasNanos()
    {
        return ( bitField0_ & 0x2 ) != 0;
    }
    
    public final boolean hasSeconds()
    {
        return ( bitField0_ & 0x1 ) != 0;
    }
    
    public TimeRange()
    {
        // -1 means l() has not checked this message yet; 1 and 0 cache its results.
        memoizedIsInitialized = -1;
    }
    
    public TimeRange( K3.F1_2 builder )
    {
        super( builder );
    }
    
    @Override
    public final int a()
    {
        int size = this.k;
        // Any value other than -1 in k is treated as the finished size.
        if ( size != -1 )
        {
            return size;
        }
        int total = 0;
        if ( ( bitField0_ & 0x1 ) != 0 )
        {
            // The first field assigns total instead of adding to it, since total is still 0 at
            // this point.
            total = K3.n_2.B( 1, seconds_ );
        }
        if ( ( bitField0_ & 0x2 ) != 0 )
        {
            total = total + K3.n_2.B( 2, nanos_ );
        }
        if ( ( bitField0_ & 0x4 ) != 0 )
        {
            // The boolean's size is found from field number 3 alone; flag_'s value is not passed.
            total = total + K3.n_2.v( 3 );
        }
        // The sum, including l, is stored in k so later calls return early.
        this.k = total = total + this.l.a();
        return total;
    }
    
    @Override
    public final void f( K3.n_2 stream ) throws IOException
    {
        // Set fields are written in the order 1, 2, 3, the same fields that a() counted.
        if ( ( bitField0_ & 0x1 ) != 0 )
        {
            stream.a0( 1, seconds_ );
        }
        if ( ( bitField0_ & 0x2 ) != 0 )
        {
            stream.a0( 2, nanos_ );
        }
        if ( ( bitField0_ & 0x4 ) != 0 )
        {
            stream.L( 3, flag_ );
        }
        this.l.f( stream );
    }
    
    @Override
    public final TimeRangeBuilder c()
    {
        // The default instance has nothing to copy, so it gets a fresh builder without a merge.
        if ( this == DEFAULT_INSTANCE )
        {
            return new TimeRangeBuilder();
        }
        TimeRangeBuilder child = new TimeRangeBuilder();
        child.mergeFrom( this );
        return child;
    }
    
    @Override
    public final K3.S1_2 w()
    {
        K3.S1_2 fieldaccesstable = ProtocolDescriptors.messageFields43;
        fieldaccesstable.c( TimeRange.class, TimeRangeBuilder.class );
        return fieldaccesstable;
    }
    
    @Override
    public final boolean equals( Object object )
    {
        if ( object == this )
        {
            return true;
        }
        
        if ( !( object instanceof TimeRange ) )
        {
            // Other types are handed to the superclass comparison.
            return super.equals( object );
        }
        
        TimeRange msg = (TimeRange) object;
        // Each field is compared by presence first and by value only when present, so an unset
        // field's stored value never affects the result.
        if ( this.hasSeconds() != msg.hasSeconds() )
        {
            return false;
        }
        if ( this.hasSeconds() && seconds_ != msg.seconds_ )
        {
            return false;
        }
        if ( this.hasNanos() != msg.hasNanos() )
        {
            return false;
        }
        if ( this.hasNanos() && this.nanos_ != msg.nanos_ )
        {
            return false;
        }
        if ( this.hasFlag() != msg.hasFlag() )
        {
            return false;
        }
        if ( this.hasFlag() && flag_ != msg.flag_ )
        {
            return false;
        }
        return this.l.equals( msg.l );
    }

    @Override
    public final int hashCode()
    {
        int code = this.j;
        // 0 means "not computed", so a hash that works out to 0 is recomputed on every call.
        if ( code != 0 )
        {
            return code;
        }
        code = 779;
        code = code + ProtocolDescriptors.messageType43.hashCode();
        if ( this.hasSeconds() )
        {
            // Field numbers 1, 2 and 3 go to HashCombiner for their fields, each only when
            // present, in line with equals.
            code = HashCombiner.combine( code, 37, 1, 53 ) + K3.Y1_2.b( seconds_ );
        }
        if ( this.hasNanos() )
        {
            code = HashCombiner.combine( code, 37, 2, 53 ) + K3.Y1_2.b( nanos_ );
        }
        if ( this.hasFlag() )
        {
            code = HashCombiner.combine( code, 37, 3, 53 ) + K3.Y1_2.a( flag_ );
        }
        return this.j = code * 29 + this.l.hashCode();
    }

    @Override
    public final K3.a_2 y( C3.d_2 marker )
    {
        return new TimeRangeBuilder( marker );
    }

    @Override
    public final K3.a_2 o()
    {
        // Starts from the default instance, unlike q(), which builds from this message.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final K3.a_2 q()
    {
        return this.toBuilder();
    }

    @Override
    public final boolean l()
    {
        final byte isInitialized = this.memoizedIsInitialized;
        if ( isInitialized == 1 )
        {
            return true;
        }
        if ( isInitialized == 0 )
        {
            return false;
        }
        // Missing seconds or nanos fails the check; e.g. bitField0_ = 5 has seconds and flag but
        // no nanos, so the result is false and cached as 0.
        if ( !this.hasSeconds() )
        {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if ( !this.hasNanos() )
        {
            this.memoizedIsInitialized = 0;
            return false;
        }
        // Caches success so later calls return at once.
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final K3.B2_2 d()
    {
        return this.l;
    }

    @Override
    public final K3.c_2 b()
    {
        return DEFAULT_INSTANCE;
    }
}
