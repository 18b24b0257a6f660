/*
 * Holds a repeated field of nested messages in list, which starts as an immutable empty list.
 * Size, writing, equality and hashing each walk list in order and then include l. The size, hash
 * and initialization results are cached after the first computation.
 */
package app.messages;

import java.io.IOException;
import java.util.Collections;
import java.util.List;


public final class MessageList extends K3.T1_2
{
    public static final MessageList DEFAULT_INSTANCE = new MessageList();
    public static final MessageListParser PARSER = new MessageListParser();
    public byte memoizedIsInitialized;
    public List list;

    public MessageList()
    {
        memoizedIsInitialized = -1;
        list = Collections.emptyList();
    }

    @Override
    public final MessageListBuilder c()
    {
        if (this == DEFAULT_INSTANCE)
        {
            return new MessageListBuilder();
        }
        MessageListBuilder builder = new MessageListBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final int a()
    {
        int size = k;
        if (size != -1)
        {
            return size;
        }
        int total = 0;
        for (int i = 0; i < list.size(); i++)
        {
            // Each element counts as field 1 through K3.n_2.C, and the total is cached in k, where
            // -1 means not yet computed.
            total += K3.n_2.C(1, (K3.g2_2) list.get(i));
        }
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
        if (!(obj instanceof MessageList))
        {
            return super.equals(obj);
        }
        MessageList other = (MessageList) obj;
        if (!list.equals(other.list))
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
        for (int i = 0; i < list.size(); i++)
        {
            // Elements go out as field 1 in list order, before l is written.
            codedoutputstream.V(1, (K3.g2_2) list.get(i));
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
        int k1 = TrackProto.STAT_LIST_DESCRIPTOR.hashCode() + 779;
        // An empty list skips the combine step, so the hash then depends only on the descriptor
        // and l; a computed value of 0 is not kept, because 0 means unset in j.
        int k2 = (list.size() > 0 ? HashCombiner.combine(k1, 0x25, 1, 0x35) + list.hashCode() : k1) * 29;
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
        // Every element must pass its own l(). The first failure caches 0, so later calls return
        // false at once, and an empty list caches 1. Each element is cast to TrackerStats, so an
        // element of another type makes this throw ClassCastException.
        for (int i = 0; i < list.size(); i++)
        {
            if (!((TrackerStats) list.get(i)).l())
            {
                memoizedIsInitialized = 0;
                return false;
            }
        }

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
        K3.S1_2 table = TrackProto.STAT_LIST_FIELD_ACCESSORS;
        table.c(MessageList.class, MessageListBuilder.class);
        return table;
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent)
    {
        MessageListBuilder builder = new MessageListBuilder(parent);
        // The child builder starts from an empty items list instead of this message's elements.
        builder.items = Collections.emptyList();
        return builder;
    }

    public MessageList(K3.F1_2 builder)
    {
        super(builder);
    }
}
