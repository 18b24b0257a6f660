/*
 * Builds ItemList3 messages whose only field is a list of items. Bit 0x1 of bitField records that
 * items is an ArrayList this builder created itself. While the bit is clear, items is the shared
 * empty list or a list taken from a merged message, so it is copied before anything is added. e()
 * wraps the list as unmodifiable, hands it to the new message and clears the bit, so the next
 * merge copies again. mergeFromStream parses with ItemList3.PARSER and merges even a partial
 * result before rethrowing.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemList3Builder extends K3.F1_2 {
    public int bitField;
    public List items;

    public ItemList3Builder() {
        super(null);
        // Begins with the shared empty list and bit 0x1 clear, so the first non-empty merge takes
        // the other message's list directly.
        this.items = Collections.emptyList();
        // Reading the default instance makes sure the message class is initialized.
        ItemList3 defaultMessage = ItemList3.DEFAULT_INSTANCE;
    }

    public ItemList3Builder(C3.d_2 place) {
        super(place);
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFieldSet) {
        this.m = unknownFieldSet;
        K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 messageTable = ProtocolDescriptors.messageFields35;
        messageTable.c(ItemList3.class, ItemList3Builder.class);
        return messageTable;
    }

    @Override
    public final K3.g2_2 build() {
        ItemList3 messageContainer = e();
        // When l() on the built message is false, the result of K3.a_2.y is thrown instead of
        // returning.
        if (messageContainer.l()) return messageContainer;
        else throw K3.a_2.y(messageContainer);
    }

    @Override
    public final ItemList3 e() {
        ItemList3 messageContainer = new ItemList3(this);
        // Sets the check flag to -1 so the message's own l() runs on its first call.
        messageContainer.memoizedIsInitialized = -1;
        if ((this.bitField & 0x00000001) != 0) {
            // Wrapping only when bit 0x1 is set avoids wrapping an already shared list twice;
            // clearing the bit makes a later merge copy into a new ArrayList rather than change
            // the list the message now holds.
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -2;
        }
        messageContainer.items = this.items;
        J();
        return messageContainer;
    }

    public final void mergeFrom(ItemList3 messageContainer) {
        // Merging the default instance changes nothing, not even through its l.
        if (messageContainer == ItemList3.DEFAULT_INSTANCE) return;
        if (!messageContainer.items.isEmpty()) {
            // Example: with this builder empty and the other message holding 3 items, the builder
            // takes that list itself without copying and clears bit 0x1, so a further merge copies
            // it before adding.
            if (this.items.isEmpty()) {
                this.items = messageContainer.items;
                this.bitField &= -2;
            } else {
                // Copies at most once while the bit stays set; after that, later merges add to the
                // same ArrayList.
                if ((this.bitField & 0x00000001) == 0) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 0x00000001;
                }
                this.items.addAll(messageContainer.items);
            }
            K();
        }
        H(messageContainer.l);
        K();
    }

    public final void mergeFromStream(K3.m_2 stream, K3.B1_2 extensionContainer) {
        try {
            ItemList3 messageContainer = null;
            try {
                // On a parse failure, the partial message attached to the exception is taken from
                // j so it can still be merged.
                messageContainer = (ItemList3) ItemList3.PARSER.a(stream, extensionContainer);
            } catch (InvalidProtocolBufferException containerException) {
                messageContainer = (ItemList3) containerException.j;
                throw containerException.f();
            } finally {
                // Runs on success and on failure, so items read before an error stay in the
                // builder.
                if (messageContainer != null) mergeFrom(messageContainer);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final K3.c_2 b() {
        return ItemList3.DEFAULT_INSTANCE;
    }

    @Override
    public final Object clone() { return (ItemList3Builder) D(); }

    @Override
    public final K3.f2_2 h(K3.m_2 stream, K3.B1_2 extensionContainer) {
        mergeFromStream(stream, extensionContainer);
        return this;
    }

    @Override
    public final K3.i1_2 j() {
        return ProtocolDescriptors.messageType35;
    }

    @Override
    public final boolean l() {
        // Every item is cast to OptionalRecordMessage and must pass its own l(); an empty list
        // passes.
        for (int pointer = 0; pointer < this.items.size(); pointer++) {
            if (!((OptionalRecordMessage) this.items.get(pointer)).l()) return false;
        }
        return true;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 fieldDescriptor, Object valueContainer) {
        C(fieldDescriptor, valueContainer);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        ItemList3 messageContainer = e();
        // Same check as build(), but the return type here is K3.c_2.
        if (!messageContainer.l()) {
            throw K3.a_2.y(messageContainer);
        }
        return messageContainer;
    }

    @Override
    public final K3.c_2 o() {
        return e();
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 stream, K3.B1_2 extensionContainer) {
        mergeFromStream(stream, extensionContainer);
        return this;
    }

    @Override
    public final K3.a_2 t(K3.c_2 messageContainer) {
        // A message of any other class goes to the superclass u instead.
        if (messageContainer instanceof ItemList3) {
            mergeFrom((ItemList3) messageContainer);
        } else {
            super.u(messageContainer);
        }
        return this;
    }

    @Override
    public final void u(K3.c_2 messageContainer) {
        if (messageContainer instanceof ItemList3) {
            mergeFrom((ItemList3) messageContainer);
        } else {
            super.u(messageContainer);
        }
    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknownFieldSet) {
        H(unknownFieldSet);
        return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 fieldDescriptor, Object valueContainer) {
        L(fieldDescriptor, valueContainer);
        return this;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
