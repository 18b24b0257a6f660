/*
 * Collects the two integers of an IntPair2, pixel for first and height for second, with bitField
 * recording which are set, and turns them into a message through e(), build() or n(). Values come
 * in from another IntPair2 via mergeFromDimensions or from a stream via mergeFromStream, which
 * passes the parsed message to the same merge. build() and n() reject the result unless both
 * values are set, while o() returns it unchecked.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


public final class IntPair2Builder extends K3.F1_2
{
    /**
     * Bit 0x1 marks pixel as set and 0x2 marks height; e() copies only the fields whose bit is on.
     */
    public int bitField;
    public int pixel;
    public int height;

    public IntPair2Builder(C3.d_2 parent)
    {
        super(parent);
    }

    public IntPair2Builder() {
        this(null);
        // loads the message class so its default instance exists
        IntPair2 defaultPair = IntPair2.defaultInstance;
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
        K3.S1_2 table = FileServiceDescriptors.destinationFields;
        table.c(IntPair2.class, IntPair2Builder.class);
        return table;
    }

    @Override
    public final IntPair2 e()
    {
        // The message's presence mask is rebuilt from this builder's bits, so unset fields keep
        // their defaults and read as absent.
        IntPair2 buyMe = new IntPair2( this );
        buyMe.memoizedIsInitialized = -1;
        int bitVector = bitField;
        int mask = 0;
        if ((bitVector & 0x0001) != 0) {
            buyMe.first = pixel;
            mask |= 0x0001;
        }
        if ((bitVector & 0x0002) != 0) {
            buyMe.second = this.height;
            mask |= 0x0002;
        }

        buyMe.bitField = mask;
        J();
        return buyMe;
    }

    public final void mergeFromDimensions(IntPair2 other) {
        // Merging the default instance does nothing. Otherwise each field set in other overwrites
        // this builder's value and sets its bit, and fields unset in other leave this builder
        // alone.
        if (other == IntPair2.defaultInstance)
            return;

        if (other.hasFirst()) {
            int value = other.first;
            this.bitField |= 0x0001;
            this.pixel = value;
            K();
        }
        if( other.hasSecond() ) {
            int value = other.second;
            this.bitField |= 0x0002;
            this.height = value;
            K();
        }

        H(other.l);

        K();
    }

    public final void mergeFromStream(
            K3.m_2      instream,
            K3.B1_2     extensionRegistry
            )
    {
        IntPair2 parsedItem = null;
        try
        {
            IntPair2 pair = (IntPair2) IntPair2.parser.a(instream, extensionRegistry);
            mergeFromDimensions(pair);
        } catch (InvalidProtocolBufferException exc) {
            // The message the exception carries in j is merged in the finally block while exc.f()
            // is rethrown unchecked, so the builder can change even when parsing fails.
            parsedItem = (IntPair2) exc.j;
            throw sneakyThrow(exc.f());
        }finally {
            if (parsedItem != null) {
                mergeFromDimensions(parsedItem);
            }
        }
    }

    @Override
    public final K3.c_2 b() {
        return IntPair2.defaultInstance;
    }

    @Override
    public final K3.g2_2 build()
    {
        IntPair2 result = e();
        // A pair missing either value is still built, but is then refused with the exception from
        // K3.a_2.y.
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final Object clone() {
        IntPair2Builder builder = (IntPair2Builder)D();
        return builder;
    }

    @Override
    public final K3.f2_2 h(K3.m_2 instream, K3.B1_2 registry)
    {
        mergeFromStream(instream, registry);
        return this;
    }

    @Override
    public final K3.i1_2 j(){ return FileServiceDescriptors.destinationType; }

    @Override
    public final boolean l()
    {
        // initialized only when both required fields are set
        int bitVector = bitField;
        // For example, a bitField of 0x1 gives 0x1 & 0x2 == 0, which returns false, while 0x3
        // passes.
        return (bitVector & 0x1) != 0 && (bitVector & 0x2) != 0;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field, Object value)
    {
        C(field, value);

        return this;
    }

    @Override
    public final K3.c_2 n()
    {
        IntPair2 partial = e();
        if (!partial.l()) {
            throw K3.a_2.y(partial);
        }
        return partial;
    }

    @Override
    public final K3.c_2 o() {
        return e();
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 instream, K3.B1_2 registry)
    {
          mergeFromStream(instream, registry);

          return this;
    }

    @Override
    public final K3.a_2 t(K3.c_2 prototype)
    {
        if ((prototype instanceof IntPair2)) {
            mergeFromDimensions((IntPair2)prototype);
            return this;
        }
        // Other message types go to super.u, and this builder is returned for chaining.
        super.u(prototype);
        return this;
    }

    @Override
    public final void u(K3.c_2 prototype)
    {
        if ((prototype instanceof IntPair2)) {
            mergeFromDimensions((IntPair2)prototype);
            return;
        }
        super.u(prototype);
    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknownFields)
    {
        H(unknownFields);
        return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 field, Object value)
    {
        L(field, value);
        return this;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts throwing a
        // checked exception; the method never returns normally.
        throw (T) thrown;
    }
}
