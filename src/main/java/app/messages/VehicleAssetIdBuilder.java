/*
 * Builds VehicleAssetId messages carrying one label, set by merging another VehicleAssetId or by
 * parsing with VehicleAssetId.parser. Bit 1 of bits records whether the label was set, and e()
 * passes that flag to the message's bitField0 along with the label. build() and n() throw unless
 * l() on the result is true, while e() and o() return the message unchecked. Merges of other
 * message types go to the superclass.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class VehicleAssetIdBuilder
        extends K3.F1_2 {

    public int bits;
    /**
     * Holds whatever a merged message stored as its asset id; the no-argument constructor starts
     * it as the empty string.
     */
    public Serializable label;

    public VehicleAssetIdBuilder(){
        super(null);
        label = "";
        // touches the default instance so the message class is initialized
        VehicleAssetId defaultInstance = VehicleAssetId.defaultInstance;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields){
        this.m = unknownFields;
        K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = CostCodeDescriptors.listNameLookupAccessorTable;
        table.c(VehicleAssetId.class, VehicleAssetIdBuilder.class);
        return table;
    }

    /**
     * label is copied whether or not bit 1 is set, so an unset builder yields a message whose
     * assetId is the empty string with its presence bit clear.
     */
    @Override
    public final VehicleAssetId e() {
        VehicleAssetId result = new VehicleAssetId(this);
        result.memoizedIsInitialized = -1;

        int resultBits = 0;
        int builderBits = this.bits;
        if ((builderBits & 1) != 0) {
            resultBits = 1;
        }

        result.assetId = this.label;
        result.bitField0 = resultBits;
        J();
        return result;
    }

    /**
     * True only after a message with an asset id has been merged in, which build() and n()
     * require.
     */
    @Override
    public final boolean l() {
        return (bits & 1) != 0;
    }

    @Override
    public final K3.a_2 m(K3
                                                    .p1_2 field, Object value) {
        C(field, value);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        VehicleAssetId result = this.e();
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
        if (other instanceof VehicleAssetId) {
            this.mergeFrom((VehicleAssetId)other);
            return this;
        }
        super.u(other);
        return this;
    }


    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof VehicleAssetId) {
            this.mergeFrom((VehicleAssetId)other);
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
     * The default instance changes nothing. A present assetId overwrites label and sets bit 1; an
     * absent one leaves the builder's label and bit as they were.
     */
    public final void mergeFrom(VehicleAssetId other) {
        if (other == VehicleAssetId.defaultInstance) {
            return;
        } else {
            if (other.hasAssetId()) {
                this.bits |= 1;
                this.label = other.assetId;
                K();
            }
            this.H(other.l);
            this.K();
        }
    }

    /**
     * On a parse failure the partial message attached to the exception is merged before
     * rethrowing, so a label read before the failure stays.
     */
    public final void mergeFrom(K3.m_2 input, K3.B1_2 extension) {
        try {
            VehicleAssetId partial = null;
            VehicleAssetId parsed;
            try {
                try {
                    // lets the checked parse exception be caught; the parser does not declare it
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    parsed = (VehicleAssetId)VehicleAssetId.parser.a(input, extension);
                } catch (InvalidProtocolBufferException e) {
                    partial = (VehicleAssetId)e.j;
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
            // Rethrows the original throwable without wrapping, checked exceptions included.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final K3.c_2 b() {
        return VehicleAssetId.defaultInstance;
    }

    @Override
    public final K3.g2_2 build() {
        VehicleAssetId result = this.e();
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
        return CostCodeDescriptors.listNameLookupType;
    }

    @Override
    public final Object clone() {
        return (VehicleAssetIdBuilder) this.D();
    }

    /**
     * Unlike the no-argument constructor, this one does not itself give label a starting value.
     */
    public VehicleAssetIdBuilder(C3.d_2 parent) {
        super(parent);
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
