/*
 * Builds PageInfo6 messages field by field and tracks which of its two fields are set in
 * bitField0: bit 0x1 for pageNumber and bit 0x2 for title. Values enter through mergeStructure,
 * either from another PageInfo6 or from mergeFrom, which parses the stream and merges even a
 * partly parsed message before it rethrows. e() copies the state into a new message without
 * checks. build() and n() also require result.l() to hold and throw otherwise. The other overrides
 * delegate to these methods or to the superclass and mostly return this for chaining.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.Serializable;

public final class PageInfo6Builder extends K3.F1_2 {
    public int bitField0;
    public int pageNumber;
    /**
     * Declared Serializable. e() and mergeStructure copy it to and from title_ as it is, with no
     * conversion.
     */
    public Serializable title;

    public PageInfo6Builder() {
        super(null);
        title = "";
        // reading the default instance makes sure PageInfo6 is initialized
        PageInfo6 defaultInstance = PageInfo6.defaultInstance;
    }

    public PageInfo6Builder(C3.d_2 parent) {
        super(parent);
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields) {
        // This replaces the unknown fields outright, while w() merges them through H().
        this.m = unknownFields;
        K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 fieldAccessorTable = ProtocolDescriptors.messageFields29;
        fieldAccessorTable.c(PageInfo6.class, PageInfo6Builder.class);
        return fieldAccessorTable;
    }

    @Override
    public final PageInfo6 e() {
        PageInfo6 result = new PageInfo6(this);
        int from_bitField0 = bitField0;
        // Set to -1 so the new message works out its initialized state afresh instead of reusing a
        // cached answer.
        result.memoizedIsInitialized = -1;
        // Only bits for set fields are carried over. Example: bitField0 of 0x2 gives
        // result.bitField 0x2 and leaves pageNumber_ untouched. title_ is copied whatever the bits
        // say, and bit 0x2 only records whether it was set.
        int to_bitField0 = 0;
        if (((from_bitField0 & 0x00000001) == 0x00000001)) {
            result.pageNumber_ = pageNumber;
            to_bitField0 |= 0x00000001;
        }
        if (((from_bitField0 & 0x00000002) == 0x00000002)) {
            to_bitField0 |= 0x00000002;
        }
        result.title_ = title;
        result.bitField = to_bitField0;
        J();
        return result;
    }

    public final void mergeStructure(PageInfo6 other) {
        // This is an identity check, so merging the shared default instance changes nothing and
        // returns at once.
        if (other == PageInfo6.defaultInstance) return;
        if (other.hasPageNumber()) {
            int otherPageNumber = other.pageNumber_;
            bitField0 |= 0x00000001;
            pageNumber = otherPageNumber;
            K();
        }
        if (other.hasTitle()) {
            bitField0 |= 0x00000002;
            title = other.title_;
            K();
        }
        // Unknown fields from other are merged after the known fields.
        H(other.l);
        K();
    }

    public final void mergeFrom(
            K3.m_2 input,
            K3.B1_2 extensionRegistry)
            throws IOException {
        PageInfo6 parsedMessage = null;
        try {
            parsedMessage = (PageInfo6) PageInfo6.parser.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The partial message from the failed parse is kept so that the finally block can
            // still merge it before e.f() is thrown.
            parsedMessage = (PageInfo6) e.j;
            throw e.f();
        } finally {
            // On success the fully parsed message is merged here too, so merging happens in
            // exactly one place.
            if (parsedMessage != null) {
                mergeStructure(parsedMessage);
            }
        }
    }

    @Override
    public final K3.c_2 b() {
        return PageInfo6.defaultInstance;
    }

    @Override
    public final K3.g2_2 build() {
        PageInfo6 result = e();
        // e() itself never checks anything. This test is the only difference between build() and
        // o(), which returns the unchecked result.
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final Object clone() {
        return (PageInfo6Builder) D();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) throws IOException {
        mergeFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.i1_2 j() {
        return ProtocolDescriptors.messageType29;
    }

    // both the page number and the title are required
    @Override
    public final boolean l() {
        // Example: bits 0x3 pass, but 0x1 or 0x2 alone fail, so a builder holding only a page
        // number is not complete.
        int bits = bitField0;
        return (bits & 0x00000001) != 0 && (bits & 0x00000002) != 0;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field, Object value) {
        C(field, value);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        PageInfo6 result = e();
        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public final K3.c_2 o() {
        return e();
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) throws IOException {
        mergeFrom(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        // PageInfo6 values take the typed merge. Any other message goes to the superclass u(), not
        // to t().
        if (other instanceof PageInfo6) {
            mergeStructure((PageInfo6) other);
            return this;
        }
        super.u(other);
        return this;
    }

    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof PageInfo6) {
            mergeStructure((PageInfo6) other);
            return;
        }
        super.u(other);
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
}
