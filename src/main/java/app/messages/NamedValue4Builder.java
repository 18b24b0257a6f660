/*
 * Collects two fields for a NamedValue4 and builds it. The builder's value field maps to the
 * message's name_ under bit 1, and number maps to value_ under bit 2. e() copies them out, and
 * mergeFrom copies them back in under the same bits. mergeFromStream parses a full NamedValue4
 * with NamedValue4.PARSER and merges it, or merges the partial message before rethrowing when
 * parsing fails.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.io.Serializable;

public final class NamedValue4Builder extends K3.F1_2 {
    public int bitField0;
    /**
     * Copied to the message's value_ field, and only when bit 2 is set.
     */
    public int number;
    /**
     * Copied to the message's name_ field. Starts as the empty String, and mergeFrom may replace
     * it with whatever object name_ holds.
     */
    public Serializable value;

    public NamedValue4Builder() {
        super(null);
        value = "";
        NamedValue4 defaultInstance = NamedValue4.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.a_2 B(K3.B2_2 unknownFields) {
        this.m = unknownFields;
        K();
        return this;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 fieldAccessTable = LabelProto.namedValueAccessorTable;
        fieldAccessTable.c(NamedValue4.class, NamedValue4Builder.class);
        return fieldAccessTable;
    }

    @Override
    public final NamedValue4 build() {
        NamedValue4 buildPartial = e();
        if (!buildPartial.l()) {
            throw K3.a_2.y(buildPartial);
        }
        return buildPartial;
    }

    @Override
    public final NamedValue4 e() {
        NamedValue4 namedValue4 = new NamedValue4(this);
        namedValue4.memoizedIsInitialized = -1;
        // name_ is copied even when bit 1 is clear, while value_ is copied only under bit 2.
        // Example: bitField0 = 2 and number = 7 give name_ = value (the empty String if never
        // set), value_ = 7 and bitField0_ = 2.
        int i = this.bitField0;
        int i2 = 0;
        if ((i & 1) != 0) {
            i2 = 1;
        }
        namedValue4.name_ = this.value;
        if ((i & 2) != 0) {
            namedValue4.value_ = this.number;
            i2 |= 2;
        }
        namedValue4.bitField0_ = i2;
        J();
        return namedValue4;
    }

    public final void mergeFrom(NamedValue4 namedValue4) {
        if (namedValue4 != NamedValue4.DEFAULT_INSTANCE) {
            // Takes the stored name_ object as it is, without going through a getter. Each field
            // present in the source overwrites this builder's copy and sets its bit.
            if ((namedValue4.bitField0_ & 1) != 0) {
                this.bitField0 |= 1;
                this.value = namedValue4.name_;
                K();
            }
            if (namedValue4.hasValue()) {
                int i = namedValue4.value_;
                this.bitField0 |= 2;
                this.number = i;
                K();
            }
            H(namedValue4.l);
            K();
        }
    }

    public final void mergeFromStream(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        try {
            NamedValue4 namedValue42 = null;
            NamedValue4 namedValue4;
            try {
                try {
                    // Lets the checked parse exception be caught below
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    namedValue4 = (NamedValue4) NamedValue4.PARSER.a(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    // Keeps the partial message from the exception so the outer catch merges
                    // whatever was parsed before the failure, then rethrows.
                    namedValue42 = (NamedValue4) e.j;
                    throw e.f();
                }
            } catch (Throwable e) {
                if (namedValue42 != null) {
                    mergeFrom(namedValue42);
                }
                throw e;
            }
            mergeFrom(namedValue4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final K3.c_2 b() {
        return NamedValue4.DEFAULT_INSTANCE;
    }

    @Override
    public final Object clone() {
        return (NamedValue4Builder) D();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    @Override
    public final K3.i1_2 j() {
        return LabelProto.namedValueDescriptor;
    }

    @Override
    public final boolean l() {
        return true;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 fieldDescriptor, Object obj) {
        C(fieldDescriptor, obj);
        return this;
    }

    @Override
    public final K3.c_2 n() {
        // Unlike ItemList2Builder.n, delegates to build(), which runs the same check on the built
        // message's l().
        return build();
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
        if (messageLite instanceof NamedValue4) {
            mergeFrom((NamedValue4) messageLite);
            return this;
        }
        super.u(messageLite);
        return this;
    }

    @Override
    public final void u(K3.c_2 messageLite) {
        if (messageLite instanceof NamedValue4) {
            mergeFrom((NamedValue4) messageLite);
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

    public NamedValue4Builder(C3.d_2 builderParent) {
        super(builderParent);
    }

    // Rethrows any exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
