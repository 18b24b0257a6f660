/*
 * Collects the single integer id for a MaterialId, with bit 0x1 of bitField recording whether it
 * has been set. mergeFrom copies the id from another MaterialId, and mergeFromStream parses a
 * MaterialId with MaterialId.PARSER and merges whatever was read. e() creates a MaterialId from
 * the current state without checking it, while build() also rejects a result whose l() returns
 * false. The builder's own l() is true only once an id has been set.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

public final class MaterialIdBuilder extends K3.F1_2 {
    /**
     * Holds the id to copy into the message; it counts only while bit 0x1 of bitField is set.
     */
    public int value;

    public int bitField;

    public MaterialIdBuilder(C3.d_2 parent) {
        super(parent);
    }

    public MaterialIdBuilder() {
        super((C3.d_2) null);
        MaterialId materialId = MaterialId.DEFAULT_INSTANCE;
    }

    @Override
    public K3.a_2 B(K3.B2_2 unknownFields) {
        this.m = unknownFields;
        K();
        return this;
    }

    @Override
    public K3.S1_2 G() {
        K3.S1_2 fieldAccessTable = FileServiceDescriptors.handleOnlyFields;
        fieldAccessTable.c(MaterialId.class, MaterialIdBuilder.class);
        return fieldAccessTable;
    }

    @Override
    public final MaterialId build() {
        // e() assembles the result, and if its l() check fails, whatever K3.a_2.y returns is
        // thrown instead.
        MaterialId result = e();

        if (!result.l()) {
            throw K3.a_2.y(result);
        }
        return result;
    }

    @Override
    public MaterialId e() {
        int to_bitField = 0;

        MaterialId result = new MaterialId(this);

        result.memoizedIsInitialized = (byte) -1;
        // The id is copied only when set, so presenceBits is either 0 or 1; for example a builder
        // with id 7 set yields id 7 and presenceBits 1.
        if ((bitField & 0x00000001) != 0) {
            result.id = value;
            to_bitField |= 0x00000001;
        }
        result.presenceBits = to_bitField;

        J();
        return result;
    }

    public final void mergeFrom(MaterialId toMerge) {
        // This is an identity check: merging the shared default instance changes nothing, not even
        // unknown fields.
        if (toMerge == MaterialId.DEFAULT_INSTANCE) {
            return;
        }
        if (toMerge.hasId()) {
            int id = toMerge.id;

            // A later merge overwrites the id, so merging id 5 and then id 9 leaves 9.
            bitField |= 0x00000001;
            value = id;
            K();
        }

        H(toMerge.l);

        K();
    }


    public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
        try {
            MaterialId parsedMessage = null;
            try {
                parsedMessage = (MaterialId) MaterialId.PARSER.a(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error the partly read message is taken from the exception, so the
                // finally block still merges what was read before the error is rethrown.
                parsedMessage = ((MaterialId) e.j);
                throw e.f();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows the caught throwable unchanged, so checked exceptions leave
            // this method even though it declares none.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final K3.c_2 b() {
        return MaterialId.DEFAULT_INSTANCE;
    }

    @Override
    public boolean l() {
        // True only once an id has been set through mergeFrom.
        return (bitField & 0x00000001) != 0;
    }

    @Override
    public final K3.a_2 m(K3.p1_2 attributeName, Object value) {
        C(attributeName, value);
        return this;
    }

    @Override
    public K3.c_2 n() {
        return build();
    }

    @Override
    public K3.c_2 o() {
        return e();
    }

    @Override
    public K3.a_2 w(K3.B2_2 unknownFields) {
        H(unknownFields);
        return this;
    }

    @Override
    public final K3.a_2 z(K3.p1_2 attributeName, Object value) {
        L(attributeName, value);
        return this;
    }

    @Override
    public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
        mergeFromStream(input, extensionRegistry);
        return this;
    }

    @Override
    public final K3.i1_2 j() {
        return FileServiceDescriptors.handleOnlyType;
    }

    @Override
    public Object clone() {
        return (MaterialIdBuilder) D();
    }

    @Override
    public final K3.a_2 t(K3.c_2 toMerge) {
        // Another MaterialId is merged field by field; any other message goes to the superclass u.
        if (toMerge instanceof MaterialId) {
            mergeFrom((MaterialId) toMerge);
            return this;
        }
        super.u(toMerge);
        return this;
    }

    @Override
    public final void u(K3.c_2 toMerge) {
        if (toMerge instanceof MaterialId) {
            mergeFrom((MaterialId) toMerge);
            return;
        }
        super.u(toMerge);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
