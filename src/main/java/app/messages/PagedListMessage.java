/*
 * Holds a message with two optional ints, limit and offset, and a list of entries, and writes,
 * sizes, hashes and compares them. Presence of the ints lives in bitField (bit 1 for limit, bit 2
 * for offset), and every method writes or compares a value only when its bit is set. Size and hash
 * are computed once and cached in the inherited k and j fields, so an instance must not change
 * after either is first asked for; a changed copy comes from a builder got through c() or y().
 */
package app.messages;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class PagedListMessage extends K3.T1_2 {
    public static final PagedListMessage defaultInstance = new PagedListMessage();
    public int bitField;
    public int limit;
    public int offset;
    public List entries;

    public static final SettingsParser2 parser = new SettingsParser2();
    public byte memoizedIsInitialized;

    public PagedListMessage(K3.F1_2 builder) {
        super(builder);
    }

    public PagedListMessage() {
        this.memoizedIsInitialized = -1;
        this.entries = Collections.emptyList();
    }


    @Override
    public final boolean l() {
        // -1 means not yet checked; the first call stores 1 without inspecting any field, and a
        // stored 0 would make every later call return false.
        byte state = this.memoizedIsInitialized;
        if (state == 1) {
            return true;
        } else if (state == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }


    @Override
    public final void f(K3.n_2 output) throws IOException {
        // Fields go out in number order 1, 2, 3, then this.l, the same object d() returns; a()
        // must add the size of exactly these writes or the cached size will disagree with the
        // output.
        if ((this.bitField & 1) != 0) {
            output.T(1, this.limit);
        }

        if ((this.bitField & 2) != 0) {
            output.T(2, this.offset);
        }

        for(int index = 0; index < this.entries.size(); ++index) {
            output.V(3, (K3.g2_2)this.entries.get(index));
        }

        this.l.f(output);
    }

    @Override
    public final int a() {
        // -1 marks the size as not computed; any other value, zero included, comes straight from
        // the cache.
        int size = this.k;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if ((this.bitField & 1) != 0) {
                size = 0 + K3.n_2.z(1, this.limit);
            }

            if ((this.bitField & 2) != 0) {
                size += K3.n_2.z(2, this.offset);
            }

            for(int index = 0; index < this.entries.size(); ++index) {
                size += K3.n_2.C(3, (K3.g2_2)this.entries.get(index));
            }

            size += this.l.a();
            this.k = size;
            return size;
        }
    }

    @Override
    public final int hashCode() {
        // Zero means no cached hash, so a message whose hash works out to 0 recomputes it on every
        // call.
        int hash = this.j;
        if (hash != 0) {
            return hash;
        } else {
            hash = 779 + StructureSchema.batchWithMaterialDescriptor.hashCode();
            if ((this.bitField & 1) != 0) {
                hash = HashCombiner.Combiner.combine(hash, 37, 1, 53) + this.limit;
            }

            if (this.hasOffset()) {
                hash = HashCombiner.Combiner.combine(hash, 37, 2, 53) + this.offset;
            }

            if (this.entries.size() > 0) {
                hash = HashCombiner.Combiner.combine(hash, 37, 3, 53) + this.entries.hashCode();
            }

            hash = 29 * hash + this.l.hashCode();
            this.j = hash;
            return hash;
        }
    }

    public final boolean hasOffset() {
        return (this.bitField & 2) != 0;
    }


    @Override
    public final PagedListMessageBuilder c() {
        // The default instance has nothing to copy, so it gets a fresh builder instead of a merge.
        if (this == defaultInstance) {
            return new PagedListMessageBuilder();
        }
        PagedListMessageBuilder builder = new PagedListMessageBuilder();
        builder.mergeFrom(this);
        return builder;
    }


    @Override
    public final K3.a_2 o() {
        return defaultInstance.c();
    }

    @Override
    public final K3.a_2 q() {
        return this.c();
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 table = StructureSchema.batchWithMaterialFields;
        table.c(PagedListMessage.class, PagedListMessageBuilder.class);
        return table;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof PagedListMessage)) {
            return super.equals(other);
        } else {
            PagedListMessage message = (PagedListMessage)other;
            // Values are compared only when present: with bitField 0 on both sides, a limit of 5
            // and a limit of 9 still compare equal.
            if ((this.bitField & 1) == (message.bitField & 1) && ((this.bitField & 1) == 0 || this.limit == message.limit) && this.hasOffset() == message.hasOffset() && (!this.hasOffset() || this.offset == message.offset) && this.entries.equals(message.entries)) {
                return this.l.equals(message.l);
            } else {
                return false;
            }
        }
    }


    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        PagedListMessageBuilder builder = new PagedListMessageBuilder(parent);
        // Starts the child builder's list empty, matching the constructor's default for entries.
        builder.items = Collections.emptyList();
        return builder;
    }

    @Override
    public final K3.B2_2 d() {
        return this.l;
    }

    @Override
    public final K3.c_2 b() {
        return defaultInstance;
    }

}
