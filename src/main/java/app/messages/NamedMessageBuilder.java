/*
 * Builds NamedMessage values that hold one name field, whose presence is bit 1 of bitField.
 * mergeMessage copies a present name from another NamedMessage. parseAndMerge feeds the output of
 * NamedMessage.PARSER through mergeMessage, or on error the partial message the parser attached.
 * e() turns the builder state into a new message. Because l() requires the name bit, build() and
 * n() throw when no name was ever set, while o() returns the message unchecked.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class NamedMessageBuilder extends K3.F1_2 {
    public int bitField;
    /**
     * Holds the name as the Serializable taken from name_; e() copies it into the message even
     * when the presence bit is clear.
     */
    public Serializable value;

    @Override
    public final K3.i1_2 j() {
        return StructureSchema.structureListNameDescriptor;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 table = StructureSchema.structureListNameFields;
        // The shared table has this pair of classes passed to c() each time before it is returned.
        table.c(NamedMessage.class, NamedMessageBuilder.class);
        return table;
    }

    @Override
    public final void u(K3.c_2 defaultInstance) {
        // A NamedMessage is merged through mergeMessage; any other message goes to super.u.
        if (defaultInstance instanceof NamedMessage) {
            this.mergeMessage((NamedMessage) defaultInstance);
        } else {
            super.u(defaultInstance);
        }
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 codedInputStream, K3.B1_2 extensionRegistry) {
        this.parseAndMerge(codedInputStream, extensionRegistry);
        return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 field, Object value2) {
        L(field, value2);
        return this;
    }

    @Override
    public final Object clone() {
        return (NamedMessageBuilder) D();
    }

    @Override
    public final K3.c_2 b() {
        return NamedMessage.DEFAULT_INSTANCE;
    }

    /**
     * The name is required: the builder counts as complete only once bit 1 is set.
     */
    @Override
    public final boolean l() {
        return (this.bitField & 1) != 0;
    }

    @Override
    public final K3.f2_2 h(K3.m_2 codedInputStream, K3.B1_2 extensionRegistry) {
        this.parseAndMerge(codedInputStream, extensionRegistry);
        return this;
    }

    @Override
    public final K3.c_2 o() {
        return this.e();
    }

    @Override
    public final K3.c_2 n() {
        NamedMessage namedMessage;
        namedMessage = this.e();
        // Throws what K3.a_2.y returns when the built message lacks a name.
        if (!namedMessage.l()) {
            throw K3.a_2.y(namedMessage);
        }
        return namedMessage;
    }

    public NamedMessageBuilder() {
        super(null);
        // value starts non-null, so e() has an object to copy before any name is set.
        this.value = "";
        NamedMessage defaultInstance = NamedMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields) {
        this.m = unknownFields;
        K();
        return this;
    }

    @Override
    public final K3.a_2 t(K3.c_2 defaultInstance) {
        if (defaultInstance instanceof NamedMessage) {
            this.mergeMessage((NamedMessage) defaultInstance);
            return this;
        }
        super.u(defaultInstance);
        return this;
    }

    @Override
    public final NamedMessage e() {
        NamedMessage namedMessage;
        namedMessage = new NamedMessage(this);
        namedMessage.memoizedIsInitialized = -1;
        // Only presence travels in bitField0_, so a builder without a name yields bitField0_ 0 and
        // a message that reports no name, although name_ still holds the copied value.
        boolean hasName = (this.bitField & 1) != 0;
        namedMessage.name_ = this.value;
        namedMessage.bitField0_ = hasName ? 1 : 0;
        J();
        return namedMessage;
    }

    public final void mergeMessage(NamedMessage from) {
        // Merging the default instance adds nothing, so it returns at once.
        if (from == NamedMessage.DEFAULT_INSTANCE) {
            return;
        }
        // A present name overwrites the current one, so merging "a" then "b" leaves "b". An absent
        // name leaves the builder's name and bit unchanged.
        if (from.hasName()) {
            this.bitField |= 1;
            this.value = from.name_;
            K();
        }
        this.H(from.l);
        this.K();
    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknownFields) {
        this.H(unknownFields);
        return this;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 field, Object value2) {
        C(field, value2);
        return this;
    }

    @Override
    public final K3.g2_2 build() {
        NamedMessage namedMessage;
        namedMessage = this.e();
        if (!namedMessage.l()) {
            throw K3.a_2.y(namedMessage);
        }
        return namedMessage;
    }

    public final void parseAndMerge(K3.m_2 codedInputStream, K3.B1_2 extensionRegistry) {
        try {
            NamedMessage partial = null;
            NamedMessage parsed;
            try {
                try {
                    // Lets the checked exception be caught below.
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    parsed = (NamedMessage) NamedMessage.PARSER.a(codedInputStream, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The parser leaves its half-built message on the exception as e.j, and it is
                    // kept here for merging.
                    partial = (NamedMessage) e.j;
                    throw e.f();
                }
            } catch (Throwable e) {
                // partial is set only on the InvalidProtocolBufferException path, so other
                // throwables merge nothing.
                if (partial != null) {
                    this.mergeMessage(partial);
                }
                throw e;
            }
            // Reached only on success; the parsed name replaces the current one when present.
            this.mergeMessage(parsed);
        } catch (Throwable undeclared$) {
            // Passes any caught exception on unchanged in type.
            throw rethrow$(undeclared$);
        }
    }

    public NamedMessageBuilder(C3.d_2 parent) {
        super(parent);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
