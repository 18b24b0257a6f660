/*
 * Collects the eight fields of a Contact in public builder fields and records which were set in
 * bitField bits 1 through 128. Data arrives in three ways: through mergeFrom(Contact), which
 * copies each field the source reports present; through u and t for generic messages; or through
 * mergeFromStream, which parses with Contact.PARSER and merges the result. e() assembles a Contact
 * from the current fields without any check, while build() and n() also throw when the built
 * Contact's l() returns false.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class ContactBuilder extends K3.F1_2 {
    /**
     * Copies every string field into the new Contact unconditionally, but copies count only when
     * bit 2 is set, so an unset count keeps the Contact's own initial value. The presence bits are
     * rebuilt one at a time into i, so bit n of bitField becomes bit n of the Contact's bitField0.
     */
    @Override
    public Contact e() {
        Contact c = new Contact(this);
        c.memoizedIsInitialized = (byte) -1;
        int i = 0;
        int b = bitField;
        if ((b & 1) != 0) {
            i |= 1;
        }
        c.name = name;
        if ((b & 2) != 0) {
            c.count = count;
            i |= 2;
        }
        if ((b & 4) != 0) {
            i |= 4;
        }
        // Builder fields carry different names from the Contact fields they fill: label goes to
        // title, detail to description, summary to author, address to location and comment to
        // notes, and mergeFrom uses the same pairing in reverse.
        c.title = label;
        if ((b & 8) != 0) {
            i |= 8;
        }
        c.description = detail;
        if ((b & 16) != 0) {
            i |= 16;
        }
        c.author = summary;
        if ((b & 32) != 0) {
            i |= 32;
        }
        c.owner = owner;
        if ((b & 64) != 0) {
            i |= 64;
        }
        c.location = address;
        if ((b & 128) != 0) {
            i |= 128;
        }
        c.notes = comment;
        c.bitField0 = i;
        J();
        return c;
    }

    @Override
    public K3.S1_2 G() {
        K3.S1_2 table = ProtocolDescriptors.messageFields8;
        table.c(Contact.class, ContactBuilder.class);
        return table;
    }

    @Override
    public K3.i1_2 j() {
        return ProtocolDescriptors.messageType8;
    }

    /**
     * Requires bits 1 and 2, which mergeFrom sets for name and count. For example, bitField 3
     * passes, while 5 fails because bit 2 (count) is clear.
     */
    @Override
    public boolean l() {
        int b = bitField;
        if ((b & 1) == 0) return false;
        if ((b & 2) == 0) return false;
        return true;
    }

    @Override
    public void u(K3.c_2 msg) {
        if (msg instanceof Contact) {
            mergeFrom((Contact) msg);
        } else {
            super.u(msg);
        }
    }

    /**
     * The shared default instance is skipped outright. Otherwise each field present in source
     * overwrites the builder's value and sets its bit, so fields absent from source keep whatever
     * the builder already held.
     */
    public void mergeFrom(Contact source) {
        if (source == Contact.DEFAULT_INSTANCE) return;
        if (source.hasName()) {
            bitField |= 1;
            name = source.name;
            K();
        }
        if (source.hasCount()) {
            int c = source.count;
            bitField |= 2;
            count = c;
            K();
        }
        if (source.hasTitle()) {
            bitField |= 4;
            label = source.title;
            K();
        }
        if (source.hasDescription()) {
            bitField |= 8;
            detail = source.description;
            K();
        }
        if (source.hasAuthor()) {
            bitField |= 16;
            summary = source.author;
            K();
        }
        if (source.hasOwner()) {
            bitField |= 32;
            owner = source.owner;
            K();
        }
        if (source.hasLocation()) {
            bitField |= 64;
            address = source.location;
            K();
        }
        if (source.hasNotes()) {
            bitField |= 128;
            comment = source.notes;
            K();
        }
        H(source.l);
        K();
    }

    @Override
    public K3.f2_2 h(K3.m_2 in, K3.B1_2 ers) {
        mergeFromStream(in, ers);
        return this;
    }

    /**
     * Parses a whole Contact and merges it. If parsing fails, the finally block still merges the
     * partial message carried in the exception's j field, so fields read before the failure land
     * in this builder before the error is rethrown.
     */
    public void mergeFromStream(K3.m_2 cis, K3.B1_2 ers) {
        Contact parsedMessage = null;
        try {
            // lets the checked exception be caught; the parser throws it undeclared
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            parsedMessage = (Contact) Contact.PARSER.a(cis, ers);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (Contact) e.j;
            throw sneakyThrow(e.f());
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
    }

    @Override
    public K3.c_2 n() {
        Contact result = e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public K3.c_2 b() {
        return Contact.DEFAULT_INSTANCE;
    }

    @Override
    public K3.g2_2 build() {
        Contact result = e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public Object clone() {
        return (ContactBuilder) D();
    }

    @Override
    public K3.c_2 o() {
        return e();
    }

    @Override
    public K3.a_2 t(K3.c_2 msg) {
        if (msg instanceof Contact) {
            mergeFrom((Contact) msg);
            return this;
        } else {
            super.u(msg);
            return this;
        }
    }

    @Override
    public K3.a_2 s_3(K3.m_2 in, K3.B1_2 ers) {
        mergeFromStream(in, ers);
        return this;
    }

    public int bitField;
    public int count;
    public Serializable name;
    public Serializable label;
    public Serializable detail;
    public Serializable summary;
    public Serializable owner;
    public Serializable address;
    public Serializable comment;

    /**
     * String fields start as empty strings, so e() copies a non-null value even when nothing was
     * set. The parent-taking constructor below leaves them null.
     */
    public ContactBuilder() {
        super(null);
        name = "";
        label = "";
        detail = "";
        summary = "";
        owner = "";
        address = "";
        comment = "";
        Contact defaultInstance = Contact.DEFAULT_INSTANCE;
    }

    public ContactBuilder(C3.d_2 parent) {
        super(parent);
    }

    @Override
    public K3.a_2 B(final K3.B2_2 val) {
        m = val;
        K();
        return this;
    }

    @Override
    public K3.a_2 m(K3.p1_2 fieldDesc, Object fieldValue) {
        C(fieldDesc, fieldValue);
        return this;
    }

    @Override
    public K3.a_2 z(K3.p1_2 fieldDesc, Object fieldValue) {
        L(fieldDesc, fieldValue);
        return this;
    }

    @Override
    public K3.a_2 w(K3.B2_2 unknownFields) {
        H(unknownFields);
        return this;
    }

    /**
     * The cast to the inferred type T lets a checked exception leave a method that does not
     * declare it. Callers write throw sneakyThrow(...) so that path visibly ends.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
