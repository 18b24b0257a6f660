/*
 * Holds a pair of int fields, start (field 1) and end (field 2), flagged by bits 1 and 2 of
 * presence. a() and f() handle each field only when its bit is set, then handle l. a() stores its
 * total in k, hashCode() stores its result in j, and l() stores its answer in initState, so each
 * is worked out once. l() treats both fields as required.
 */
package app.messages;

import C3.d_2;
import K3.B2_2;
import K3.F1_2;
import K3.S1_2;
import K3.T1_2;
import K3.a_2;
import K3.c_2;
import K3.n_2;

import java.io.IOException;

public final class RangeInfo extends T1_2
{

    public RangeInfo(F1_2 builder)
    {
        super(builder);
    }

    public RangeInfo()
    {
        initState = -1;
    }

    public final boolean hasStart()
    {
        return (presence & 1) != 0;
    }

    public final boolean hasEnd()
    {
        return (presence & 2) != 0;
    }

    @Override
    public final RangeInfoBuilder c()
    {
        // The default instance gets a blank builder; otherwise the builder is filled from this
        // message with mergeFrom.
        if(this == RangeInfo.DEFAULT_INSTANCE)
            return new RangeInfoBuilder();
        RangeInfoBuilder builder = new RangeInfoBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final a_2 y(d_2 parent)
    {
        return new RangeInfoBuilder(parent);
    }

    @Override
    public final int a()
    {
        // A k of -1 means no size is cached; a stored total is returned directly.
        int size = k;
        if(size != -1)
            return size;
        size = 0;
        if((presence & 1) != 0)
            size += n_2.z(1, start);
        if((presence & 2) != 0)
            size += n_2.z(2, end);
        size += l.a();
        k = size;
        return size;
    }

    @Override
    public final c_2 b()
    {
        return RangeInfo.DEFAULT_INSTANCE;
    }

    @Override
    public final B2_2 d()
    {
        return l;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if(obj == this)
            return true;
        if(!(obj instanceof RangeInfo))
            return super.equals(obj);
        RangeInfo other = (RangeInfo)obj;
        // A message with start set never equals one without it, whatever values the two hold.
        if(hasStart() != other.hasStart())
            return false;
        if(hasStart() && start != other.start)
            return false;
        if(hasEnd() != other.hasEnd())
            return false;
        if(hasEnd() && end != other.end)
            return false;
        if(!l.equals(other.l))
            return false;
        else
            return true;
    }

    @Override
    public final void f(n_2 out)
        throws IOException
    {
        // Fields are written in field-number order, start before end, with l written after both.
        if((presence & 1) != 0)
            out.T(1, start);
        if((presence & 2) != 0)
            out.T(2, end);
        l.f(out);
    }

    @Override
    public final int hashCode()
    {
        int hash = j;
        if(hash != 0)
            return hash;
        hash = 779 + TrackProto.HANDLE_PAIR_DESCRIPTOR.hashCode();
        // Example with only start set to 3: hash = (h * 37 + 1) * 53 + 3, then hash * 29 + l's
        // hash. Setting end adds the same step with field number 2.
        if(hasStart())
            hash = (hash * 37 + 1) * 53 + start;
        if(hasEnd())
            hash = (hash * 37 + 2) * 53 + end;
        hash = hash * 29 + l.hashCode();
        j = hash;
        return hash;
    }

    @Override
    public final boolean l()
    {
        byte isInit = initState;
        if(isInit == 1)
            return true;
        if(isInit == 0)
            return false;
        // The check fails as soon as either field is missing. A message with start but no end
        // caches 0 and reports false on every later call.
        if(!hasStart())
        {
            initState = 0;
            return false;
        }
        if(!hasEnd())
        {
            initState = 0;
            return false;
        } else
        {
            initState = 1;
            return true;
        }
    }

    @Override
    public final a_2 o()
    {
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public final a_2 q()
    {
        return c();
    }

    @Override
    public final S1_2 w()
    {
        S1_2 table = TrackProto.HANDLE_PAIR_FIELD_ACCESSORS;
        table.c(RangeInfo.class, RangeInfoBuilder.class);
        return table;
    }

    public static final RangeInfo DEFAULT_INSTANCE = new RangeInfo();
    public static final RangeInfoParser PARSER = new RangeInfoParser();
    public int presence;
    public int start;
    public int end;
    public byte initState;



}
