/*
 * Builds ListMessage2 values, whose only field shown here is the items list, by merging other
 * ListMessage2 values or parsed input into the builder. e() hands the current list to the new
 * message as a read-only view, so later merges must copy before adding. parseAndMerge runs
 * ListMessage2.PARSER and merges its result. On a parse failure it merges the partial message
 * taken from the exception and then rethrows.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builder for ListMessage2; bit 1 of bitField means items is a private mutable list this builder
 * owns.
 */
public final class ListMessage2Builder extends K3.F1_2 {
    public List items;
    public int bitField;

    @Override
    public final K3.i1_2 j() {
        return ProtocolDescriptors.messageType24;
    }

    /**
     * Builds the message without checking l(); build() and n() add that check, and o() does not.
     */
    @Override
    public final ListMessage2 e() {
        ListMessage2 listMessage;
        listMessage = new ListMessage2(this);
        listMessage.memoizedIsInitialized = -1;
        // Wrapping turns an owned ArrayList into a read-only view shared with the message, and &
        // -2 (every bit but the lowest) drops ownership, so the next mergeMessage copies first. A
        // list already not owned, such as one adopted from another message, is passed on as it is.
        if ((this.bitField & 1) != 0) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -2;
        }
        listMessage.items_ = this.items;
        J();
        return listMessage;
    }

    /**
     * Throws what K3.a_2.y returns when the built message's l() is false.
     */
    @Override
    public final K3.g2_2 build() {
        ListMessage2 listMessage;
        listMessage = this.e();
        if (!listMessage.l()) {
            throw K3.a_2.y(listMessage);
        }
        return listMessage;
    }

    @Override
    public final Object clone() {
        return (ListMessage2Builder) D();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 codedInputStream, K3.B1_2 extensionRegistry) {
        this.parseAndMerge(codedInputStream, extensionRegistry);
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        // The shared table has this pair of classes passed to c() on every call before it is
        // returned.
        K3.S1_2 table = ProtocolDescriptors.messageFields24;
        table.c(ListMessage2.class, ListMessage2Builder.class);
        return table;
    }

    @Override
    public final K3.c_2 b() {
        return ListMessage2.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 field, Object value) {
        L(field, value);
        return this;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields) {
        this.m = unknownFields;
        K();
        return this;
    }

    /**
     * A ListMessage2 is merged through mergeMessage; any other message goes to super.u.
     */
    @Override
    public final K3.a_2 t(K3.c_2 defaultInstance) {
        if (defaultInstance instanceof ListMessage2) {
            this.mergeMessage((ListMessage2) defaultInstance);
            return this;
        }
        super.u(defaultInstance);
        return this;
    }

    @Override
    public final void u(K3.c_2 defaultInstance) {
        if (defaultInstance instanceof ListMessage2) {
            this.mergeMessage((ListMessage2) defaultInstance);
            return;
        }
        super.u(defaultInstance);
    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknownFields) {
        this.H(unknownFields);
        return this;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field, Object value) {
        C(field, value);
        return this;
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 codedInputStream, K3.B1_2 extensionRegistry) {
        this.parseAndMerge(codedInputStream, extensionRegistry);
        return this;
    }

    public final void mergeMessage(ListMessage2 from) {
        // Merging the default instance adds nothing, so it returns at once.
        if (from == ListMessage2.DEFAULT_INSTANCE) {
            return;
        }
        if (!from.items_.isEmpty()) {
            // An empty builder list adopts from.items_ without copying and clears bit 1, because
            // that list belongs to the other message. Otherwise the list is copied into a new
            // ArrayList once, the bit is set, and items are appended: builder [a] merged with [b,
            // c] gives a new list [a, b, c], and a second merge appends to that same list.
            if (this.items.isEmpty()) {
                this.items = from.items_;
                this.bitField &= -2;
            } else {
                if ((this.bitField & 1) == 0) {
                    this.items = new ArrayList<>(this.items);
                    this.bitField |= 1;
                }
                this.items.addAll(from.items_);
            }
            this.K();
        }
        this.H(from.l);
        this.K();
    }

    @Override
    public final boolean l() {
        // Always true, so build() and n() never throw for this type.
        return true;
    }

    @Override
    public final K3.c_2 n() {
        ListMessage2 listMessage;
        listMessage = this.e();
        if (!listMessage.l()) {
            throw K3.a_2.y(listMessage);
        }
        return listMessage;
    }

    @Override
    public final K3.c_2 o() {
        return this.e();
    }

    public ListMessage2Builder() {
        super(null);
        // Starts from the immutable empty list, so the first non-empty merge adopts the other
        // message's list.
        this.items = Collections.EMPTY_LIST;
        ListMessage2 defaultInstance = ListMessage2.DEFAULT_INSTANCE;
    }

    public ListMessage2Builder(C3.d_2 parent) {
        super(parent);
    }

    public final void parseAndMerge(K3.m_2 codedInputStream, K3.B1_2 extensionRegistry) {
        try {
            ListMessage2 partial = null;
            ListMessage2 parsed;
            try {
                try {
                    // Lets the checked exception be caught below.
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    // On failure the parser leaves its partial message on the exception as e.j,
                    // and it is kept so the fields read before the error are not lost.
                    parsed = (ListMessage2) ListMessage2.PARSER.a(codedInputStream, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    partial = (ListMessage2) e.j;
                    throw e.f();
                }
            } catch (Throwable e) {
                // partial is set only on the InvalidProtocolBufferException path; other throwables
                // merge nothing.
                if (partial != null) {
                    this.mergeMessage(partial);
                }
                throw e;
            }
            // Reached only on success; the parsed message is merged into whatever the builder
            // already held.
            this.mergeMessage(parsed);
        } catch (Throwable undeclared$) {
            // Passes any caught exception on unchanged in type.
            throw rethrow$(undeclared$);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
