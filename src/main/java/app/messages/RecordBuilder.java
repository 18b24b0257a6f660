/*
 * Builds Record messages from five fields whose presence is tracked in bitField. Values arrive by
 * direct assignment, by mergeFromDetail from another Record, or by mergeFromStream, which parses
 * with Record.parser and merges the result. e() copies the state into a new Record, and build()
 * and n() additionally check the Record's own l(). The builder's own l() returns true no matter
 * which fields are set.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


import java.io.Serializable;

public final class RecordBuilder extends K3.F1_2
{
    /**
     * Bits: 1 title, 2 subtitle, 4 priority, 8 link, 0x10 summary.
     */
    public int bitField;
    public int priority;
    public Serializable title;
    public Serializable subtitle;
    public Serializable link;
    public Serializable summary;

    public RecordBuilder(C3.d_2 parent)
    {
        super(parent);
    }

    public RecordBuilder()
    {
        // Delegates with a null parent, then sets the four text fields to empty strings.
        this(null);
        title = "";
        subtitle = "";
        link = "";
        summary = "";
        // loads the message class so its default instance exists
        Record defaultRecord = Record.defaultInstance;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields)
    {
        this.m = unknownFields;
        K();
        return this;
    }

    @Override
    public final K3.S1_2 G()
    {
        K3.S1_2 table = ConfigProto.recordAccessorTable;
        table.c(Record.class, RecordBuilder.class);
        return table;
    }

    @Override
    public final Record e()
    {
        // Title, subtitle, link and summary are copied to name, owner, description and extra
        // whatever their bits say; only priority depends on bit 4. Example: bitField 0x5 gives a
        // Record with bitField 0x5, priority copied, and the builder's current text values in the
        // other fields, which are empty for a fresh builder.
        Record result = new Record(this);
        result.memoizedIsInitialized = -1;
        int from_bitField = bitField;
        int to_bitField = 0;
        if ((from_bitField & 0x0001) != 0) {
            to_bitField |= 0x0001;
        }
        result.name = title;
        if ((from_bitField & 0x0002) != 0) {
            to_bitField |= 0x0002;
        }
        result.owner = subtitle;
        if ((from_bitField & 0x0004) != 0) {
            result.priority = priority;
            to_bitField |= 0x0004;
        }
        if ((from_bitField & 0x0008) != 0) {
            to_bitField |= 0x0008;
        }
        result.description = link;
        if ((from_bitField & 0x0010) != 0) {
            to_bitField |= 0x0010;
        }
        result.extra = summary;
        result.bitField = to_bitField;
        J();
        return result;
    }

    public final void mergeFromDetail(Record other)
    {
        // The default instance carries nothing to merge.
        if (other == Record.defaultInstance)
            return;

        // Only fields present in the source overwrite this builder, and K() follows each write.
        if ((other.bitField & 0x1) != 0)
        {
            this.bitField |= 0x1;
            title = other.name;
            K();
        }

        if (other.hasOwner()) {
            this.bitField |= 0x2;
            subtitle = other.owner;
            K();
        }
        if (other.hasPriority()) {
            int value = other.priority;
            this.bitField |= 0x4;
            priority = value;
            K();
        }
        if (other.hasDescription()) {
            this.bitField |= 0x8;
            link = other.description;
            K();
        }
        if (other.hasExtra()) {
            this.bitField |= 0x10;
            summary = other.extra;
            K();
        }

        // Unknown fields are merged through H() after the known fields.
        this.H(other.l);
        this.K();
    }

    public final void mergeFromStream(K3.m_2 instream, K3.B1_2 registry)
    {
        // r stays null unless the parse throws InvalidProtocolBufferException. In that case the
        // partial Record from the exception's j is merged in the finally block while e.f()
        // propagates, so fields read before the failure are kept.
        Record r = null;
        try {
            Record parsed = (Record) Record.parser.a(instream, registry);
            mergeFromDetail(parsed);
        } catch (InvalidProtocolBufferException e) {
            r = (Record) e.j;
            throw sneakyThrow(e.f());
        } finally {
            if (r != null) {
                mergeFromDetail(r);
            }
        }
    }

    @Override
    public final K3.c_2 b()
    {
        return Record.defaultInstance;
    }

    @Override
    public final K3.g2_2 build()
    {
        // Throws the exception from y() when the Record's own l() rejects it.
        Record result = e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final Object clone() {
        RecordBuilder builder = (RecordBuilder) D();
        return builder;
    }

    @Override
    public final K3.f2_2 h(K3.m_2 instream, K3.B1_2 registry)
    {
        mergeFromStream(instream, registry);
        return this;
    }

    @Override
    public final K3.i1_2 j()
    {
        return ConfigProto.recordDescriptor;
    }

    @Override
    public final boolean l()
    {
        return true;
    }

    @Override
    public final K3.a_2 m(
            K3.p1_2 field,
            Object value)
    {
        C(field, value);
        return this;
    }

    @Override
    public final K3.c_2 n()
    {
        Record partial = e();
        if (!partial.l()) {
            throw K3.a_2.y(partial);
        }
        return partial;
    }

    @Override
    public final K3.c_2 o()
    {
        return e();
    }

    @Override
    public final K3.a_2 s_3(
            K3.m_2 instream, K3.B1_2 registry)
    {
        mergeFromStream(instream, registry);
        return this;
    }

    @Override
    public final K3.a_2 t(K3.c_2 other)
    {
        // Messages of other types fall back to the superclass's generic u() merge.
        if (other instanceof Record)
        {
            mergeFromDetail((Record) other);
            return this;
        } else {
            super.u(other);
            return this;
        }
    }

    @Override
    public final void u(K3.c_2 other)
    {
        if (other instanceof Record)
        {
            mergeFromDetail((Record) other);
            return;
        } else {
            super.u(other);
            return;
        }
    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknownFields)
    {
        H(unknownFields);
        return this;
    }

    @Override
    public final K3.a_2 z(
            K3.p1_2 field,
            Object value)
    {
        L(field, value);
        return this;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
