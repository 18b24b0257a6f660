/*
 * Immutable message holding two optional ints, count and limit, and a repeated list of entries,
 * numbered 1, 2 and 3 when sized, written and hashed. Presence of the ints is tracked in bits (1
 * for count, 2 for limit), and equals, hashCode, a() and f() skip any int whose bit is clear.
 * Serialized size, hash and the l() result are each computed once and cached in k, j and
 * initState. Builders come from c() or y(), and parsing goes through the static PARSER.
 */
package app.messages;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public final class RecordMessage4
        extends K3
        .T1_2 {

    public static final RecordMessage4 DEFAULT_INSTANCE = new RecordMessage4();
    public static final BatchParser2 PARSER;
    public int bits;
    public int count;
    public int limit;
    /**
     * -1 means not yet checked, 0 a cached false, 1 a cached true.
     */
    public byte initState;
    public List entries;

    public RecordMessage4(K3
                                   .F1_2 builder){
        super(builder);
    }


    public RecordMessage4() {
        this.initState = -1;
        this.entries = Collections.emptyList();
    }

    public final boolean hasLimit() {
        return (bits & 2) != 0;
    }

    /**
     * The default instance gets a fresh empty builder; any other instance has its fields copied in
     * through mergeFromMessage.
     */
    @Override
    public final RecordMessage4Builder c() {
        if (this == DEFAULT_INSTANCE) {
            return new RecordMessage4Builder();
        } else {
            RecordMessage4Builder builder = new RecordMessage4Builder();
            builder.mergeFromMessage(this);
            return builder;
        }
    }

    /**
     * k = -1 means not yet computed. Example: with only count set and no entries, size = z(1,
     * count) plus l.a(), stored in k for later calls.
     */
    @Override
    public final int a() {
        int total = this.k;
        if (total != -1) {
            return total;
        } else {
            int size = 0;
            if ((bits & 1) != 0) {
                size = K3.n_2.z(1, count);
            }

            if ((bits & 2) != 0) {
                size += K3.n_2.z(2, limit);
            }

            for(int i = 0; i < entries.size(); ++i) {
                size += K3.n_2.C(3, (K3.g2_2)entries.get(i));
            }

            this.k = total = size + l.a();
            return total;
        }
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
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof RecordMessage4)) {
            return super.equals(obj);
        } else {
            RecordMessage4 other = (RecordMessage4)obj;
            int bits = this.bits;
            boolean hasCount;
            if ((bits & 1) != 0) {
                hasCount = true;
            } else {
                hasCount = false;
            }

            boolean otherHasCount;
            if ((other.bits & 1) != 0) {
                otherHasCount = true;
            } else {
                otherHasCount = false;
            }

            // Presence must match before values are compared, so an unset count equals another
            // unset count whatever ints they hold.
            if (hasCount != otherHasCount) {
                return false;
            } else if ((bits & 1) != 0 && this.count != other.count) {
                return false;
            } else if (this.hasLimit() != other.hasLimit()) {
                return false;
            } else if (this.hasLimit() && this.limit != other.limit) {
                return false;
            } else if (!this.entries.equals(other.entries)) {
                return false;
            } else {
                return this.l.equals(other.l);
            }
        }
    }

    @Override
    public final void f(K3.n_2 output) throws IOException {
        if ((bits & 1) != 0) {
            output.T(1, count);
        }

        if ((bits & 2) != 0) {
            output.T(2, this.limit);
        }

        for(int i = 0; i < this.entries.size(); ++i) {
            output.V(3, (K3.g2_2)this.entries.get(i));
        }

        this.l.f(output);
    }

    /**
     * A cached 0 counts as not computed, so a hash that comes out as exactly 0 is recomputed on
     * every call. Each set field mixes in its number through HashCombiner.combine and then adds
     * its value; entries count only when the list is non-empty.
     */
    @Override
    public final int hashCode() {
        int total = j;
        if (total != 0) {
            return total;
        } else {
            total = 779 + VehicleProto.vehicleBatchDescriptor.hashCode();
            if ((bits & 1) != 0) {
                total = HashCombiner.combine(total, 37, 1, 53) + this.count;
            }

            if (this.hasLimit()) {
                total = HashCombiner.combine(total, 37, 2, 53) + this.limit;
            }

            if (this.entries.size() > 0) {
                total = HashCombiner.combine(total, 37, 3, 53) + this.entries.hashCode();
            }

            total = total * 29 + this.l.hashCode();
            j = total;
            return total;
        }
    }

    /**
     * Only the entries are checked, each cast to InnerMessage2; the answer is cached in initState
     * so later calls skip the loop.
     */
    @Override
    public final boolean l() {
        int initFlag = this.initState;
        if (initFlag == 1) {
            return true;
        } else if (initFlag == 0) {
            return false;
        } else {
            for(int i = 0; i < this.entries.size(); ++i) {
                if (!((InnerMessage2)this.entries.get(i)).l()) {
                    this.initState = 0;
                    return false;
                }
            }
            this.initState = 1;
            return true;
        }
    }

    @Override
    public final K3.a_2 o() {
        return DEFAULT_INSTANCE.c();
    }

    @Override
    public final K3.a_2 q() {
        return this.c();
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 table = VehicleProto.vehicleBatchAccessorTable;
        table.c(RecordMessage4.class, RecordMessage4Builder.class);
        return table;
    }

    /**
     * Gives the builder an empty items list before returning it.
     */
    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        RecordMessage4Builder builder = new RecordMessage4Builder(parent);
        builder.items = Collections.emptyList();

        return builder;
    }

    static {
        PARSER = new BatchParser2();
    }
}
