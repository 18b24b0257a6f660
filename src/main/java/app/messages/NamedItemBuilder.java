/*
 * Builds NamedItem values from two fields: fileId becomes the message's name and userId becomes
 * its title, with bits 1 and 2 of bitField recording which were set. mergeFromFileUser copies set
 * fields from another NamedItem, and parseAndMerge parses input and merges the result. e() copies
 * the state into a message, and build() and n() reject a message that fails its l(). The builder's
 * own l() needs only bit 1.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class NamedItemBuilder extends K3.F1_2 {
    /**
     * Bit 1 marks fileId (name) and bit 2 marks userId (title).
     */
    public int bitField;
    public Serializable fileId;
    public Serializable userId;

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields) {
        this.m = unknownFields;
        K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = TrackerProto.updateTrkrAltCustomerFieldTable;
        table.c(NamedItem.class, NamedItemBuilder.class);
        return table;
    }

    @Override
    public final NamedItem e() {
        NamedItem namedItem = new NamedItem(this);
        namedItem.memoizedIsInitialized = -1;
        int i = this.bitField;
        // Both values are copied unconditionally, and only the presence bits depend on bitField.
        // For bitField = 2, name still receives fileId, title receives userId, and the message's
        // bits are 2.
        int i2 = (i & 1) != 0 ? 1 : 0;
        namedItem.name = this.fileId;
        if ((i & 2) != 0) {
            i2 |= 2;
        }
        namedItem.title = this.userId;
        namedItem.bitField0_ = i2;
        J();
        return namedItem;
    }

    public final void mergeFromFileUser(NamedItem namedItem) {
        // Merging the default instance changes nothing.
        if (namedItem == NamedItem.DEFAULT_INSTANCE) {
            return;
        }
        // Each set field in the incoming item overwrites the matching builder field and sets its
        // bit; unset fields are left alone.
        if (namedItem.hasName()) {
            this.bitField |= 1;
            this.fileId = namedItem.name;
            K();
        }
        if (namedItem.hasTitle()) {
            this.bitField |= 2;
            this.userId = namedItem.title;
            K();
        }
        H(namedItem.l);
        K();
    }

    public final void parseAndMerge(K3.m_2 input, K3.B1_2 registry) {
        try {
            NamedItem namedItem = null;
            try {
                try {
                    // The finally block merges whatever namedItem holds: the parsed item on
                    // success, or the item carried by an InvalidProtocolBufferException on
                    // failure. On any other throwable it stays null and nothing is merged.
                    namedItem = (NamedItem) NamedItem.PARSER.a(input, registry);
                } catch (InvalidProtocolBufferException e) {
                    namedItem = (NamedItem) e.j;
                    throw e.f();
                }
            } finally {
                if (namedItem != null) {
                    mergeFromFileUser(namedItem);
                }
            }
        } catch (Throwable th) {
            // The original throwable passes on without a throws clause.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final K3.c_2 b() {
        return NamedItem.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.g2_2 build() {
        NamedItem item = e();
        // The built item must pass its own l() check, or the exception from K3.a_2.y is thrown.
        if (item.l()) {
            return item;
        }
        throw K3.a_2.y(item);
    }

    @Override
    public final Object clone() {
        return (NamedItemBuilder) D();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 registry) {
        parseAndMerge(input, registry);
        return this;
    }


    @Override
    public final K3.i1_2 j() {
        return TrackerProto.updateTrkrAltCustomerDescriptor;
    }

    @Override
    public final boolean l() {
        // Only bit 1 is required: bitField = 2 gives false, while 1 or 3 gives true.
        return (this.bitField & 1) != 0;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field, Object value) {
        C(field, value);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        NamedItem item = e();
        if (item.l()) {
            return item;
        }
        throw K3.a_2.y(item);
    }

    @Override
    public final K3.c_2 o() {
        // Returns the item without any l() check.
        return e();
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 registry) {
        parseAndMerge(input, registry);
        return this;
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof NamedItem) {
            mergeFromFileUser((NamedItem) other);
            return this;
        }
        super.u(other);
        return this;
    }

    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof NamedItem) {
            mergeFromFileUser((NamedItem) other);
        } else {
            super.u(other);
        }
    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknownFields) {
        H(unknownFields);
        return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 field, Object value) {
        L(field, value);
        return this;
    }

    public NamedItemBuilder() {
        super(null);
        // Both start as "", so e() copies "" for any value that was never set.
        this.fileId = "";

        this.userId = "";
        NamedItem namedItem = NamedItem.DEFAULT_INSTANCE;
    }

    public NamedItemBuilder(C3.d_2 parent) {
        super(parent);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
