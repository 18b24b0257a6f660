/*
 * Holds a list in items_ that is written and sized as repeated field 1, one element at a time,
 * plus unknown fields in l. Serialized size and hash are computed once and cached in k and j.
 * Equality compares the item lists and then the unknown fields. c() gives a builder loaded from
 * this message, or an empty one for the default instance.
 */
package app.messages;

import java.io.IOException;
import java.util.Collections;
import java.util.List;


public final class ListMessage2 extends K3.T1_2 {
    public static final ListMessage2 DEFAULT_INSTANCE = new ListMessage2();
    public static final ListMessage2Parser PARSER = new ListMessage2Parser();
    public byte memoizedIsInitialized;
    /**
     * Starts as the shared empty list. The list is raw, so each element is cast to K3.g2_2 when
     * written or sized.
     */
    public List items_;

    public ListMessage2(K3.F1_2 builder) {
        super(builder);
    }

    public ListMessage2() {
        this.memoizedIsInitialized = -1;
        this.items_ = Collections.EMPTY_LIST;
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 ft = ProtocolDescriptors.messageFields24;
        ft.c(ListMessage2.class, ListMessage2Builder.class);
        return ft;
    }

    @Override
    public final boolean l() {
        // Cache values: 1 means checked and true, 0 means false, anything else means unchecked.
        // With no required field to test, an unchecked message simply becomes 1.
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    @Override
    public final void f(K3.n_2 output) throws IOException {
        for (int i = 0; i < this.items_.size(); ++i) {
            output.V(1, (K3.g2_2) this.items_.get(i));
        }
        this.l.f(output);
    }

    @Override
    public final int a() {
        // k holds the computed size, with -1 meaning not yet computed. On the first call it stores
        // the sum of every item's field-1 size plus l.a().
        int size = this.k;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            for (int i = 0; i < this.items_.size(); ++i) {
                size += K3.n_2.C(1, (K3.g2_2) this.items_.get(i));
            }
            this.k = size += this.l.a();
            return size;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ListMessage2)) {
            return super.equals(obj);
        }
        ListMessage2 other = (ListMessage2) obj;
        if (!this.items_.equals(other.items_)) {
            return false;
        } else if (!this.l.equals(other.l)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // j caches the hash with 0 meaning none yet, so a hash that works out to 0 is recomputed
        // on every call. The items term is added only for a non-empty list.
        int hashCode = this.j;
        if (hashCode != 0) {
            return hashCode;
        } else {
            hashCode = ProtocolDescriptors.messageType24.hashCode() + 779;
            if (this.items_.size() > 0) {
                hashCode = HashCombiner.combine(hashCode, 37, 1, 53) + this.items_.hashCode();
            }
            hashCode = this.l.hashCode() + hashCode * 29;
            this.j = hashCode;
            return hashCode;
        }
    }

    @Override
    public final ListMessage2Builder c() {
        // The default instance yields a fresh builder with no merge step.
        if (this == DEFAULT_INSTANCE) {
            return new ListMessage2Builder();
        }
        ListMessage2Builder builder = new ListMessage2Builder();
        builder.mergeMessage(this);
        return builder;
    }

    // region trivial overrides
    @Override
    public final K3.a_2 q() {
        return c();
    }

    @Override
    public final K3.c_2 b() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final K3.B2_2 d() {
        return this.l;
    }

    @Override
    public final K3.a_2 o() {
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.a_2 y(C3.d_2 holder) {
        ListMessage2Builder builder = new ListMessage2Builder(holder);
        builder.items = Collections.EMPTY_LIST;
        return builder;
    }
    // endregion
}
