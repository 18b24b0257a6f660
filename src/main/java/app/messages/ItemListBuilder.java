/*
 * Builds ItemList messages around a single list held in tags. Bit 0x1 of bitField0 records whether
 * that list belongs to this builder or may be shared with a message. Merging from a message adopts
 * its list when the builder's list is empty and otherwise copies before appending. e() freezes an
 * owned list before giving it to the new message and then drops ownership. Input is parsed through
 * ItemList.PARSER and merged through mergeFromMessage, including a partial result when parsing
 * fails.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

public final class ItemListBuilder extends K3.F1_2 {
    /**
     * Bit 0x1 set means tags is this builder's own mutable list; clear means the same list object
     * may be held by a message.
     */
    public int bitField0;
    public K3.W1_2 tags;

    public ItemListBuilder() {
        super(null);
        // Starts from K3.U1_2.m with the ownership bit clear, so the builder must copy before it
        // adds anything.
        this.tags = K3.U1_2.m;
        // Touching the default instance makes sure the message class is initialized.
        ItemList defaultInstance = ItemList.DEFAULT_INSTANCE;
    }

    public ItemListBuilder(
            C3.d_2 parent) {
        super(parent);
    }

    @Override
    public final K3.i1_2 j() {
        return ProjectDescriptors.statusDescriptor;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = ProjectDescriptors.statusFieldTable;
        table.c(
                ItemList.class, ItemListBuilder.class);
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
        return ItemList.DEFAULT_INSTANCE;
    }

    @Override
    public final Object clone() {
        return (ItemListBuilder) D();
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field,
                          Object value) {
        C(field, value);
        return this;
    }

    @Override
    public final ItemList build() {
        ItemList result = e();
        // Only build() and n() reject a message whose l() is false; o() returns the same e()
        // result without this check.
        if (!result.l()) {
            throw K3.a_2.y(
                    result);
        }
        return result;
    }

    @Override
    public final K3.c_2 n() {
        return build();
    }

    @Override
    public final K3.c_2 o() {
        return e();
    }

    @Override
    public final ItemList e() {
        ItemList result = new ItemList(this);
        result.initState = -1;
        // A list owned by this builder is frozen before it is handed to the message.
        if (((bitField0 & 0x00000001) != 0)) {
            ((K3.e_2) tags)
                    .c();
            // Clearing the bit means a later merge copies the frozen list instead of appending to
            // the one the message now holds.
            bitField0 = (bitField0 & ~0x00000001);
        }
        result.users_ = tags;
        J();
        return result;
    }

    @Override
    public final K3.a_2 t(K3.c_2 other) {
        // Only ItemList values take the typed merge; any other message is passed to the superclass
        // u().
        if (other instanceof ItemList) {
            mergeFromMessage((ItemList) other);
            return this;
        } else {
            super.u(other);
            return this;
        }
    }

    @Override
    public final void u(K3.c_2 other) {
        if (other instanceof ItemList) {
            mergeFromMessage((ItemList) other);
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

    public final void mergeFromMessage(ItemList other) {
        // The default instance returns at once, so even its unknown fields are not merged.
        if (other == ItemList.DEFAULT_INSTANCE) return;
        if (!other.users_.isEmpty()) {
            // Example: with tags empty and other holding [a, b], tags simply points at other's
            // list. A second merge of [c] copies [a, b] into a private list, sets bit 0x1 and
            // appends, giving [a, b, c] without changing other.
            if (tags.isEmpty()) {
                tags = other.users_;
                bitField0 = (bitField0 & ~0x00000001);
            } else {
                // The shared list is copied before the first local modification.
                if (!((bitField0 & 0x00000001) != 0)) {
                    tags = K3.T1_2.x(tags);
                    bitField0 |= 0x00000001;
                }
                ((K3.U1_2) tags).addAll(other.users_);
            }
            K();
        }
        // Unknown fields from other are merged whether or not its list was empty.
        H(other.l);
        K();
    }

    public final void mergeFromInput(
            K3.m_2 input,
            K3.B1_2 extensionRegistry)
            throws IOException {
        ItemList parsedMessage = null;
        try {
            // On an InvalidProtocolBufferException the partial message is taken from e.j, and the
            // finally block merges it before what f() returns is thrown. Other exceptions leave
            // parsedMessage null, so nothing is merged.
            parsedMessage = (ItemList) ItemList.PARSER.a(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            parsedMessage = (ItemList) e.j;
            throw e.f();
        } finally {
            // Whatever was parsed, even partially, is merged in.
            if (parsedMessage != null) {
                mergeFromMessage(parsedMessage);
            }
        }
    }

}
