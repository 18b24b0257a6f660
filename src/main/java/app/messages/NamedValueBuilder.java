/*
 * Collects a name and an integer for a NamedValue, with bit 1 of bitField0_ marking name and bit 2
 * marking count, and builds the message in e(). Input comes from mergeFromEntry, which copies only
 * the fields the source reports as present. It can also come from mergeFromStream, which parses
 * with NamedValue.PARSER, merges any partly read message if parsing fails, and otherwise merges
 * the parsed result. build() and n() both run e() and throw whatever K3.a_2.y returns when the
 * message's l() is false. The builder's own l() needs only the name bit.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class NamedValueBuilder extends K3.F1_2 {
    /**
     * Bit 1 marks name and bit 2 marks count; e() carries these bits over to presenceBits
     * unchanged.
     */
    public int bitField0_;
    public int count;
    /**
     * Starts as the empty string and is assigned straight from a NamedValue's name.
     */
    public Serializable name;

    public NamedValueBuilder() {
        super(null);
        this.name = "";
        // Reading the default instance makes sure the message class is initialized.
        NamedValue namedValue = NamedValue.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFieldSet) {
        // Replaces the unknown-field set outright, unlike w, which hands the set to H.
        this.m = unknownFieldSet;
        K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 fieldAccessTable = TrackerProto.updateTrkrAltProjectFieldTable;
        fieldAccessTable.c(NamedValue.class, NamedValueBuilder.class);
        return fieldAccessTable;
    }

    @Override
    public final NamedValue e() {
        int presence;
        NamedValue namedValue = new NamedValue(this);
        namedValue.memoizedInitialized = -1;
        int bits = this.bitField0_;
        if ((bits & 1) != 0) {
            presence = 1;
        } else {
            presence = 0;
        }
        // name is copied even when bit 1 is clear, so it carries the builder's current string;
        // presence comes only from the bit.
        namedValue.name = this.name;
        // count is copied into the message's value only under bit 2. For example, bitField0_ 1
        // gives presenceBits 1 and skips the copy.
        if ((bits & 2) != 0) {
            namedValue.value = this.count;
            presence |= 2;
        }
        namedValue.presenceBits = presence;
        J();
        return namedValue;
    }

    public final void mergeFromEntry(NamedValue namedValue) {
        // The default instance is skipped, so merging it changes nothing.
        if (namedValue != NamedValue.DEFAULT_INSTANCE) {
            if (namedValue.hasName()) {
                this.bitField0_ |= 1;
                this.name = namedValue.name;
                K();
            }
            if (namedValue.hasValue()) {
                // The message's value lands in the builder's count field, and bit 2 records that
                // it is present.
                int value = namedValue.value;
                this.bitField0_ |= 2;
                this.count = value;
                K();
            }
            H(namedValue.l);
            K();
        }
    }

    public final void mergeFromStream(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        try {
            NamedValue partial = null;
            NamedValue parsed;
            try {
                try {
                    // Lets the compiler accept the catch below; the parser does not declare it.
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    parsed = (NamedValue) NamedValue.PARSER.a(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    // The message the exception holds is saved, so the enclosing catch can merge
                    // it before rethrowing.
                    partial = (NamedValue) e.j;
                    throw e.f();
                }
            } catch (Throwable e) {
                // Keep whatever was read before the failure.
                if (partial != null) {
                    mergeFromEntry(partial);
                }
                // The original throwable goes on after the partial merge, and the outermost catch
                // passes it through sneakyThrow undeclared.
                throw e;
            }
            // This line is reached only when parsing succeeded; partial is null on this path.
            mergeFromEntry(parsed);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final K3.c_2 b() {
        return NamedValue.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.f2_2 h(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final K3.i1_2 j() {
        return TrackerProto.updateTrkrAltProjectDescriptor;
    }

    @Override
    public final boolean l() {
        // Only the name bit is required here; count may be absent.
        if ((this.bitField0_ & 1) != 0) {
            return true;
        }
        return false;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 fieldDescriptor, Object obj) {
        C(fieldDescriptor, obj);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        // n() and build() perform the same check, so either can be used for a validated message.
        NamedValue buildPartial = e();
        if (buildPartial.l()) {
            return buildPartial;
        }
        throw K3.a_2.y(buildPartial);
    }

    @Override
    public final K3.c_2 o() {
        return e();
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final K3.a_2 t(K3.c_2 message) {
        // Other message types fall back to the superclass's u.
        if (message instanceof NamedValue) {
            mergeFromEntry((NamedValue) message);
            return this;
        }
        super.u(message);
        return this;
    }

    @Override
    public final void u(K3.c_2 message) {
        if (message instanceof NamedValue) {
            mergeFromEntry((NamedValue) message);
        } else {
            super.u(message);
        }
    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknownFieldSet) {
        H(unknownFieldSet);
        return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 fieldDescriptor, Object obj) {
        L(fieldDescriptor, obj);
        return this;
    }

    @Override
    public final K3.g2_2 build() {
        NamedValue buildPartial = e();
        if (buildPartial.l()) {
            return buildPartial;
        }
        throw K3.a_2.y(buildPartial);
    }

    @Override
    public final Object clone() {
        return (NamedValueBuilder) D();
    }

    public NamedValueBuilder(C3.d_2 parent) {
        super(parent);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
