/*
 * Accumulates a list of items for a ChunkList and produces the message, sharing list instances
 * between messages and the builder instead of copying them. Items arrive through mergeFrom, either
 * from a ChunkList directly or via mergeFromStream, which parses with ChunkList.PARSER and merges
 * the result, or on failure the partial message. e() freezes the list and hands it to the new
 * ChunkList, and build and n also require every item to report isInitialized. Bit 1 of bitField
 * decides whether the next merge may append in place or must copy first.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * K3.a_2 for ChunkList. Bit 1 of bitField means items is a mutable list owned by this builder.
 * When the bit is clear, items may be shared or frozen.
 */
public final class ChunkListBuilder extends K3.F1_2 {
    public int bitField;
    public List items;

    public ChunkListBuilder() {
        super((C3.d_2) null);
        // The builder starts with an empty list and bit 1 clear, so the first non-empty merge
        // adopts the incoming list rather than copying it.
        this.items = Collections.emptyList();
        // touches the default instance so the message class is initialized
        ChunkList chunkList = ChunkList.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.S1_2 G() {
        K3.S1_2 fieldAccessTable = LicenseProto.emptyFieldAccessorTable;
        fieldAccessTable.c(ChunkList.class, ChunkListBuilder.class);
        return fieldAccessTable;
    }

    @Override
    public final K3.i1_2 j() {
        return LicenseProto.emptyDescriptor;
    }

    @Override
    public final K3.c_2 b() {
        return ChunkList.DEFAULT_INSTANCE;
    }

    @Override
    public final K3.c_2 build() {
        ChunkList buildPartial = buildPartial();
        if (buildPartial.isInitialized()) {
            return buildPartial;
        }
        throw K3.a_2.y(buildPartial);
    }

    @Override
    public final ChunkList e() {
        ChunkList chunkList = new ChunkList(this);
        chunkList.memoizedIsInitialized = -1;
        // Freezing the owned list and clearing bit 1 (-2 is ~1) makes the built ChunkList and this
        // builder share one unmodifiable list. Any later merge then copies it before appending, so
        // the built message never changes.
        if ((this.bitField & 1) != 0) {
            this.items = Collections.unmodifiableList(this.items);
            this.bitField &= -2;
        }
        chunkList.chunks = this.items;
        onBuilt();
        return chunkList;
    }

    @Override
    public final boolean l() {
        // An empty list counts as initialized. A single item whose isInitialized is false makes
        // the whole builder report false.
        for (int i = 0; i < this.items.size(); i++) {
            if (!((ProtoItem) this.items.get(i)).isInitialized()) {
                return false;
            }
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
        if (messageLite instanceof ChunkList) {
            mergeFrom((ChunkList) messageLite);
            return this;
        }
        super.u(messageLite);
        return this;
    }

    @Override
    public final void u(K3.c_2 messageLite) {
        if (messageLite instanceof ChunkList) {
            mergeFrom((ChunkList) messageLite);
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
        // This replaces field m outright, whereas w passes the set through H.
        this.m = unknownFieldSet;
        onChanged();
        return this;
    }

    @Override
    public final K3.c_2 n() {
        ChunkList buildPartial = buildPartial();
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
        return (ChunkListBuilder) D();
    }

    @Override
    public final K3.f2_2 h(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        mergeFromStream(codedInputStream, extensionRegistryLite);
        return this;
    }

    public final void mergeFrom(ChunkList chunkList) {
        // Merging the default instance is a no-op and does not call onChanged.
        if (chunkList == ChunkList.DEFAULT_INSTANCE) {
            return;
        }
        if (!chunkList.chunks.isEmpty()) {
            // When nothing is held yet, the incoming list is adopted as-is and bit 1 is cleared,
            // so it is shared and never modified in place.
            if (this.items.isEmpty()) {
                this.items = chunkList.chunks;
                this.bitField &= -2;
            } else {
                // This is copy-on-write. For example, holding shared [a] and merging [b, c] copies
                // to a new ArrayList [a], sets bit 1 and appends to give [a, b, c]. A second merge
                // appends straight to that copy.
                if ((this.bitField & 1) == 0) {
                    this.items = new ArrayList(this.items);
                    this.bitField |= 1;
                }
                this.items.addAll(chunkList.chunks);
            }
            onChanged();
        }
        H(chunkList.l);
        onChanged();
    }

    public final void mergeFromStream(K3.m_2 codedInputStream, K3.B1_2 extensionRegistryLite) {
        try {
            ChunkList unfinished = null;
            ChunkList parsed;
            try {
                try {
                    if (false) {
                        // the parser throws this exception without declaring it
                        throw (InvalidProtocolBufferException) null;
                    }
                    parsed = (ChunkList) ChunkList.PARSER.a(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    // The exception's j field holds the partly read ChunkList. Merging it before
                    // rethrowing keeps the items read up to the error.
                    unfinished = (ChunkList) e.j;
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

    public ChunkListBuilder(C3.d_2 valueHolder) {
        super(valueHolder);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
