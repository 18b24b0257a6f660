/*
 * Holds a one-field message whose int pageIndex (field 1) is marked present by bit 1 of presence.
 * a() and f() handle that field only when the bit is set and then handle l, and a() caches its
 * total in k. hashCode() caches its result in j. l() caches its answer in initState and accepts
 * the message only once pageIndex has been set.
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

public final class PageInfo7 extends T1_2
{

    public PageInfo7(F1_2 builder)
    {
        super(builder);
    }

    public PageInfo7()
    {
        // -1 marks the required-field check as not yet run; 0 and 1 are its cached answers.
        initState = -1;
    }

    public final boolean hasPageIndex()
    {
        return (presence & 1) != 0;
    }

    @Override
    public final PageInfo7Builder c()
    {
        if(this == PageInfo7.DEFAULT_INSTANCE)
            return new PageInfo7Builder();
        PageInfo7Builder builder = new PageInfo7Builder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final a_2 y(d_2 parent)
    {
        // Unlike c(), this builder takes only the parent and copies no field values from this
        // message.
        return new PageInfo7Builder(parent);
    }

    @Override
    public final int a()
    {
        int size = k;
        if(size != -1)
            return size;
        size = 0;
        if((presence & 1) != 0)
            size += n_2.z(1, pageIndex);
        size += l.a();
        k = size;
        return size;
    }

    @Override
    public final c_2 b()
    {
        return PageInfo7.DEFAULT_INSTANCE;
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
        if(!(obj instanceof PageInfo7))
            return super.equals(obj);
        PageInfo7 other = (PageInfo7)obj;
        if(hasPageIndex() != other.hasPageIndex())
            return false;
        // pageIndex is compared only when both sides have it set, so two unset messages holding
        // different ints still match here.
        if(hasPageIndex() && pageIndex != other.pageIndex)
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
            out.T(1, pageIndex);
        l.f(out);
    }

    @Override
    public final int hashCode()
    {
        int hash = j;
        if(hash != 0)
            return hash;
        hash = 779 + ProjectDescriptors.fileDescriptor.hashCode();
        // Example: with pageIndex 5 and starting value h, hash = (h * 37 + 1) * 53 + 5, and then
        // l's hash is folded in with * 29.
        if(hasPageIndex())
            hash = (hash * 37 + 1) * 53 + pageIndex;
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
        if(!hasPageIndex())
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
        S1_2 table = FileAclProto.handleFieldAccessorTable;
        table.c(PageInfo7.class, PageInfo7Builder.class);
        return table;
    }

    public static final PageInfo7 DEFAULT_INSTANCE = new PageInfo7();
    public static final PageInfo7Parser PARSER = new PageInfo7Parser();
    public int presence;
    public int pageIndex;
    public byte initState;



}
