/*
 * Builds FlagListMessage values holding a list of HistoryEntry items and an optional boolean.
 * Values come from merging another FlagListMessage or from parsing an input through
 * FlagListMessage.PARSER. bitField0 tracks two things: whether the list is a private mutable copy,
 * and whether the boolean was set. e() turns this state into the message's items and its own
 * presence bit. A stream parse that fails still merges the partly read message before the error is
 * rethrown.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FlagListMessageBuilder extends K3.F1_2 {
    /**
     * Bit 1 means costCodes is a copy this builder may append to. Bit 2 means deleted was
     * explicitly set.
     */
    public int bitField0;
    /**
     * Starts as the shared empty list and may be another message's items until the first append
     * copies it.
     */
    public List costCodes;
    public boolean deleted;

    public FlagListMessageBuilder() {
        super(null);
        this.costCodes = Collections.emptyList();
        // Touches the default instance so the message class is initialised.
        FlagListMessage defaultInstance = FlagListMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields) {
        this.m = unknownFields;
        this.K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 accessorTable = FileServiceDescriptors.moreItemsFields;
        accessorTable.c(FlagListMessage.class, FlagListMessageBuilder.class);
        return accessorTable;
    }

    @Override
    public final FlagListMessage e() {
        FlagListMessage message = new FlagListMessage(this);
        int setBits = 0;
        message.memoizedIsInitialized = -1;
        int builderBits = this.bitField0;
        // An owned copy is frozen and bit 1 cleared, so message and builder share one unmodifiable
        // list and the next append copies again.
        if ((builderBits & 1) != 0) {
            this.costCodes = Collections.unmodifiableList(this.costCodes);
            this.bitField0 &= -2;
        }

        // Assigned whether or not the list was owned, because an unowned list is already the empty
        // list or another message's items.
        message.items = this.costCodes;
        // Only deleted has a message presence bit, and builder bit 2 becomes message bit 1. For
        // example, bitField0 = 3 gives a frozen list and bits = 1, while bitField0 = 1 gives bits
        // = 0.
        if ((builderBits & 2) != 0) {
            message.value = this.deleted;
            setBits |= 1;
        }

        message.bits = setBits;
        this.J();
        return message;
    }

    @Override
    public final K3.c_2 b() {
        return FlagListMessage.DEFAULT_INSTANCE;
    }

    /**
     * Merging the default instance does nothing. Items are appended and never replace ours, and
     * deleted is taken only when the other has it set, so an unset value never clears ours.
     */
    public final void mergeCostCodes(FlagListMessage other) {
        if (other == FlagListMessage.DEFAULT_INSTANCE) {
            return;
        } else {
            if (!other.items.isEmpty()) {
                if (this.costCodes.isEmpty()) {
                    // The other list is adopted by reference with bit 1 cleared, so a later append
                    // makes a copy instead of writing into the other message.
                    this.costCodes = other.items;
                    this.bitField0 &= -2;
                } else {
                    // Copy on first write. For example, after adopting list A and merging list B,
                    // costCodes becomes a new ArrayList holding A then B.
                    if ((this.bitField0 & 1) == 0) {
                        this.costCodes = new ArrayList(this.costCodes);
                        this.bitField0 |= 1;
                    }

                    this.costCodes.addAll(other.items);
                }

                this.K();
            }

            if (other.hasValue()) {
                boolean otherDeleted = other.value;
                this.bitField0 |= 2;
                this.deleted = otherDeleted;
                this.K();
            }

            this.H(other.l);
            this.K();
        }
    }

    @Override
    public final K3.g2_2 build() {
        FlagListMessage message = this.e();
        // Throws the exception K3.a_2.y builds when the new message's l() is false. o() returns
        // e() without this check.
        if (!message.l()) {
            throw K3.a_2.y(message);
        } else {
            return message;
        }
    }

    @Override
    public final Object clone() {
        return (FlagListMessageBuilder) this.D();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.i1_2 j() {
        return FileServiceDescriptors.moreItemsType;
    }

    @Override
    public final boolean l() {
        // True only when every HistoryEntry in the list reports l() true. An empty list gives
        // true.
        for (int index = 0; index < this.costCodes.size(); ++index) {
            if (!((HistoryEntry) this.costCodes.get(index)).l()) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field, Object value) {
        this.C(field, value);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        FlagListMessage message = this.e();
        if (!message.l()) {
            throw K3.a_2.y(message);
        } else {
            return message;
        }
    }

    @Override
    public final K3.c_2 o() {
        return this.e();
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
        this.mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        // Same-type messages go through mergeCostCodes. Anything else falls back to the superclass
        // u.
        if (other instanceof FlagListMessage) {
            this.mergeCostCodes((FlagListMessage) other);
            return this;
        } else {
            super.u(other);
            return this;
        }
    }

    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof FlagListMessage) {
            FlagListMessage message = (FlagListMessage) other;
            this.mergeCostCodes(message);
        } else {
            super.u(other);
        }

    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknownFields) {
        this.H(unknownFields);
        return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 field, Object value) {
        this.L(field, value);
        return this;
    }

    /**
     * On InvalidProtocolBufferException the partial message is taken from its j field and the
     * unwrapped IO exception is thrown. The finally block merges that partial message first, so
     * fields read before the error are kept.
     */
    public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
        FlagListMessage parsed = null;

        try {
            parsed = (FlagListMessage) FlagListMessage.PARSER.a(input, extensionRegistry);
        } catch (Exception failure) {
            if (failure instanceof InvalidProtocolBufferException) {
                parsed = (FlagListMessage) ((InvalidProtocolBufferException) failure).j;
                throw sneakyThrow(((InvalidProtocolBufferException) failure).unwrapIOException());
            }
            // Other exceptions are rethrown unchanged, with nothing merged since parsed stays
            // null.
            throw sneakyThrow(failure);
        } finally {
            if (parsed != null) {
                this.mergeCostCodes(parsed);
            }

        }

    }

    public FlagListMessageBuilder(C3.d_2 parent) {
        super(parent);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unwrapped. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

}
