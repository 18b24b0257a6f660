/*
 * Collects the eight optional fields of an InnerMessage2 in its own public fields and turns them
 * into a new InnerMessage2 in e. Each field's presence is tracked by one bit of bits. Values
 * arrive through mergeFrom, either from a message the caller already has or from mergeFromStream,
 * which parses one message with InnerMessage2.parser and then merges it. n and build both call e
 * and throw whatever K3.a_2.y returns when the result's l() is false; o returns e's result without
 * that check. Builder field names do not match the message's: name feeds label, label feeds tag,
 * size feeds height, ratio feeds weight, level feeds rank, tag feeds note and timestamp feeds
 * stamp.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class InnerMessage2Builder
extends K3.F1_2
{
    @Override
    public final K3.i1_2 j()
    {
        return VehicleProto.vehicleTimestampDescriptor;
    }

    @Override
    public final K3.S1_2 G()
    {
        K3.S1_2 fieldaccesstable = VehicleProto.vehicleTimestampAccessorTable;
        // The table is a shared static from VehicleProto, and c is called on it with the message
        // and builder classes on every call before it is returned.
        fieldaccesstable.c(InnerMessage2.class, InnerMessage2Builder.class);
        return fieldaccesstable;
    }

    @Override
    public final K3.c_2 b()
    {
        return InnerMessage2.defaultInstance;
    }

    @Override
    public final K3.c_2 n()
    {
        InnerMessage2 innermessage2 = e();
        // Same check as build: an InnerMessage2 whose l() is false is not returned; the exception
        // made from it is thrown.
        if (!innermessage2.l())
        {
            throw K3.a_2.y(innermessage2);
        } else
        {
            return innermessage2;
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
        InnerMessage2 innermessage2 = e();
        if (!innermessage2.l())
        {
            throw K3.a_2.y(innermessage2);
        } else
        {
            return innermessage2;
        }
    }

    @Override
    public final K3.a_2 t(K3.c_2 c_)
    {
        // Only an InnerMessage2 takes the typed field-by-field merge; any other message goes to
        // super.u, as it does in u below.
        if (c_ instanceof InnerMessage2)
        {
            mergeFrom((InnerMessage2)c_);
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
        if (c_ instanceof InnerMessage2)
        {
            mergeFrom((InnerMessage2)c_);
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
        // Unlike w, which hands the set to H, this replaces the stored unknown-field set m
        // outright before calling K.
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
        // Depends on bit 1 alone, so the builder reports itself ready as soon as name has been
        // set, whatever the other seven fields hold.
        return (bits & 1) != 0;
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
        return (InnerMessage2Builder)D();
    }

    @Override
    public final InnerMessage2 e()
    {
        InnerMessage2 innermessage2 = new InnerMessage2(this);
        innermessage2.memoizedIsInitialized = -1;
        // Presence bits carry over unchanged, but only numeric fields are copied conditionally;
        // the three Object fields are copied always. Example: bits 0x85 gives l1 = 1, then count
        // is copied and l1 becomes 5, then stamp is copied and l1 becomes 0x85; height, weight and
        // rank keep the message's own defaults.
        int k1 = bits;
        int l1;
        if ((k1 & 1) != 0)
        {
            l1 = 1;
        } else
        {
            l1 = 0;
        }
        innermessage2.label = name;
        if ((k1 & 2) != 0)
        {
            l1 |= 2;
        }
        innermessage2.tag = label;
        if ((k1 & 4) != 0)
        {
            innermessage2.count = count;
            l1 |= 4;
        }
        if ((k1 & 8) != 0)
        {
            innermessage2.height = size;
            l1 |= 8;
        }
        if ((k1 & 0x10) != 0)
        {
            innermessage2.weight = ratio;
            l1 |= 0x10;
        }
        if ((k1 & 0x20) != 0)
        {
            innermessage2.rank = level;
            l1 |= 0x20;
        }
        // Bit 0x40 only adds presence here; the value of tag is copied on the next line whether or
        // not the bit is set.
        if ((k1 & 0x40) != 0)
        {
            l1 |= 0x40;
        }
        innermessage2.note = tag;
        if ((k1 & 0x80) != 0)
        {
            innermessage2.stamp = timestamp;
            l1 |= 0x80;
        }
        innermessage2.bitField = l1;
        J();
        return innermessage2;
    }

    public final void mergeFromStream(K3.m_2 codedinputstream, K3.B1_2 extensionregistrylite)
    {
        try
        {
            // Filled from the exception's j field when the parser fails, so that whatever it read
            // before the failure can still be merged.
            InnerMessage2 partial = null;
            InnerMessage2 innermessage2;
            try
            {
                try
                {
                    if (false)
                    {
                        throw (InvalidProtocolBufferException) null;
                    }
                    innermessage2 = (InnerMessage2)InnerMessage2.parser.a(codedinputstream, extensionregistrylite);
                }
                catch (InvalidProtocolBufferException invalidprotocolbufferexception)
                {
                    partial = (InnerMessage2)invalidprotocolbufferexception.j;
                    // The exception is not thrown as is; the result of its f() is thrown, and the
                    // outer catch passes it on through rethrow.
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
            mergeFrom(innermessage2);
        }
        catch (Throwable throwable)
        {
            throw rethrow(throwable);
        }
    }

    public final void mergeFrom(InnerMessage2 innermessage2)
    {
        // An identity check against the shared default instance; merging it changes nothing, so
        // every per-field step is skipped.
        if (innermessage2 == InnerMessage2.defaultInstance)
        {
            return;
        }
        // Each field present in the source overwrites the builder's value and sets its bit, while
        // absent fields leave the builder as it was. Merging two messages therefore keeps the last
        // value seen for each field. Example: merging a message with count 3, then one with count
        // 7, leaves count 7.
        if (innermessage2.hasLabel())
        {
            bits = bits | 1;
            name = innermessage2.label;
            K();
        }
        if (innermessage2.hasTag())
        {
            bits = bits | 2;
            label = innermessage2.tag;
            K();
        }
        if (innermessage2.hasCount())
        {
            int k1 = innermessage2.count;
            bits = bits | 4;
            count = k1;
            K();
        }
        if (innermessage2.hasHeight())
        {
            int l1 = innermessage2.height;
            bits = bits | 8;
            size = l1;
            K();
        }
        if (innermessage2.hasWeight())
        {
            double d = innermessage2.weight;
            bits = bits | 0x10;
            ratio = d;
            K();
        }
        if (innermessage2.hasRank())
        {
            int i1 = innermessage2.rank;
            bits = bits | 0x20;
            level = i1;
            K();
        }
        if (innermessage2.hasNote())
        {
            bits = bits | 0x40;
            tag = innermessage2.note;
            K();
        }
        if (innermessage2.hasStamp())
        {
            long l2 = innermessage2.stamp;
            bits = bits | 0x80;
            timestamp = l2;
            K();
        }
        // The source's unknown fields (its l) are passed to H once all known fields are copied.
        H(innermessage2.l);
        K();
        return;
    }

    public InnerMessage2Builder()
    {
        super(null);
        // The three Object fields start as empty strings, so e copies "" into a message built from
        // a fresh builder.
        name = "";
        label = "";
        tag = "";
        InnerMessage2 innermessage2 = InnerMessage2.defaultInstance;
    }

    /**
     * Unlike the no-argument constructor, this one assigns none of the three Object fields.
     */
    public InnerMessage2Builder(C3.d_2 parent)
    {
        super(parent);
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Presence bits: 1 name, 2 label, 4 count, 8 size, 0x10 ratio, 0x20 level, 0x40 tag, 0x80
     * timestamp.
     */
    public int bits;
    public Object name;
    public int count;
    public Object label;
    public int size;
    public double ratio;
    public int level;
    public Object tag;
    public long timestamp;
}
