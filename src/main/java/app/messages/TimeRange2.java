/*
 * Holds a name string and start and end long values, each present only when its bit in bitField is
 * set. Sizing, writing, equals and hashCode go over them in field order 1 to 3. The name may be
 * stored as a String or a K3.j_2 and is converted on read by getName. Size and hash are memoized
 * in k and j, and l() has no required field to check.
 */
package app.messages;

import java.io.IOException;
import java.io.Serializable;


public final class TimeRange2 extends K3.T1_2
{
    public static final TimeRange2 defaultInstance = new TimeRange2();
    public static final TimeRange2Parser parser         = new TimeRange2Parser();

    /**
     * Bit 0x1 marks name, 0x2 start and 0x4 end; name has no has-method, so the code tests 0x1
     * directly.
     */
    public int bitField;
    public long start;
    public long end;
    public byte memoizedIsInitialized;
    public volatile Serializable name;

    public TimeRange2() {
        memoizedIsInitialized = -1;
        name = "";
    }

    public TimeRange2(K3.F1_2 builder) {
        super(builder);
    }

    public final String getName()
    {
        // A K3.j_2 value is turned into a String by n() and cached back only when k() returns
        // true.
        Serializable reference = name;
        if ((reference instanceof String)) {
            return (String)reference;
        }
        K3.j_2 reference_bytes = (K3.j_2)reference;
        String bytesAsString = reference_bytes.n();
        if (reference_bytes.k()) {
            name = bytesAsString;
        }
        return bytesAsString;
    }

    public final boolean hasStart()  { return (bitField & 0x0002) != 0; }

    public final boolean hasEnd()    { return (bitField & 0x0004) != 0; }

    @Override
    public final TimeRange2Builder c() {
        if( this == defaultInstance )
            return new TimeRange2Builder();

        TimeRange2Builder builder = new TimeRange2Builder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final int a()
    {
        int size = this.k;
        // -1 means not yet sized; the total, including l.a(), is then stored in k for later calls.
        if( size != -1 ) return size;

        size = 0;

        if( (bitField & 0x1) != 0 )
            size += K3.T1_2.t( 1,   name );

        // start and end are sized with B and written with a0 in f(), so the size matches what is
        // written.
        if( hasStart() )
            size += K3.n_2.B( 2,  start );

        if( hasEnd() )
            size += K3.n_2.B( 3,       end );

        this.k = l.a() + size;

        return this.k;
    }

    @Override
    public final K3.c_2 b() { return defaultInstance; }

    @Override
    public final K3.B2_2 d() { return l; }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj == this)
            return true;

        if (!(obj instanceof TimeRange2))
            return super.equals(obj);

        TimeRange2 mesg = (TimeRange2) obj;

        // Masking both sides with 0x1 compares name presence as the values 0 or 1.
        if ( (bitField & 0x1) != (mesg.bitField & 0x1) )
            return false;

        if( (bitField & 0x1) != 0
            && !getName().equals( mesg.getName() ) )
            return false;

        if ( hasStart() != mesg.hasStart() )
            return false;

        if ( hasStart() && start != mesg.start )
            return false;

        if ( hasEnd() != mesg.hasEnd() )
            return false;

        if ( hasEnd() && end != mesg.end )
            return false;

        return l.equals(mesg.l);
    }

    @Override
    public final void f(K3.n_2 stream)
            throws IOException
    {
        if( (bitField & 0x1) != 0 )
            K3.T1_2.B( stream, 1,   name );

        if( hasStart() )
            stream.a0( 2,  start );

        if( hasEnd() )
            stream.a0( 3,       end );

        l.f(stream);
    }

    @Override
    public final int hashCode()
    {
        int signature = j;
        if (signature != 0)
            return signature;

        // The seed is the descriptor hash plus 779; a final hash of 0 is recomputed on each call
        // because 0 marks the cache as empty.
        int result = (FileServiceDescriptors.quotaType.hashCode() + 779);

        if( (bitField & 0x1) != 0 )
            result = HashCombiner.combine(result, 37, 1, 53) + getName().hashCode();

        if( hasStart() )
            result = HashCombiner.combine(result, 37, 2, 53)
                + K3.Y1_2.b( start );

        if( hasEnd() )
            result = HashCombiner.combine(result, 37, 3, 53)
                + K3.Y1_2.b( end      );

        result = 29 * result + l.hashCode();
        j = result;

        return result;
    }

    @Override
    public final boolean l() {
        byte initialized = memoizedIsInitialized;

        if ((initialized == 1))
            return true;

        if ((initialized == 0))
            return false;

        // No field is required, so from the unchecked state this stores 1 and returns true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final K3.a_2 o() { return defaultInstance.c(); }

    @Override
    public final K3.a_2 q() {
        return c();
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 table = FileServiceDescriptors.quotaFields;
        table.c(TimeRange2.class, TimeRange2Builder.class);
        return table;
    }

    @Override
    public final K3.a_2 y(
            C3.d_2 parent)
    {
        TimeRange2Builder builder = new TimeRange2Builder(parent);
        // The builder bound to the parent starts with an empty name.
        builder.name = "";
        return builder;
    }
}
