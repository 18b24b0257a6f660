/*
 * Gathers a VehicleBatch's two integers, version for offset_ and total for limit_, plus a list of
 * SettingsMessage2 entries, and produces the message through e(), build() or n(). The list is
 * copy-on-write: bit 0x4 means this builder owns a private ArrayList. When the bit is clear, the
 * list may be shared with a merged or built message, so mergeFromList copies it before adding.
 * Streams are parsed and fed through the same mergeFromList.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VehicleBatchBuilder extends K3.F1_2
{
    /**
     * 0x1 means version is set, 0x2 means total is set, and 0x4 means pergolas is a mutable copy
     * owned by this builder.
     */
    public int bitField;
    public int version;
    public int total;
    public List<SettingsMessage2> pergolas;

    public VehicleBatchBuilder(C3.d_2 parent)
    {
        super(parent);
    }

    public VehicleBatchBuilder()
    {
        this(null);
        // Starts with the immutable empty list and bit 0x4 clear, so the first merge either adopts
        // another list or copies before adding.
        pergolas = Collections.emptyList();
        // loads the message class so its default instance exists
        VehicleBatch defaultBatch = VehicleBatch.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields)
    {
        this.m = unknownFields;
        K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = AdminProto.userLicenseReqAccessorTable;
        table.c(VehicleBatch.class, VehicleBatchBuilder.class);
        return table;
    }

    @Override
    public final VehicleBatch e()
    {
        VehicleBatch result = new VehicleBatch(this);
        result.memoizedIsInitialized = -1;
        int from_bitField = bitField;
        int to_bitField = 0;
        if ((from_bitField & 0x1) != 0) {
            result.offset_ = version;
            to_bitField |= 0x1;
        }
        if ((from_bitField & 0x2) != 0) {
            result.limit_ = this.total;
            to_bitField |= 0x2;
        }
        // An owned list is wrapped unmodifiable and its bit cleared, so the built message and this
        // builder share one list and the next merge copies it before changing it.
        if ((from_bitField & 0x4) != 0) {
            pergolas =
                Collections.unmodifiableList(pergolas);
            bitField &= ~0x4;
        }
        result.vehicles_ = pergolas;
        result.bitField = to_bitField;
        J();
        return result;
    }

    public final void mergeFromList(VehicleBatch other)
    {
        if (other == VehicleBatch.DEFAULT_INSTANCE) {
            return;
        }
        if ((other.bitField & 0x1) != 0) {
            int value = other.offset_;
            this.bitField |= 0x0001;
            version = value;
            K();
        }
        if (other.hasLimit()) {
            int value = other.limit_;
            this.bitField |= 0x0002;
            total = value;
            K();
        }
        if(!other.vehicles_.isEmpty())
        {
            // An empty list is replaced by other's list without copying and marked not owned. For
            // example, merging batches of 2 and then 3 entries adopts the first 2; the second
            // merge copies them into a new ArrayList and appends 3, giving 5.
            if(pergolas.isEmpty())
            {
                pergolas = other.vehicles_;
                this.bitField &= ~0x4;
            } else {
                if( (this.bitField & 0x4) == 0) {
                    pergolas = new ArrayList<SettingsMessage2>(pergolas);
                    this.bitField |= 0x4;
                }
                pergolas.addAll(other.vehicles_);
            }
            K();
        }

        this.H(other.l);
        this.K();
    }

    public final void parserExecuteNoError(K3.m_2 instream, K3.B1_2 registry)
    {
        VehicleBatch parsedMessage = null;
        try {
            VehicleBatch batch = (VehicleBatch) VehicleBatch.PARSER.a(instream, registry);
            mergeFromList(batch);
        } catch (InvalidProtocolBufferException e) {
            // The exception's j message is merged in the finally block while e.f() is rethrown
            // unchecked, so a failed parse can still change this builder.
            parsedMessage = (VehicleBatch) e.j;
            throw sneakyThrow(e.f());
        } finally {
            if (parsedMessage != null)
                mergeFromList(parsedMessage);
        }
    }

    @Override
    public final K3.c_2 b() { return VehicleBatch.DEFAULT_INSTANCE; }

    @Override
    public final K3.g2_2 build() {
        VehicleBatch result = e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final Object clone() {
        return (VehicleBatchBuilder) D();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 instream, K3.B1_2 registry)
    {
        parserExecuteNoError(instream, registry);
        return this;
    }

    @Override
    public final K3.i1_2 j() { return AdminProto.userLicenseReqDescriptor; }

    @Override
    public final boolean l()
    {
        // Every entry must pass l(); an empty list passes, and version and total are not checked.
        for (int i = 0; i < pergolas.size(); i++) {
            if (!pergolas.get(i).l()) {
                return false;
            }
        }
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
        VehicleBatch partial = e();

        if (!partial.l()) {
            throw K3.a_2.y(partial);
        }
        return partial;
    }

    @Override
    public final K3.c_2 o() {
        // Returns the message without the l() check that build() and n() make.
        return e();
    }

    @Override
    public final K3.a_2 s_3(
            K3.m_2 instream, K3.B1_2 registry)
    {
        parserExecuteNoError(instream, registry);
        return this;
    }

    @Override
    public final K3.a_2 t(K3.c_2 other)
    {
        if ((other instanceof VehicleBatch))
        {
            mergeFromList((VehicleBatch) other);

            return this;
        }
        // Inputs that are not a VehicleBatch go to super.u; t returns this for chaining, while u
        // returns nothing.
        super.u(other);
        return this;
    }

    @Override
    public final void u(K3.c_2 other)
    {
        if ((other instanceof VehicleBatch))
        {
            mergeFromList((VehicleBatch) other);

            return;
        }
        super.u(other);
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
        // The unchecked cast to T lets a checked exception escape. The RuntimeException return
        // type lets callers write throw, so the compiler sees the call as ending the path.
        throw (T) thrown;
    }
}
