/*
 * Accumulates two optional ints, count_ and offset_, and a repeated entries_ list, and turns them
 * into SettingsMessage instances. Data enters through mergeFromMessage, either straight from
 * another SettingsMessage via t and u or from a parsed stream via mergeFromStream. It leaves
 * through e(), which build and n wrap with a check. In $bitField0_, bits 1 and 2 mark count_ and
 * offset_ as present. Bit 4 marks entries_ as an ArrayList this builder made, which it may append
 * to; while bit 4 is clear, entries_ may be shared and is copied before growing.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SettingsMessageBuilder extends K3.F1_2 {
    public int $bitField0_;
    public int count_;
    public int offset_;
    public List entries_;
    public SettingsMessageBuilder() {
        super(null);
        // Starts with the shared empty list and bit 4 clear, so the first merge can adopt another
        // message's entries without copying.
        this.entries_ = Collections.emptyList();
        SettingsMessage defaultInstance = SettingsMessage.DEFAULT_INSTANCE;
    }

    public SettingsMessageBuilder(C3.d_2 parent) {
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
        K3.S1_2 fieldTable = ProjectDescriptors.journalEntriesFieldTable;
        fieldTable.c(SettingsMessage.class, SettingsMessageBuilder.class);
        return fieldTable;
    }

    @Override
    public final K3.c_2 b() {
        return SettingsMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final SettingsMessage e() {
        // Copies count and offset only when their builder bits are set, and carries those two bits
        // into the message's bitField; bit 4 is never carried over. Example: $bitField0_ = 6
        // (offset set, entries owned) copies offset, leaves count unassigned and gives bitField 2.
        SettingsMessage settings = new SettingsMessage(this);
        settings.memoizedIsInitialized = -1;
        int from_bitField0_ = this.$bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 1) != 0) {
            settings.count = count_;
            to_bitField0_ = 0 | 1;
        }
        if ((from_bitField0_ & 2) != 0) {
            settings.offset = offset_;
            to_bitField0_ |= 2;
        }
        // An entries list made by this builder is wrapped unmodifiable and bit 4 cleared, so a
        // later merge copies again rather than changing the list the built message now holds.
        if ((this.$bitField0_ & 4) != 0) {
            this.entries_ = Collections.unmodifiableList(this.entries_);
            this.$bitField0_ &= -5;
        }
        settings.entries = this.entries_;
        settings.bitField = to_bitField0_;
        J();
        return settings;
    }

    @Override
    public final Object clone() {
        return (SettingsMessageBuilder) D();
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field, Object value) {
        C(field, value);
        return this;
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        if (other instanceof SettingsMessage) {
            mergeFromMessage((SettingsMessage) other);
            return this;
        }
        super.u(other);
        return this;
    }

    public final void mergeFromMessage(SettingsMessage other) {
        if (other == SettingsMessage.DEFAULT_INSTANCE) {
            return;
        }
        // A count or offset present in other replaces this builder's value and marks it present;
        // ones absent in other leave the builder as it was.
        if ((other.bitField & 1) != 0) {
            int value = other.count;
            this.$bitField0_ |= 1;
            this.count_ = value;
            K();
        }
        if (other.hasOffset()) {
            int value = other.offset;
            this.$bitField0_ |= 2;
            this.offset_ = value;
            K();
        }
        if (!other.entries.isEmpty()) {
            // Example: an empty builder merging one entry adopts that list with bit 4 cleared;
            // merging two more copies the one into a new ArrayList, sets bit 4 and appends, giving
            // three.
            if (this.entries_.isEmpty()) {
                this.entries_ = other.entries;
                this.$bitField0_ &= -5;
            } else {
                if ((this.$bitField0_ & 4) == 0) {
                    this.entries_ = new ArrayList(this.entries_);
                    this.$bitField0_ |= 4;
                }
                this.entries_.addAll(other.entries);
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
            SettingsMessage parsed = null;
            try {
                // Lets the handler below compile; the parser declares no checked exceptions.
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                parsed = (SettingsMessage) SettingsMessage.PARSER.a(input, registry);
            } catch (InvalidProtocolBufferException e) {
                parsed = (SettingsMessage) e.j;
                throw e.f();
            } finally {
                if (parsed != null) mergeFromMessage(parsed);
            }
        } catch (Throwable e) {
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
        SettingsMessage result = e();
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
        SettingsMessage result = e();
        if (result.l()) return result;
        throw K3.a_2.y(result);
    }

    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof SettingsMessage) {
            mergeFromMessage((SettingsMessage) other);
        } else {
            super.u(other);
        }
    }

    @Override
    public final boolean l() {
        // True only when every entry, cast to StructureInfo, passes its own l(); count_ and
        // offset_ play no part, and an empty list gives true.
        for (int i = 0; i < this.entries_.size(); i++) {
            if (!((StructureInfo) this.entries_.get(i)).l()) return false;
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
        return ProjectDescriptors.journalEntriesDescriptor;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
