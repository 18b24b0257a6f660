package app.messages;

import java.io.IOException;

/**
 * A report command: the action number and the report it applies to.
 */
public final class Options extends K3.T1_2 {
    public static final Options defaultInstance = new Options();
    public static final OptionsParser PARSER = new OptionsParser();
    public int bitField0;
    public byte memoizedIsInitialized;
    public int level;
    public Report limit;

    public Options() {
        memoizedIsInitialized = -1;
    }

    public Options(K3.F1_2 builder) {
        super(builder);
        memoizedIsInitialized = -1;
    }

    public final boolean hasLevel() {
        return (bitField0 & 1) != 0;
    }

    public final boolean hasLimit() {
        return (bitField0 & 2) != 0;
    }

    public final Report getLimit() {
        return limit == null ? Report.DEFAULT_INSTANCE : limit;
    }

    @Override
    public final OptionsBuilder c() {
        if (this == defaultInstance) {
            return new OptionsBuilder();
        }
        OptionsBuilder builder = new OptionsBuilder();
        builder.mergeFromMessage(this);
        return builder;
    }

    @Override
    public final K3.a_2 o() {
        return defaultInstance.c();
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        return new OptionsBuilder(parent);
    }

    @Override
    public final K3.c_2 b() {
        return defaultInstance;
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 table = ReportDescriptors.rootFieldTable;
        table.c(Options.class, OptionsBuilder.class);
        return table;
    }

    @Override
    public final boolean l() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) {
            return isInitialized == 1;
        }
        if ((bitField0 & 2) != 0 && !getLimit().l()) {
            memoizedIsInitialized = 0;
            return false;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final void f(K3.n_2 output) throws IOException {
        if ((bitField0 & 1) != 0) {
            output.T(1, level);
        }
        if ((bitField0 & 2) != 0) {
            output.V(2, getLimit());
        }
        l.f(output);
    }

    @Override
    public final int a() {
        int size = k;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((bitField0 & 1) != 0) {
            size += K3.n_2.z(1, level);
        }
        if ((bitField0 & 2) != 0) {
            size += K3.n_2.C(2, getLimit());
        }
        size += l.a();
        k = size;
        return size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Options)) {
            return super.equals(obj);
        }
        Options other = (Options) obj;
        if (hasLevel() != other.hasLevel()) return false;
        if (hasLevel() && level != other.level) return false;
        if (hasLimit() != other.hasLimit()) return false;
        if (hasLimit() && !getLimit().equals(other.getLimit())) return false;
        return l.equals(other.l);
    }

    @Override
    public final int hashCode() {
        if (j != 0) {
            return j;
        }
        int hash = ReportDescriptors.rootMessageType.hashCode() + 779;
        if (hasLevel()) {
            hash = HashCombiner.combine(hash, 37, 1, 53) + level;
        }
        if (hasLimit()) {
            hash = HashCombiner.combine(hash, 37, 2, 53) + getLimit().hashCode();
        }
        hash = hash * 29 + l.hashCode();
        j = hash;
        return hash;
    }
}
