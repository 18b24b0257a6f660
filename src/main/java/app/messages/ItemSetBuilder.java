/*
 * Collects RecordMessage entries for an ItemSet and produces the message through e(), or through
 * build() and n(), which also check it. Bit 0 of bitField records whether items is this builder's
 * own ArrayList; while it is clear, items may be a list shared with another ItemSet, and it is
 * copied before the first add. mergeFrom is where entries are combined. Input from a stream is
 * parsed by ItemSet.PARSER and then merged, and t and u route ItemSet arguments to mergeFrom.
 */
package app.messages;

import com.google.protobuf.InvalidProtocolBufferException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemSetBuilder extends K3.F1_2
    {

        /**
         * Only bit 0 is used: set means items is a private mutable copy that this builder may add
         * to.
         */
        public int bitField;

        public List items;

        public ItemSetBuilder() {
            super(null);
            this.items = Collections.EMPTY_LIST;
            ItemSet defaultInstance = ItemSet.DEFAULT_INSTANCE;
        }

        @Override
        public final K3.a_2 B(K3.B2_2 unknownFields) {
            this.m = unknownFields;
            K();
            return this;
        }

        @Override
        public final K3.S1_2 G() {
            K3.S1_2 accessorTable = TrackProto.STAT_FIELD_ACCESSORS;
            accessorTable.c(ItemSet.class, ItemSetBuilder.class);
            return accessorTable;
        }

        @Override
        public final ItemSet e() {
            ItemSet q = new ItemSet(this);
            q.memoizedIsInitialized = -1;
            if ((bitField & 0x00000001) != 0) {
                // Wrapping the list and clearing bit 0 hands it to the message read-only; a later
                // mergeFrom copies it again rather than changing the list q now holds.
                items = Collections.unmodifiableList(items);
                bitField &= ~0x00000001;
            }
            q.entries = items;
            J();
            return q;
        }

        public final void mergeFrom(ItemSet other) {
            if (other == ItemSet.DEFAULT_INSTANCE)
                return;
            if (!other.entries.isEmpty()) {
                // Example: merging A=[x] into an empty builder just shares A.entries with bit 0
                // clear; merging B=[y] next copies to a new ArrayList [x], sets the bit and
                // appends y, leaving A's list as it was.
                if (items.isEmpty()) {
                    items = other.entries;
                    bitField &= ~0x00000001;
                } else {
                    if ((bitField & 0x00000001) == 0) {
                        items = new ArrayList(items);
                        bitField |= 0x00000001;
                    }
                    items.addAll(other.entries);
                }
                K();
            }

            // Runs for every non-default other, even one with no entries, so its l data is merged
            // as well.
            H(other.l);
            K();
        }

        public final void mergeFromStream(K3.m_2 input, K3.B1_2 extensionRegistry) {
            try {
                ItemSet parsed = null;
                try {
                    // keeps the checked parse exception catchable below
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    parsed = (ItemSet) ItemSet.PARSER.a(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The parser attached the partly read ItemSet to e.j; taking it here lets the
                    // finally block merge those fields before the error is rethrown.
                    parsed = (ItemSet) e.j;
                    throw e.f();
                } finally {
                    // parsed is still null only when the parser threw without attaching a result,
                    // such as a runtime exception that is not an InvalidProtocolBufferException.
                    if (parsed != null) {
                        mergeFrom(parsed);
                    }
                }
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        @Override
        public final K3.c_2 b() {
            return ItemSet.DEFAULT_INSTANCE;
        }

        @Override
        public final K3.g2_2 build() {
            ItemSet q = e();
            // A q whose l() is false is not returned; what K3.a_2.y(q) gives back is thrown
            // instead. o() below skips this check.
            if (!q.l()) {
                throw K3.a_2.y(q);
            }
            return q;
        }

        @Override
        public final Object clone() {
            return (ItemSetBuilder) D();
        }

        @Override
        public final K3.f2_2 h(K3.m_2 input, K3.B1_2 extensionRegistry) {
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public final K3.i1_2 j() {
            return TrackProto.STAT_DESCRIPTOR;
        }

        @Override
        public final boolean l() {
            // Each entry must be a RecordMessage that passes its own l(); an empty list passes.
            for (int i = 0; i < items.size(); i++) {
                if (!((RecordMessage) items.get(i)).l()) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public final K3.a_2 m(K3.p1_2 field, Object value) {
            C(field, value);
            return this;
        }

        @Override
        public final K3.c_2 n() {
            ItemSet q = e();
            if (!q.l()) {
                throw K3.a_2.y(q);
            }
            return q;
        }

        @Override
        public final K3.c_2 o() {
            return e();
        }

        @Override
        public final K3.a_2 s_3(K3.m_2 input, K3.B1_2 extensionRegistry) {
            mergeFromStream(input, extensionRegistry);
            return this;
        }

        @Override
        public final K3.a_2 t(K3.c_2 other) {
            if (other instanceof ItemSet) {
                mergeFrom((ItemSet) other);
                return this;
            }
            // A message of any other type falls back to the superclass merge through u.
            super.u(other);
            return this;
        }

        @Override
        public final void u(K3.c_2 other) {
            if (other instanceof ItemSet) {
                mergeFrom((ItemSet) other);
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
        public final K3.a_2 z(K3.p1_2 field, Object value) {
            L(field, value);
            return this;
        }

        public ItemSetBuilder(C3.d_2 parent) {
            super(parent);
        }

        // rethrows checked exceptions without declaring them
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
