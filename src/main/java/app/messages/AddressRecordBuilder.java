/*
 * Collects field values and presence bits, either from mergeMessage or by parsing a stream, and
 * e() copies them into a new AddressRecord. mergeFrom parses through AddressRecord.PARSER and
 * merges the result, and when parsing fails it also merges the partial message carried by the
 * exception. t and u send AddressRecord arguments to mergeMessage and all other arguments to
 * super.u. build() and n() add a check through the record's l() before returning it. Each field
 * change is followed by a call to the inherited K().
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class AddressRecordBuilder extends K3.F1_2 {
    /**
     * Each string field holds whatever object a merged record held, either a String or a K3.j_2,
     * without conversion.
     */
    public Serializable city;
    public Serializable country;
    public int count;
    public Serializable street;
    public Serializable zip;
    /**
     * The bit layout matches AddressRecord.bitField0_: 1 is count, 2 is city, 4 is street, 8 is
     * zip and 16 is country.
     */
    public int bitField0;

    @Override
    public final K3.a_2 B(K3.B2_2 unknown) {
        // Assigns m outright, whereas w passes its argument to H instead.
        this.m = unknown;
        K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = CostCodeDescriptors.costCodeFields;
        table.c(AddressRecord.class, AddressRecordBuilder.class);
        return table;
    }

    @Override
    public final K3.c_2 b() {
        return AddressRecord.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.g2_2 build() {
        AddressRecord m = e();
        // Throws whatever K3.a_2.y builds from the record when the record's l() reports false.
        if (m.l()) {
            return m;
        }
        throw K3.a_2.y(m);
    }

    @Override
    public final Object clone() {
        return (AddressRecordBuilder) D();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensions) {
        mergeFrom(input, extensions);
        return this;
    }

    @Override
    public final K3.i1_2 j() {
        return CostCodeDescriptors.costCodeType;
    }

    @Override
    public final boolean l() {
        // There are no required fields, so the builder always reports itself ready.
        return true;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field, Object value) {
        C(field, value);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        AddressRecord m = e();
        if (m.l()) {
            return m;
        }
        throw K3.a_2.y(m);
    }

    @Override
    public final K3.c_2 o() {
        return e();
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensions) {
        mergeFrom(input, extensions);
        return this;
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        // t returns this even when it takes the super.u path for other message types.
        if (other instanceof AddressRecord) {
            mergeMessage((AddressRecord) other);
            return this;
        }
        super.u(other);
        return this;
    }

    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof AddressRecord) {
            mergeMessage((AddressRecord) other);
        } else {
            super.u(other);
        }
    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknown) {
        H(unknown);
        return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 field, Object value) {
        L(field, value);
        return this;
    }

    /**
     * Only this constructor sets the strings to ""; the parent-taking constructor leaves them null
     * for the caller to fill, as AddressRecord.y does.
     */
    public AddressRecordBuilder() {
        super(null);
        this.city = "";
        this.street = "";
        this.zip = "";
        this.country = "";
        AddressRecord m = AddressRecord.DEFAULT_INSTANCE;
    }

    public AddressRecordBuilder(C3.d_2 parent) {
        super(parent);
    }

    @Override
    public final AddressRecord e() {
        AddressRecord result = new AddressRecord(this);
        result.memoizedIsInitialized = -1;
        int from_bitField0 = this.bitField0;
        int to_bitField0 = 0;
        // count_ is copied only when bit 1 is set, but the four strings are copied whatever their
        // bits say, so the bits alone decide whether the record treats the strings as present.
        if ((from_bitField0 & 1) != 0) {
            result.count_ = this.count;
            // bit 1 is the first bit set, so 0 | 1 is simply 1.
            to_bitField0 = 0 | 1;
        }
        if ((from_bitField0 & 2) != 0) {
            to_bitField0 |= 2;
        }
        result.city_ = this.city;
        if ((from_bitField0 & 4) != 0) {
            to_bitField0 |= 4;
        }
        result.street_ = this.street;
        if ((from_bitField0 & 8) != 0) {
            to_bitField0 |= 8;
        }
        result.zip_ = this.zip;
        if ((from_bitField0 & 16) != 0) {
            to_bitField0 |= 16;
        }
        result.country_ = this.country;
        result.bitField0_ = to_bitField0;
        J();
        return result;
    }

    public final void mergeMessage(AddressRecord other) {
        // The default instance is skipped whole, including its l, because it has nothing set.
        if (other != AddressRecord.DEFAULT_INSTANCE) {
            // Only the fields set in other overwrite this builder, so unset ones keep their
            // earlier values; strings are copied raw, without the getters' conversion.
            if ((other.bitField0_ & 1) != 0) {
                int value = other.count_;
                this.bitField0 |= 1;
                this.count = value;
                K();
            }
            if (other.hasCity()) {
                this.bitField0 |= 2;
                this.city = other.city_;
                K();
            }
            if (other.hasStreet()) {
                this.bitField0 |= 4;
                this.street = other.street_;
                K();
            }
            if (other.hasZip()) {
                this.bitField0 |= 8;
                this.zip = other.zip_;
                K();
            }
            if (other.hasCountry()) {
                this.bitField0 |= 16;
                this.country = other.country_;
                K();
            }
            H(other.l);
            K();
        }
    }

    public final void mergeFrom(K3.m_2 input, K3.B1_2 extensions) {
        try {
            // On a parse error, the partial message from wrapper.j is kept in parsed and
            // wrapper.f() is thrown; the outer catch then merges that partial message before
            // rethrowing, so fields read before the error stay in the builder.
            AddressRecord parsed = null;
            AddressRecord result;
            try {
                try {
                    // the parser can throw this exception without declaring it
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    result = (AddressRecord) AddressRecord.PARSER.a(input, extensions);
                } catch (InvalidProtocolBufferException wrapper) {
                    parsed = (AddressRecord) wrapper.j;
                    throw wrapper.f();
                }
            } catch (Throwable failure) {
                if (parsed != null) {
                    mergeMessage(parsed);
                }
                throw failure;
            }
            // Reached only after a successful parse.
            mergeMessage(result);
        } catch (Throwable undeclared) {
            // Every failure, including checked ones, leaves through sneakyThrow, so the method
            // needs no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any exception, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
