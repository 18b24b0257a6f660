/*
 * Mutable builder for PageInfo: width, height, depth and label each have a presence bit in
 * bitField0, and e() copies them into a new PageInfo as pageNumber_, pageSize_, offset_ and
 * title_. build() and n() return e()'s result only when its l() check passes, while o() returns it
 * unchecked. mergeFromMessage takes values from a PageInfo and copies only the fields present in
 * that source. mergeFromInput parses wire input with PageInfo.PARSER and merges the result, even a
 * partly parsed one.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.io.Serializable;

public final class PageInfoBuilder extends K3.F1_2 {
    /**
     * Bit 1 marks width, 2 height, 4 depth and 8 label.
     */
    public int bitField0;
    public int width;
    public int height;
    public int depth;
    public Serializable label;

    public PageInfoBuilder() {
        super(null);
        label = "";
        // Touching the default instance makes sure the message class is initialized.
        PageInfo defaultInstance = PageInfo.DEFAULT_INSTANCE;
    }

    public PageInfoBuilder(
            C3.d_2 parent) {
        super(parent);
    }

    @Override
    public final K3.i1_2 j() {
        return StructureSchema.materialSectionDescriptor;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = StructureSchema.materialSectionFields;
        table.c(
                PageInfo.class, PageInfoBuilder.class);
        return table;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields) {
        this.m = unknownFields;
        K();
        return this;
    }

    @Override
    public final K3.f2_2 h(
            K3.m_2 input,
            K3.B1_2 extensionRegistry)
            throws IOException {
        mergeFromInput(input, extensionRegistry);
        return this;
    }

    @Override
    public final boolean l() {
        return true;
    }

    @Override
    public final K3.c_2 b() {
        return PageInfo.DEFAULT_INSTANCE;
    }

    @Override
    public final Object clone() {
        return (PageInfoBuilder) D();
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field,
                          Object value) {
        C(field, value);
        return this;
    }

    @Override
    public final K3.g2_2 build() {
        PageInfo result = e();
        // On failure the exception built by K3.a_2.y from the result is thrown instead of
        // returning it.
        if (!result.l()) {
            throw K3.a_2.y(
                    result);
        }
        return result;
    }

    @Override
    public final K3.c_2 n() {
        PageInfo result = e();
        if (!result.l()) {
            throw K3.a_2.y(
                    result);
        }
        return result;
    }

    @Override
    public final K3.c_2 o() {
        return e();
    }

    @Override
    public final PageInfo e() {
        PageInfo result = new PageInfo(this);
        result.memoizedIsInitialized = -1;
        // Each set bit of bitField0 becomes the same bit of result.bitField0_. For example
        // bitField0 = 5 (0b0101) copies width to pageNumber_ and depth to offset_, gives
        // bitField0_ = 5 and leaves pageSize_ unset.
        int from_bitField0_ = bitField0;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) != 0)) {
            result.pageNumber_ = width;
            to_bitField0_ |= 0x00000001;
        }
        if (((from_bitField0_ & 0x00000002) != 0)) {
            result.pageSize_ = height;
            to_bitField0_ |= 0x00000002;
        }
        if (((from_bitField0_ & 0x00000004) != 0)) {
            result.offset_ = depth;
            to_bitField0_ |= 0x00000004;
        }
        // The string field is always copied; only its presence bit depends on the builder state.
        if (((from_bitField0_ & 0x00000008) != 0)) {
            to_bitField0_ |= 0x00000008;
        }
        result.title_ = label;
        result.bitField0_ = to_bitField0_;
        J();
        return result;
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        // A PageInfo is merged field by field; any other message type is passed to super.u.
        if (other instanceof PageInfo) {
            mergeFromMessage((PageInfo) other);
            return this;
        } else {
            super.u(other);
            return this;
        }
    }

    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof PageInfo) {
            mergeFromMessage((PageInfo) other);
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
    public final K3.a_2 s_3(K3.m_2 input,
                            K3.B1_2 extensionRegistry)
            throws IOException {
        mergeFromInput(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 field, Object value) {
        L(field, value);
        return this;
    }

    public final void mergeFromMessage(PageInfo other) {
        // The shared default instance is skipped, leaving this builder unchanged.
        if (other == PageInfo.DEFAULT_INSTANCE) return;
        // Fields present in other overwrite this builder's values and set its bits, and absent
        // ones leave both as they are; field 1 is tested on the raw bit, the rest through has*
        // methods.
        if ((other.bitField0_ & 0x00000001) != 0) {
            bitField0 |= 0x00000001;
            width = other.pageNumber_;
            K();
        }
        if (other.hasPageSize()) {
            bitField0 |= 0x00000002;
            height = other.pageSize_;
            K();
        }
        if (other.hasOffset()) {
            bitField0 |= 0x00000004;
            depth = other.offset_;
            K();
        }
        if (other.hasTitle()) {
            bitField0 |= 0x00000008;
            label = other.title_;
            K();
        }
        H(other.l);
        K();
    }

    public final void mergeFromInput(
            K3.m_2 input,
            K3.B1_2 extensionRegistry)
            throws IOException {
        PageInfo parsedMessage = null;
        try {
            parsedMessage = (PageInfo) PageInfo.PARSER.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            // The exception carries the partial message in e.j, which is taken out before the
            // exception from e.f() is thrown, so the finally block can still merge it.
            parsedMessage = (PageInfo) e.j;
            throw e.f();
        } finally {
            // Whatever was parsed, even partially, is merged in.
            if (parsedMessage != null) {
                mergeFromMessage(parsedMessage);
            }
        }
    }
}
