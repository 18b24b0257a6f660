/*
 * Accumulates a repeated list of items and turns it into ListMessage instances. Data enters
 * through mergeFromMessage, either straight from another ListMessage via t and u or from a parsed
 * stream via mergeFromStream. It leaves through e(), which build and n wrap with a check. Bit 1 of
 * $bitField0_ records that items_ is an ArrayList this builder made itself; while the bit is
 * clear, items_ may be a list shared with another message and is copied before anything is added.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListMessageBuilder extends K3.F1_2 {
    public int $bitField0_;
    public List items_;
    public ListMessageBuilder() {
        super(null);
        // Starts with the shared empty list and bit 1 clear, so the first merge can adopt another
        // message's list without copying it.
        this.items_ = Collections.emptyList();
        ListMessage defaultInstance = ListMessage.DEFAULT_INSTANCE;
    }

    public ListMessageBuilder(C3.d_2 parent) {
        super(parent);
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields) {
        this.m = unknownFields;
        K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 fieldTable = LicenseProto.licenseListFieldAccessorTable;
        fieldTable.c(ListMessage.class, ListMessageBuilder.class);
        return fieldTable;
    }

    @Override
    public final K3.c_2 b() {
        return ListMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final ListMessage e() {
        // The built message takes items_ itself; a list this builder made is first wrapped
        // unmodifiable and bit 1 cleared, so a later merge copies again rather than changing the
        // list the built message now holds.
        ListMessage listMessage = new ListMessage(this);
        listMessage.memoizedIsInitialized = -1;
        int i = this.$bitField0_;
        if ((i & 1) != 0) {
            this.items_ = Collections.unmodifiableList(this.items_);
            this.$bitField0_ &= -2;
        }
        listMessage.items = this.items_;
        J();
        return listMessage;
    }

    @Override
    public final Object clone() {
        return (ListMessageBuilder) D();
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field, Object value) {
        C(field, value);
        return this;
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof ListMessage) {
            mergeFromMessage((ListMessage) other);
            return this;
        }
        super.u(other);
        return this;
    }

    public final void mergeFromMessage(ListMessage other) {
        // Merging the default instance changes nothing, not even the unknown fields.
        if (other == ListMessage.DEFAULT_INSTANCE) {
            return;
        }
        if (!other.items.isEmpty()) {
            // Example: an empty builder merging two items adopts that list as is with bit 1
            // cleared; merging three more then copies the two into a new ArrayList, sets bit 1 and
            // appends, giving five.
            if (this.items_.isEmpty()) {
                this.items_ = other.items;
                this.$bitField0_ &= -2;
            } else {
                if ((this.$bitField0_ & 1) == 0) {
                    this.items_ = new ArrayList(this.items_);
                    this.$bitField0_ |= 1;
                }
                this.items_.addAll(other.items);
            }
            K();
        }
        H(other.l);
        K();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 registry) {
        mergeFromStream(input, registry);
        return this;
    }

    /**
     * Whatever the parser produced is merged in the finally block, so on failure the partial
     * message taken from e.j is still merged before the exception leaves.
     */
    public final void mergeFromStream(K3.m_2 input, K3.B1_2 registry) {
        try {
            ListMessage parsed = null;
            try {
                // Lets the handler below compile; the parser declares no checked exceptions.
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                parsed = (ListMessage) ListMessage.PARSER.a(input, registry);
            } catch (InvalidProtocolBufferException e) {
                parsed = (ListMessage) e.j;
                throw e.f();
            } finally {
                if (parsed != null) mergeFromMessage(parsed);
            }
        } catch (Throwable e) {
            // Passes the caught exception on unchanged, even a checked one, though this method
            // declares none.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 registry) {
        mergeFromStream(input, registry);
        return this;
    }

    @Override
    public final K3.g2_2 build() {
        ListMessage result = e();
        // Returns the message only when its l() check passes; otherwise the exception from
        // K3.a_2.y is thrown.
        if (result.l()) return result;
        throw K3.a_2.y(result);
    }

    @Override
    public final K3.c_2 o() {
        // Unlike build and n, returns the message without the l() check.
        return e();
    }

    @Override
    public final K3.c_2 n() {
        ListMessage result = e();
        if (result.l()) return result;
        throw K3.a_2.y(result);
    }

    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof ListMessage) {
            mergeFromMessage((ListMessage) other);
        } else {
            super.u(other);
        }
    }

    @Override
    public final boolean l() {
        // True only when every item, cast to MetricsRecord, passes its own l(); an empty list
        // gives true.
        for (int i = 0; i < this.items_.size(); i++) {
            if (!((MetricsRecord) this.items_.get(i)).l()) {
                return false;
            }
        }
        return true;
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

    @Override
    public final K3.i1_2 j() {
        return LicenseProto.licenseListDescriptor;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
