/*
 * Models a message with one optional nested RecordOptions field, whose presence is bit 1 of
 * bitField0_, alongside the inherited field l. The size method a() and the writer f() both test
 * that bit, so the nested field is counted and written only when it is set, and both then pass
 * control to l. equals and hashCode compare and mix the same presence bit and value, and hashCode
 * caches its result in j. l() requires the nested field to be present and itself initialized.
 * DEFAULT_INSTANCE and PARSER are created once when the class loads, and builders are produced by
 * c(), y() and o().
 */
package app.messages;

import app.messages.HashCombiner;

import java.io.IOException;

public final class ContainerMessage2 extends K3.T1_2
{
    /**
     * Bit value 1 records that inner_ was set; no other bit is read in this class.
     */
    public int bitField0_;
    public RecordOptions inner_;
    public byte memoizedIsInitialized;
    public static final ContainerMessage2 DEFAULT_INSTANCE;
    public static final ContainerMessage2Parser PARSER;
    
    static
    {
        DEFAULT_INSTANCE = new ContainerMessage2();
        PARSER = new ContainerMessage2Parser();
    }
    
    public final RecordOptions getInner()
    {
        // A null inner_ is reported as RecordOptions.DEFAULT_INSTANCE, so presence can only be
        // told through hasInner().
        return this.inner_ == null ? RecordOptions.DEFAULT_INSTANCE : this.inner_;
    }
    
    public final boolean hasInner()
    {
        return ( this.bitField0_ & 1 ) != 0;
    }
    
    public ContainerMessage2()
    {
        // -1 means the check in l() has not run yet; 1 and 0 cache its true and false results.
        this.memoizedIsInitialized = -1;
    }
    
    public ContainerMessage2( K3.F1_2 b )
    {
        super( b );
    }
    
    @Override
    public final int a()
    {
        int serializedSize = this.k;
        // Any value other than -1 in k is treated as already computed and returned without
        // recounting.
        if ( serializedSize != -1 )
        {
            return serializedSize;
        }
        int size = 0;
        if ( ( this.bitField0_ & 0x1 ) != 0x0 )
        {
            // Field number 1 is counted only when its presence bit is set, matching the write in
            // f().
            size += K3.n_2.C( 1, this.getInner() );
        }
        size += this.l.a();
        // Nothing in this class resets k, so later calls return the size as it was first computed.
        this.k = size;
        return size;
    }
    
    @Override
    public final void f( K3.n_2 stream ) throws IOException
    {
        // The same presence test as in a() keeps the bytes written in line with the size that a()
        // reports.
        if ( ( this.bitField0_ & 0x1 ) != 0x0 )
        {
            stream.writeMessage( 1, this.getInner() );
        }
        this.l.f( stream );
    }
    
    @Override
    public final ContainerMessage2Builder c()
    {
        // The default instance has nothing to copy, so it gets a fresh builder without a merge.
        if ( this == DEFAULT_INSTANCE )
        {
            return new ContainerMessage2Builder();
        }
        ContainerMessage2Builder child = new ContainerMessage2Builder();
        child.mergeFrom( this );
        return child;
    }
    
    @Override
    public final K3.S1_2 w()
    {
        K3.S1_2 fieldaccesstable = ProtocolDescriptors.messageFields9;
        fieldaccesstable.c( ContainerMessage2.class, ContainerMessage2Builder.class );
        return fieldaccesstable;
    }

    @Override
    public final K3.a_2 y( C3.d_2 marker )
    {
        return new ContainerMessage2Builder( marker );
    }

    @Override
    public final boolean equals( Object object )
    {
        if ( object == this )
        {
            return true;
        }
        
        if ( !( object instanceof ContainerMessage2 ) )
        {
            // Objects of other types go to the superclass comparison instead of being rejected
            // here.
            return super.equals( object );
        }
        
        ContainerMessage2 m = (ContainerMessage2) object;
        // Presence is compared first, so an unset field and a set field holding the default value
        // do not count as equal.
        if ( this.hasInner() != m.hasInner() )
        {
            return false;
        }
        if ( this.hasInner() && !this.getInner().equals( m.getInner() ) )
        {
            return false;
        }
        return this.l.equals( m.l );
    }

    @Override
    public final int hashCode()
    {
        int hash = this.j;
        // A cached 0 counts as "not computed", so a hash that really works out to 0 is recomputed
        // on every call.
        if ( hash != 0 )
        {
            return hash;
        }
        hash = 779;
        hash = hash + ProtocolDescriptors.messageType9.hashCode();
        if ( this.hasInner() )
        {
            // Field number 1 is mixed in only when present, which keeps the hash consistent with
            // equals ignoring an absent inner field.
            hash = HashCombiner.combine( hash, 37, 1, 53 ) + this.getInner().hashCode();
        }
        return this.j = hash * 29 + this.l.hashCode();
    }

    @Override
    public final K3.a_2 o()
    {
        // Starts from the default instance, so the builder is empty whatever this message holds.
        return DEFAULT_INSTANCE.toBuilder();
    }

    @Override
    public final K3.a_2 q()
    {
        // Builds from this message rather than from the default instance as o() does.
        return toBuilder();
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
        // A message without inner fails, and a present inner must pass its own isInitialized();
        // either failure is cached as 0.
        if ( !this.hasInner() )
        {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if ( !this.getInner().isInitialized() )
        {
            this.memoizedIsInitialized = 0;
            return false;
        }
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
