/*
 * Holds a two-field message: a text value in name (field 1) and a long in timestamp (field 2),
 * each marked as set by one bit in presence. The results of the size, hash and required-field
 * checks are each computed once and stored, in k, j and initState, so repeated calls return the
 * stored result. a() and f() test the same presence bits, and equals and hashCode likewise look
 * only at fields whose bit is set, then at l.
 */
package app.messages;

import C3.d_2;
import K3.B2_2;
import K3.F1_2;
import K3.S1_2;
import K3.T1_2;
import K3.Y1_2;
import K3.a_2;
import K3.c_2;
import K3.j_2;
import K3.n_2;

import java.io.IOException;
import java.io.Serializable;

public final class Label5 extends T1_2
{

    public Label5(F1_2 builder)
    {
        super(builder);
        // An initState of -1 means the required-field check in l() has not run yet.
        initState = -1;
    }

    public Label5()
    {
        initState = -1;
        name = "";
    }

    /**
     * Bit 1 of presence marks name as set, and bit 2 marks timestamp.
     */
    public final boolean hasName()
    {
        return (presence & 1) != 0;
    }

    public final String getName()
    {
        // name holds either a String or a j_2. When bs.k() is true, the converted String replaces
        // it, so later calls return on the first branch. The field is volatile so other threads
        // see that swap.
        Object obj = name;
        if(obj instanceof String)
            return (String)obj;

        j_2 bs = (j_2)obj;
        String s = bs.n();

        if (bs.k())
        {
            name = s;
        }
        return s;
    }

    public final boolean hasTimestamp()
    {
        return (presence & 2) != 0;
    }

    @Override
    public final Label5Builder c()
    {
        // The shared default instance yields an empty builder, which skips merging an empty value.
        if(this == Label5.DEFAULT_INSTANCE)
            return new Label5Builder();
        Label5Builder builder = new Label5Builder();
        builder.mergeValue(this);
        return builder;
    }

    @Override
    public final a_2 y(d_2 parent)
    {
        Label5Builder builder = new Label5Builder(parent);
        builder.label = "";
        return builder;
    }

    @Override
    public final int a()
    {
        // A k of -1 means the size has not been computed yet; once a size is stored, later calls
        // skip the field walk.
        int size = k;
        if(size != -1)
            return size;
        size = 0;
        if((presence & 1) != 0)
            size += t(1, name);
        if((presence & 2) != 0)
            size += n_2.B(2, timestamp);
        size += l.a();
        k = size;
        return size;
    }

    @Override
    public final c_2 b()
    {
        return Label5.DEFAULT_INSTANCE;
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
        if(!(obj instanceof Label5))
            return super.equals(obj);
        Label5 other = (Label5)obj;
        if(hasName() != other.hasName())
            return false;
        if(hasName() && !getName().equals(other.getName()))
            return false;
        if(hasTimestamp() != other.hasTimestamp())
            return false;
        if(hasTimestamp() && timestamp != other.timestamp)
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
        if((presence & 1) != 0)
            B(out, 1, name);
        if((presence & 2) != 0)
            out.a0(2, timestamp);
        l.f(out);
    }

    @Override
    public final int hashCode()
    {
        // A computed hash of 0 looks the same as the not-yet-computed marker, so such a hash is
        // recomputed on every call.
        int hash = j;
        if(hash != 0)
            return hash;
        hash = 779 + ProtoDescriptors2.serialType.hashCode();
        // Example with only name set: hash = (h * 37 + 1) * 53 + the name's hash, where h is 779
        // plus the descriptor hash and 1 is the field number.
        if(hasName())
            hash = (hash * 37 + 1) * 53 + getName().hashCode();
        if(hasTimestamp())
            hash = (hash * 37 + 2) * 53 + Y1_2.b(timestamp);
        hash = hash * 29 + l.hashCode();
        j = hash;
        return hash;
    }

    @Override
    public final boolean l()
    {
        // The cached answers are 1 for true and 0 for false. Only -1 runs the check, which needs
        // both name and timestamp to be present.
        byte isInit = initState;
        if(isInit == 1)
            return true;
        if(isInit == 0)
            return false;
        if(!hasName())
        {
            initState = 0;
            return false;
        }
        if(!hasTimestamp())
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
        S1_2 table = ProtoDescriptors2.serialDescriptor;
        table.c(Label5.class, Label5Builder.class);
        return table;
    }

    public static final Label5 DEFAULT_INSTANCE = new Label5();
    public static final Label5Parser PARSER = new Label5Parser();
    public int presence;
    public volatile Serializable name;
    public long timestamp;
    public byte initState;




}
