/*
 * Builds VehicleBatch2 messages holding two optional ints and a repeated item list, filled by
 * merging other VehicleBatch2 messages or by parsing with VehicleBatch2.parser. bits holds three
 * flags: 1 for first, 2 for second, and 4 for whether items is a private ArrayList this builder
 * may change. e() copies the two int flags into the message's bitField0 and freezes the list, and
 * build() and n() also require every item's l() to be true. Other message types are merged by the
 * superclass.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListBuilder9
        extends K3
        .F1_2 {

    /**
     * Bit 1 set means first was set, bit 2 means second was set, and bit 4 means items is an
     * ArrayList owned by this builder; only bits 1 and 2 reach built messages.
     */
    public int bits;
    public int first;
    public int second;
    public List items;

    public ItemListBuilder9() {
        super(null);
        items = Collections.emptyList();

        // touches the default instance so the message class is initialized
        VehicleBatch2 defaultInstance = VehicleBatch2.defaultInstance;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields){
        this.m = unknownFields;
        K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = TrackProto.BATCH_ACCESSOR_TABLE;
        table.c(VehicleBatch2.class, ItemListBuilder9.class);
        return table;
    }

    @Override
    public final VehicleBatch2 e() {
        VehicleBatch2 result = new VehicleBatch2(this);
        result.memoizedIsInitialized = -1;

        // Example: bits = 7 gives resultBits = 3, stores first and second, freezes items and
        // leaves bits = 3; a cleared flag leaves that field of the message at its default value.
        int resultBits = 0;
        int builderBits = this.bits;

        if ((builderBits & 1) != 0) {
            result.batch = this.first;
            resultBits = 1;
        }

        if ((builderBits & 2) != 0) {
            result.total = this.second;
            resultBits |= 2;
        }

        // Freezing the list and clearing bit 4 (-5 clears only that bit) lets the message keep the
        // list as is; the next merge copies it before appending.
        if ((builderBits & 4) != 0) {
            this.items = Collections.unmodifiableList(this.items);
            this.bits &= -5;
        }

        result.vehicle = this.items;
        result.bitField0 = resultBits;
        J();
        return result;
    }

    @Override
    public final boolean l() {
        // An empty list passes; an element that is not a MixedMessage fails the cast with
        // ClassCastException.
        for (int i = 0; i < items.size(); ++i){
            if(!((MixedMessage)items.get(i)).l()){
                return false;
            }
        }
        return true;
    }

    @Override
    public final K3.a_2 m(K3
                                                    .p1_2 field, Object value) {
        C(field, value);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        VehicleBatch2 result = e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        } else {
            return result;
        }
    }

    @Override
    public final K3.c_2 o() {
        return this.e();
    }

    @Override
    public final K3.a_2 t(K3
            .c_2 other) {
        if (other instanceof VehicleBatch2) {
            this.mergeFrom((VehicleBatch2)other);
            return this;
        }
        super.u(other);
        return this;
    }


    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof VehicleBatch2) {
            this.mergeFrom((VehicleBatch2)other);
        } else {
            super.u(other);
        }

    }

    @Override
    public final K3.a_2 w(K3
            .B2_2 unknownFields) {
        H(unknownFields);
        return this;
    }

    @Override
    public final K3.a_2 z(K3
            .p1_2 field, Object value){
        L(field, value);
        return this;
    }

    /**
     * Scalars present in obj overwrite first and second and set their flags; absent ones leave the
     * builder's values alone. Example: builder items [a, b] not owned and obj vehicle [c] gives a
     * new ArrayList [a, b, c] with bit 4 set; with builder items empty, obj's list is taken as is.
     */
    public final void mergeFrom(VehicleBatch2 obj){
        if(obj == VehicleBatch2.defaultInstance){
            return;
        }else {
            // Reads the batch presence bit directly, while total is checked through hasTotal().
            if((obj.bitField0 & 1) != 0){
                this.bits |= 1;
                this.first = obj.batch;
                K();
            }
            if(obj.hasTotal()){
                this.bits |= 2;
                this.second = obj.total;
                K();
            }
            if(!obj.vehicle.isEmpty()){
                if(this.items.isEmpty()){
                    this.items = obj.vehicle;
                    this.bits &= -5;
                }else{
                    if((this.bits & 4) == 0){
                        this.items = new ArrayList(this.items);
                        this.bits |= 4;
                    }
                    this.items.addAll(obj.vehicle);
                }

                K();
            }
            this.H(obj.l);
            this.K();
        }
    }

    /**
     * A parse failure merges the partial message attached to the exception before the error is
     * rethrown, so values read before the failure remain.
     */
    public final void mergeFrom(K3.m_2 input, K3.B1_2 extension) {
        try {
            VehicleBatch2 partial = null;
            VehicleBatch2 parsed;
            try {
                try {
                    // lets the checked parse exception be caught; the parser does not declare it
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    parsed = (VehicleBatch2)VehicleBatch2.parser.a(input, extension);
                } catch (InvalidProtocolBufferException e) {
                    partial = (VehicleBatch2)e.j;
                    throw e.f();
                }
            } catch (Throwable e) {
                if (partial != null) {
                    this.mergeFrom(partial);
                }
                throw e;
            }
            this.mergeFrom(parsed);
        } catch (Throwable e) {
            // Rethrows the original throwable unchanged, checked exceptions included.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final K3.c_2 b() {
        return VehicleBatch2.defaultInstance;
    }

    @Override
    public final K3.g2_2 build() {
        VehicleBatch2 result = this.e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        } else {
            return result;
        }
    }

    @Override
    public final K3.f2_2 h(K3
            .m_2 input, K3.B1_2 extension) {
        this.mergeFrom(input, extension);
        return this;
    }

    @Override
    public final K3.a_2 s_3(K3
            .m_2 input, K3.B1_2 extension) {
        this.mergeFrom(input, extension);
        return this;
    }

    @Override
    public final K3.i1_2 j() {
        return TrackProto.BATCH_DESCRIPTOR;
    }

    @Override
    public final Object clone() {
        return (ItemListBuilder9) this.D();
    }

    public ItemListBuilder9(C3.d_2 parent) {
        super(parent);
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
