/*
 * Holds one repeated field of values in list and caches its size, hash and initialization results.
 * Size, writing and equality each walk list and then defer to l. Builders are created fresh for
 * the default instance, or else seeded by merging this message.
 */
package app.messages;

import java.io.IOException;


public final class IntList extends K3.T1_2
{
    public static final IntList DEFAULT_INSTANCE = new IntList();
    public static final IntListParser PARSER = new IntListParser();
    public byte memoizedIsInitialized;
    public K3.W1_2 list;

    public IntList()
    {
        memoizedIsInitialized = -1;
        // Each new instance starts from the shared empty K3.U1_2.m; the other methods cast list to
        // K3.U1_2, so any replacement must be of that type.
        list = K3.U1_2.m;
    }

    @Override
    public final IntListBuilder c()
    {
        if (this == DEFAULT_INSTANCE)
        {
            return new IntListBuilder();
        }
        IntListBuilder builder = new IntListBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final int a()
    {
        // k caches the size, with -1 meaning not yet computed. The loop adds the value from
        // K3.n_2.A for each element, and then the loop bound l is added once more, so 3 elements
        // add 3 beyond their data before l.a() is added.
        int size = k;
        if (size != -1)
        {
            return size;
        }
        int i = 0;
        int dataSize = 0;
        K3.W1_2 values;
        while (true)
        {
            values = list;
            if (i >= ((K3.U1_2) values).l)
            {
                break;
            }
            dataSize += K3.n_2.A(((K3.U1_2) values).f(i));
            i++;
        }
        int total = dataSize + ((K3.U1_2) values).l;
        return k = l.a() + total;
    }

    @Override
    public final K3.c_2 b()
    {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final K3.B2_2 d()
    {
        return l;
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof IntList))
        {
            return super.equals(obj);
        }
        IntList other = (IntList) obj;
        K3.W1_2 values = list;
        K3.W1_2 otherValues = other.list;
        if (!((K3.U1_2) values).equals(otherValues))
        {
            return false;
        }
        if (!l.equals(other.l))
        {
            return false;
        }
        return true;
    }

    @Override
    public final void f(K3.n_2 codedoutputstream)
        throws IOException
    {
        int i = 0;
        while (true)
        {
            K3.U1_2 values = (K3.U1_2) list;
            if (i >= values.l)
            {
                break;
            }
            codedoutputstream.T(1, values.f(i));
            i++;
        }
        l.f(codedoutputstream);
    }

    @Override
    public final int hashCode()
    {
        int hash = j;
        if (hash != 0)
        {
            return hash;
        }
        int k1 = TrackProto.TRACK_HANDLE_LIST_DESCRIPTOR.hashCode() + 779;
        // An empty list leaves the hash at the descriptor hash plus 779, times 29; otherwise that
        // value is first combined with field number 1 and the list's hash. j caches the result
        // with 0 as unset, so a result of 0 is recomputed on each call.
        int k2 = (((K3.U1_2) list).size() > 0 ? HashCombiner.combine(k1, 0x25, 1, 0x35) + ((K3.U1_2) list).hashCode() : k1) * 29;
        return j = l.hashCode() + k2;
    }

    @Override
    public final boolean l()
    {
        byte initialized = memoizedIsInitialized;
        if (initialized == 1)
        {
            return true;
        }
        if (initialized == 0)
        {
            return false;
        }
        // An unset cache (-1) becomes 1 and returns true without checking any field.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final K3.a_2 o()
    {
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.a_2 q()
    {
        return c();
    }

    @Override
    public final K3.S1_2 w()
    {
        K3.S1_2 table = TrackProto.TRACK_HANDLE_LIST_FIELD_ACCESSORS;
        table.c(IntList.class, IntListBuilder.class);
        return table;
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent)
    {
        IntListBuilder builder = new IntListBuilder(parent);
        // The child builder gets the shared empty list in names rather than this message's values.
        builder.names = K3.U1_2.m;
        return builder;
    }

    public IntList(K3.F1_2 builder)
    {
        super(builder);
    }
}
