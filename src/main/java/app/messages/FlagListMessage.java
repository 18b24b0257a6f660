/*
 * Holds a list of items and an optional boolean value, whose presence is bit 0 of bits. a(), f(),
 * equals and hashCode all handle items first, then value only when that bit is set, then l, so
 * size, output, equality and hash agree on the same fields. a() and hashCode store their results
 * in k and j, so repeat calls return at once. l() checks each item and caches its answer in
 * memoizedIsInitialized. c() and y() hand out FlagListMessageBuilder instances, seeded from this
 * message unless it is DEFAULT_INSTANCE.
 */
package app.messages;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class FlagListMessage extends K3.T1_2 {

    public static final FlagListMessage DEFAULT_INSTANCE = new FlagListMessage();

    public static final FlagListMessageParser PARSER = new FlagListMessageParser();

    public int bits;

    public boolean value;

    public byte memoizedIsInitialized;

    public List items;

    public FlagListMessage() {
        // -1 means l() has not run yet; l() then stores 1 or 0, so the item walk happens at most
        // once.
        memoizedIsInitialized = -1;
        // Starts as the shared empty list, so items.size() is 0 and every loop over items is
        // skipped.
        items = Collections.EMPTY_LIST;
    }

    public final boolean hasValue() {
        return ((bits & 0x00000001) != 0);
    }

    /**
     * DEFAULT_INSTANCE has nothing to copy, so it gets a blank builder; any other message is
     * merged into a fresh builder through mergeCostCodes.
     */
    @Override
    public final FlagListMessageBuilder c() {
        if (this == DEFAULT_INSTANCE) {
            return new FlagListMessageBuilder();
        }
        FlagListMessageBuilder builder = new FlagListMessageBuilder();
        builder.mergeCostCodes(this);
        return builder;
    }

    @Override
    public final int a() {
        // A value other than -1 in k is returned at once; otherwise the sum is built below and
        // stored back into k.
        int count_ = k;
        if (count_ != -1)
            return count_;

        count_ = 0;
        for (int i = 0; i < items.size(); i++) {
            count_ += K3.n_2.C(1, (K3.g2_2) items.get(i));
        }
        // value adds to the size only when bit 0 is set, so a value set to false is still counted
        // while an unset one is not.
        if ((bits & 0x00000001) != 0) {
            count_ += K3.n_2.v(2);
        }
        count_ += l.a();
        k = count_;
        return count_;
    }

    @Override
    public final K3.c_2 b() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final K3.B2_2 d() {
        return l;
    }

    @Override
    public final boolean equals(final java.lang.Object arg) {
        if (arg == this)
            return true;
        if (!(arg instanceof FlagListMessage)) {
            return super.equals(arg);
        }
        FlagListMessage other = (FlagListMessage) arg;

        if (!items
                .equals(other.items))
            return false;
        // Presence is compared before content, so a set false and an unset value are unequal even
        // though both read as false.
        if (hasValue() != other.hasValue())
            return false;
        if (hasValue()) {
            if (value != other.value)
                return false;
        }
        if (!l.equals(other.l))
            return false;
        return true;
    }

    @Override
    public final void f(K3.n_2 output)
            throws IOException {
        for (int i = 0; i < items.size(); i++) {
            output.V(1, (K3.g2_2) items.get(i));
        }
        if ((bits & 0x00000001) != 0) {
            output.L(2, value);
        }
        l.f(output);
    }

    @Override
    public final int hashCode() {
        // A nonzero j is returned at once, so a hash that comes out as 0 is recomputed on every
        // call.
        if (j != 0)
            return j;

        int hash = FileServiceDescriptors.moreItemsType.hashCode() + 779;
        if (items.size() > 0) {
            // An empty list leaves hash unchanged, which fits equals treating any two empty lists
            // as equal.
            hash = HashCombiner.combine(hash, 37, 1, 53) + items.hashCode();
        }
        if (hasValue()) {
            hash = HashCombiner.combine(hash, 37, 2, 53) + K3.Y1_2.a(value);
        }
        hash = hash * 29;
        j = l.hashCode() + hash;
        return j;
    }

    @Override
    public final boolean l() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;

        for (int i = 0; i < items.size(); i++) {
            // Each item must be a HistoryEntry that passes its own l(); the first one that fails
            // caches 0.
            if (!((HistoryEntry) items.get(i)).l()) {
                memoizedIsInitialized = 0;
                return false;
            }
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final K3.a_2 o() {
        // Always starts from DEFAULT_INSTANCE, so the builder is blank; q() below seeds one from
        // this message instead.
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.a_2 q() {
        return c();
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 accessorTable = FileServiceDescriptors.moreItemsFields;
        accessorTable.c(FlagListMessage.class, FlagListMessageBuilder.class);
        return accessorTable;
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        FlagListMessageBuilder builder = new FlagListMessageBuilder(parent);
        // A builder made with a parent starts with an empty costCodes list rather than a copy of
        // items.
        builder.costCodes = Collections.EMPTY_LIST;
        return builder;
    }

    /**
     * Sets no field itself; everything beyond what super does is left to the code that builds the
     * message.
     */
    public FlagListMessage(K3.F1_2 builder) {
        super(builder);
    }
}
