/*
 * Collects a list of PageInfo6 items for an ItemList2 and builds the message from it. Bit 1 of
 * bitField0 records whether items is a private ArrayList this builder may change. mergeFrom shares
 * or copies the other message's list according to that bit, and e() freezes the list and clears
 * the bit so the built message and the builder can share it. mergeFromStream parses a whole
 * ItemList2 with ItemList2.PARSER and merges the result, or the partial message on failure.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemList2Builder extends K3.F1_2 {
    /**
     * Bit 1 set means items is a mutable ArrayList owned by this builder. When the bit is clear,
     * the list may be shared and is copied before any add.
     */
    public int bitField0;
    public List items;

    public ItemList2Builder() {
        super(null);
        this.items = Collections.EMPTY_LIST;
        ItemList2 defaultInstance = ItemList2.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields) {
        this.m = unknownFields;
        K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 fieldAccessTable = AlarmProtos.itemListAccessorTable;
        fieldAccessTable.c(ItemList2.class, ItemList2Builder.class);
        return fieldAccessTable;
    }

    @Override
    public final ItemList2 e() {
        ItemList2 itemList2 = new ItemList2(this);
        itemList2.memoizedIsInitialized = -1;
        if ((this.bitField0 & 1) != 0) {
            // Freezing the list and clearing bit 1 together make a later mergeFrom copy into a new
            // ArrayList instead of adding to the list now held by the built message.
            this.items = Collections.unmodifiableList(this.items);
            this.bitField0 &= -2;
        }
        itemList2.items = this.items;
        J();
        return itemList2;
    }

    public final void mergeFrom(ItemList2 itemList22) {
        if (itemList22 != ItemList2.DEFAULT_INSTANCE) {
            if (!itemList22.items.isEmpty()) {
                // An empty builder list takes the other message's list by reference and clears bit
                // 1, so no copy is made until a second non-empty merge arrives.
                if (this.items.isEmpty()) {
                    this.items = itemList22.items;
                    this.bitField0 &= -2;
                } else {
                    // Example: the builder holds 2 shared items and a merge brings 3. The 2 are
                    // copied into an ArrayList, bit 1 is set, and the 3 are appended for a total
                    // of 5.
                    if ((this.bitField0 & 1) == 0) {
                        this.items = new ArrayList(this.items);
                        this.bitField0 |= 1;
                    }
                    this.items.addAll(itemList22.items);
                }
                K();
            }
            H(itemList22.l);
            K();
        }
    }

    public final void mergeFromStream(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        try {
            ItemList2 itemList22 = null;
            ItemList2 itemList2;
            try {
                try {
                    // Lets the checked parse exception be caught below
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    itemList2 = (ItemList2) ItemList2.PARSER.a(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse failure, the partial message attached to the exception is kept
                    // and merged in the outer catch before the failure is rethrown, so items read
                    // before the error still reach this builder.
                    itemList22 = (ItemList2) e.j;
                    throw e.f();
                }
            } catch (Throwable e) {
                if (itemList22 != null) {
                    mergeFrom(itemList22);
                }
                throw e;
            }
            mergeFrom(itemList2);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final K3.c_2 b() {
        return ItemList2.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.g2_2 build() {
        ItemList2 buildPartial = e();
        // Throws the value returned by K3.a_2.y when the built message fails its l() check.
        if (!buildPartial.l()) {
            throw K3.a_2.y(buildPartial);
        }
        return buildPartial;
    }

    @Override
    public final Object clone() {
        return (ItemList2Builder) D();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final K3.i1_2 j() {
        return AlarmProtos.itemListDescriptor;
    }

    @Override
    public final boolean l() {
        int i = 0;
        while (i < this.items.size()) {
            if (((PageInfo6) this.items.get(i)).l()) {
                i++;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 fieldDescriptor, Object obj) {
        C(fieldDescriptor, obj);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        ItemList2 buildPartial = e();
        if (!buildPartial.l()) {
            throw K3.a_2.y(buildPartial);
        }
        return buildPartial;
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
    public final K3.a_2 t(K3.c_2 messageLite) {
        if (messageLite instanceof ItemList2) {
            mergeFrom((ItemList2) messageLite);
            return this;
        }
        super.u(messageLite);
        return this;
    }

    @Override
    public final void u(K3.c_2 messageLite) {
        if (messageLite instanceof ItemList2) {
            mergeFrom((ItemList2) messageLite);
        } else {
            super.u(messageLite);
        }
    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknownFields) {
        H(unknownFields);
        return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 fieldDescriptor, Object obj) {
        L(fieldDescriptor, obj);
        return this;
    }

    public ItemList2Builder(C3.d_2 builderParent) {
        super(builderParent);
    }

    // Rethrows any exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
