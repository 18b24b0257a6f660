/*
 * Builds VehicleList messages from a list of entries, filled either by merging other VehicleList
 * messages or by parsing an input stream through VehicleList.parser. The list is shared
 * copy-on-write: bit 1 of bits records whether entries is a private ArrayList this builder may
 * change, and both e() and the merge code keep that bit in step with the list. e() and o() return
 * the message without checks, while build() and n() also run each entry's l() and throw when any
 * returns false. Merges of other message types are passed to the superclass.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EntryListBuilder3
        extends K3
        .F1_2 {

    /**
     * Bit 1 set means entries is an ArrayList created by this builder; clear means the list may be
     * the shared empty list or one also held by a message, so it must be copied before any add.
     */
    public int bits;
    public List entries;

    public EntryListBuilder3() {
        super(null);
        // Starts with the shared empty list and bit 1 clear, so the first merge can adopt another
        // list without copying.
        this.entries = Collections.emptyList();
        // touches the default instance so the message class is initialized
        VehicleList defaultInstance = VehicleList.defaultInstance;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields){
        this.m = unknownFields;
        K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = ProtoDescriptors2.configTypeAccessorTable;
        table.c(VehicleList.class, EntryListBuilder3.class);
        return table;
    }

    /**
     * Hands entries to the new message without any l() check; callers that need validation use
     * build() or n().
     */
    @Override
    public final VehicleList e() {
        VehicleList result = new VehicleList(this);
        result.memoizedIsInitialized = -1;
        // Freezing the owned list and clearing bit 1 (-2 keeps every bit but 1) makes the message
        // and builder share one unmodifiable list; a later merge sees bit 1 clear and copies into
        // a new ArrayList instead of altering the built message.
        if ((this.bits & 1) != 0) {
            this.entries = Collections.unmodifiableList(this.entries);
            this.bits &= -2;
        }

        result.vehicles = this.entries;
        J();
        return result;
    }

    /**
     * An empty list returns true; an element that is not a Label5 fails the cast with
     * ClassCastException.
     */
    @Override
    public final boolean l() {
        for(int i = 0; i < this.entries.size(); ++i) {
            if (!((Label5)this.entries.get(i)).l()) {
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
        VehicleList result = this.e();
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

    /**
     * Same dispatch as u(), but returns this so calls can be chained.
     */
    @Override
    public final K3.a_2 t(K3
            .c_2 other) {
        if (other instanceof VehicleList) {
            this.mergeFrom((VehicleList)other);
            return this;
        }
        super.u(other);
        return this;
    }


    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof VehicleList) {
            this.mergeFrom((VehicleList)other);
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
     * Merging the default instance changes nothing. Example: with entries empty and other holding
     * 3 vehicles, entries becomes other's list itself with bit 1 clear; with 2 entries already,
     * they are copied into a new ArrayList, bit 1 is set and the 3 are appended, giving 5.
     */
    public final void mergeFrom(VehicleList other) {
        if (other == VehicleList.defaultInstance) {
            return;
        } else {
            if (!other.vehicles.isEmpty()) {
                if (this.entries.isEmpty()) {
                    this.entries = other.vehicles;
                    this.bits &= -2;
                } else {
                    if ((this.bits & 1) == 0) {
                        this.entries = new ArrayList(this.entries);
                        this.bits |= 1;
                    }

                    this.entries.addAll(other.vehicles);
                }

                K();
            }
            this.H(other.l);
            this.K();
        }
    }

    /**
     * When parsing fails, the partial message stored on the exception is merged first, so fields
     * read before the error stay in the builder, and the error is then rethrown.
     */
    public final void mergeFrom(K3.m_2 input, K3.B1_2 extension) {
        try {
            VehicleList partial = null;
            VehicleList parsed;
            try {
                try {
                    // lets the checked parse exception be caught; the parser does not declare it
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    parsed = (VehicleList)VehicleList.parser.a(input, extension);
                } catch (InvalidProtocolBufferException e) {
                    partial = (VehicleList)e.j;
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
            // Rethrows the original throwable unchanged, checked exceptions included, although the
            // method declares none.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final K3.c_2 b() {
        return VehicleList.defaultInstance;
    }

    @Override
    public final K3.g2_2 build() {
        VehicleList result = this.e();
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
        return ProtoDescriptors2.configType;
    }

    @Override
    public final Object clone() {
        return (EntryListBuilder3) this.D();
    }

    public EntryListBuilder3(C3.d_2 parent) {
        super(parent);
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
