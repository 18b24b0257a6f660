/*
 * Collects the three fields of a TimeRange2 and builds one in e: name with bit 1, offset becoming
 * start with bit 2, and limit becoming end with bit 4. Values come from mergeFrom, called directly
 * or by mergeFromStream after TimeRange2.parser reads a message. n and build call e and throw what
 * K3.a_2.y returns when the built message's l() is false; o skips that check. The builder's own
 * l() is always true, whatever is set.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class TimeRange2Builder
extends K3.F1_2
{
    @Override
    public final K3.i1_2 j()
    {
        return FileServiceDescriptors.quotaType;
    }

    @Override
    public final K3.S1_2 G()
    {
        K3.S1_2 fieldaccesstable = FileServiceDescriptors.quotaFields;
        // A static table from FileServiceDescriptors, on which c is called with this message and
        // builder pair before it is returned.
        fieldaccesstable.c(TimeRange2.class, TimeRange2Builder.class);
        return fieldaccesstable;
    }

    @Override
    public final K3.c_2 b()
    {
        return TimeRange2.defaultInstance;
    }

    @Override
    public final K3.c_2 n()
    {
        TimeRange2 timerange2 = e();
        // The check is on the built TimeRange2's l(), not on this builder's l(), which returns
        // true always.
        if (!timerange2.l())
        {
            throw K3.a_2.y(timerange2);
        } else
        {
            return timerange2;
        }
    }

    @Override
    public final K3.c_2 o()
    {
        return e();
    }

    @Override
    public final K3.g2_2 build()
    {
        TimeRange2 timerange2 = e();
        if (!timerange2.l())
        {
            throw K3.a_2.y(timerange2);
        } else
        {
            return timerange2;
        }
    }

    @Override
    public final K3.a_2 t(K3.c_2 c_)
    {
        // Only a TimeRange2 is merged field by field; anything else goes to super.u.
        if (c_ instanceof TimeRange2)
        {
            mergeFrom((TimeRange2)c_);
            return this;
        } else
        {
            super.u(c_);
            return this;
        }
    }

    @Override
    public final void u(K3.c_2 c_)
    {
        if (c_ instanceof TimeRange2)
        {
            mergeFrom((TimeRange2)c_);
            return;
        } else
        {
            super.u(c_);
            return;
        }
    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknownfieldset)
    {
        H(unknownfieldset);
        return this;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownfieldset)
    {
        // Replaces the unknown-field set m outright, whereas w passes the set to H.
        m = unknownfieldset;
        K();
        return this;
    }

    @Override
    public final K3.f2_2 h(K3.m_2 codedinputstream, K3.B1_2 extensionregistrylite)
    {
        mergeFromStream(codedinputstream, extensionregistrylite);
        return this;
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 codedinputstream, K3.B1_2 extensionregistrylite)
    {
        mergeFromStream(codedinputstream, extensionregistrylite);
        return this;
    }

    @Override
    public final boolean l()
    {
        return true;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 fielddescriptor, Object obj)
    {
        L(fielddescriptor, obj);
        return this;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 fielddescriptor, Object obj)
    {
        C(fielddescriptor, obj);
        return this;
    }

    @Override
    public final Object clone()
    {
        return (TimeRange2Builder)D();
    }

    @Override
    public final TimeRange2 e()
    {
        TimeRange2 timerange2 = new TimeRange2(this);
        timerange2.memoizedIsInitialized = -1;
        // Example: bits 5 (name and limit set) gives i1 = 1, name copied, start skipped, end
        // copied, i1 = 5; start keeps the message's default.
        int l1 = bits;
        int i1;
        if ((l1 & 1) != 0)
        {
            i1 = 1;
        } else
        {
            i1 = 0;
        }
        // name is copied whether or not bit 1 is set; only start and end depend on their bits.
        timerange2.name = name;
        if ((l1 & 2) != 0)
        {
            timerange2.start = offset;
            i1 |= 2;
        }
        if ((l1 & 4) != 0)
        {
            timerange2.end = limit;
            i1 |= 4;
        }
        timerange2.bitField = i1;
        J();
        return timerange2;
    }

    public final void mergeFromStream(K3.m_2 codedinputstream, K3.B1_2 extensionregistrylite)
    {
        try
        {
            TimeRange2 partial = null;
            TimeRange2 timerange2;
            try
            {
                try
                {
                    if (false)
                    {
                        throw (InvalidProtocolBufferException) null;
                    }
                    // A parse failure leaves the partly read message in the exception's j, which
                    // the catch below takes up.
                    timerange2 = (TimeRange2)TimeRange2.parser.a(codedinputstream, extensionregistrylite);
                }
                catch (InvalidProtocolBufferException invalidprotocolbufferexception)
                {
                    partial = (TimeRange2)invalidprotocolbufferexception.j;
                    // The result of f() on the caught exception is what gets thrown, after the
                    // partial message has been saved.
                    throw invalidprotocolbufferexception.f();
                }
            }
            catch (Throwable throwable)
            {
                // keep whatever was read before the failure
                if (partial != null)
                {
                    mergeFrom(partial);
                }
                throw throwable;
            }
            mergeFrom(timerange2);
        }
        catch (Throwable throwable)
        {
            // rethrow lets a checked exception leave without being declared, as in the other parse
            // paths.
            throw rethrow(throwable);
        }
    }

    public final void mergeFrom(TimeRange2 timerange2)
    {
        // The shared default instance is skipped by identity, since it contributes no fields.
        if (timerange2 == TimeRange2.defaultInstance)
        {
            return;
        }
        // Presence of name is read straight from bitField bit 1, while start and end use hasStart
        // and hasEnd.
        if ((timerange2.bitField & 1) != 0)
        {
            bits = bits | 1;
            name = timerange2.name;
            K();
        }
        // A present field in the source overwrites the builder's value; absent ones leave it as it
        // was.
        if (timerange2.hasStart())
        {
            long l1 = timerange2.start;
            bits = bits | 2;
            offset = l1;
            K();
        }
        if (timerange2.hasEnd())
        {
            long l2 = timerange2.end;
            bits = bits | 4;
            limit = l2;
            K();
        }
        // The source's unknown fields are handed to H after the known fields are copied.
        H(timerange2.l);
        K();
        return;
    }

    public TimeRange2Builder()
    {
        super(null);
        // name starts as "", so a message built without setting it gets an empty string.
        name = "";
        TimeRange2 timerange2 = TimeRange2.defaultInstance;
    }

    public TimeRange2Builder(C3.d_2 parent)
    {
        // This constructor does not assign name.
        super(parent);
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Presence bits: 1 name, 2 offset, 4 limit.
     */
    public int bits;
    public long offset;
    public Serializable name;
    public long limit;
}
