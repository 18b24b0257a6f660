/*
 * Collects three optional values (sortOrder, level and label) for a Named message, records which
 * were set as bits in id, and produces the message in e(). Values enter through mergeFrom, which
 * copies only the fields the source reports present, or through mergeFromStream. That method
 * parses with Named.PARSER and merges the result or, on failure, the partial message. build and n
 * return a message only when all three bits are set.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


import java.io.Serializable;

/**
 * K3.a_2 for Named. The bits of id track which fields are set: 1 for sortOrder, 2 for level and 4
 * for label. The name id does not hold an identifier.
 */
public final class NamedBuilder extends K3.F1_2 {
    public int id;
    public int sortOrder;
    public int level;
    public Serializable label;

    public NamedBuilder() {
        super((C3.d_2) null);
        // label starts as an empty String while bit 4 stays clear, so e() still copies an unset
        // label into the message's name.
        this.label = "";
        // touches the default instance so the message class is initialized
        Named named = Named.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 fieldAccessTable = StructureSchema.materialLinkFields;
        fieldAccessTable.c(Named.class, NamedBuilder.class);
        return fieldAccessTable;
    }

    @Override
    public final K3.i1_2 j() {
        return StructureSchema.materialLinkDescriptor;
    }

    @Override
    public final K3.c_2 b() {
        return Named.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.c_2 build() {
        // Returns the built message only when its isInitialized is true; otherwise it throws what
        // K3.a_2.y returns for it.
        Named buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw K3.a_2.y(buildPartial);
    }

    @Override
    public final Named e() {
        Named named = new Named(this);
        named.initialized = -1;
        // Only set fields are copied and flagged. For example, id = 5 (bits 1 and 4) copies
        // sortOrder to major, leaves minor at its default and gives bits = 5. Bit 4 only sets a
        // flag, because label is copied unconditionally below.
        int i = this.id;
        int i2 = 0;
        if ((i & 1) != 0) {
            named.major = this.sortOrder;
            i2 = 1;
        }
        if ((i & 2) != 0) {
            named.minor = this.level;
            i2 |= 2;
        }
        if ((i & 4) != 0) {
            i2 |= 4;
        }
        named.name = this.label;
        named.bits = i2;
        onBuilt();
        return named;
    }

    @Override
    public final boolean l() {
        int i = this.id;
        // All three fields are required. Only id = 7 (1 | 2 | 4) yields true, so build and n throw
        // for any builder missing a value.
        if ((i & 1) == 0 || (i & 2) == 0 || (i & 4) == 0) {
            return false;
        }
        return true;
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 fieldDescriptor, Object obj) {
        C(fieldDescriptor, obj);
        return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 fieldDescriptor, Object obj) {
        L(fieldDescriptor, obj);
        return this;
    }

    @Override
    public final K3.a_2 t(K3.c_2 messageLite) {
        if (messageLite instanceof Named) {
            mergeFrom((Named) messageLite);
            return this;
        }
        super.u(messageLite);
        return this;
    }

    @Override
    public final void u(K3.c_2 messageLite) {
        if (messageLite instanceof Named) {
            mergeFrom((Named) messageLite);
        } else {
            super.u(messageLite);
        }
    }

    @Override
    public final K3.a_2 w(K3.B2_2 unknownFieldSet) {
        H(unknownFieldSet);
        return this;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFieldSet) {
        // This replaces field m outright, unlike w, which passes the set through H.
        this.m = unknownFieldSet;
        onChanged();
        return this;
    }

    @Override
    public final K3.c_2 n() {
        Named buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw K3.a_2.y(buildPartial);
    }

    @Override
    public final K3.c_2 o() {
        return buildPartial();
    }

    @Override
    public final Object clone() {
        return (NamedBuilder) D();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    public final void mergeFrom(Named named) {
        // Merging the default instance changes nothing and does not call onChanged.
        if (named == Named.DEFAULT_INSTANCE) {
            return;
        }
        // Fields absent from the source leave this builder's values and bits untouched, so merges
        // overlay: present fields overwrite earlier values and absent ones keep them.
        if (named.hasMajor()) {
            int major = named.major;
            this.id |= 1;
            this.sortOrder = major;
            onChanged();
        }
        if (named.hasMinor()) {
            int minor = named.minor;
            this.id |= 2;
            this.level = minor;
            onChanged();
        }
        if (named.hasName()) {
            this.id |= 4;
            this.label = named.name;
            onChanged();
        }
        H(named.l);
        onChanged();
    }

    public final void mergeFromStream(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        try {
            Named unfinished = null;
            Named parsed;
            try {
                try {
                    if (false) {
                        // the parser throws this exception without declaring it
                        throw (InvalidProtocolBufferException) null;
                    }
                    parsed = (Named) Named.PARSER.a(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse failure the exception's j field holds the partly read Named.
                    // Merging it first keeps the fields read before the error, and then the error
                    // is rethrown.
                    unfinished = (Named) e.j;
                    throw e.unwrapIOException();
                }
            } catch (Throwable th) {
                if (unfinished != null) {
                    mergeFrom(unfinished);
                }
                throw th;
            }
            mergeFrom(parsed);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public NamedBuilder(C3.d_2 valueHolder) {
        super(valueHolder);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
