package app.messages;

import K3.B2_2;
import K3.F1_2;
import K3.S1_2;
import K3.T1_2;
import K3.a_2;
import K3.c_2;
import K3.n_2;

import java.io.IOException;

public final class Wrapper extends T1_2 {
    public final InnerMessage2 getInner() {
        InnerMessage2 value = this.inner;
        // An unset inner field reads as the InnerMessage2 default instance, never null.
        return value == null ? InnerMessage2.defaultInstance : value;
    }

    public final boolean hasInner() { return (this.bitField0 & 1) != 0; }
    @Override
    public final c_2 b() { return defaultInstance; }
    @Override
    public final a_2 o() { return defaultInstance.c(); }
    @Override
    public final a_2 q() { return this.c(); }

    @Override
    public final a_2 y(C3.d_2 parent) {
        return new WrapperBuilder(parent);
    }

    @Override
    public final WrapperBuilder c() {
        if (this == defaultInstance) {
            return new WrapperBuilder();
        }
        WrapperBuilder builder = new WrapperBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    static {
        defaultInstance = new Wrapper();
        parser = new WrapperParser();
    }

    @Override
    public final S1_2 w() {
        S1_2 table = VehicleProto.vehicleRequestAccessorTable;
        table.c(Wrapper.class, WrapperBuilder.class);
        return table;
    }

    public Wrapper() {
        this.memoizedIsInitialized = -1;
    }

    public Wrapper(F1_2 builder) {
        super(builder);
    }

    public byte memoizedIsInitialized;

    public int bitField0;

    public InnerMessage2 inner;

    public static final Wrapper defaultInstance;

    public static final WrapperParser parser;

    @Override
    public final B2_2 d() { return l; }

    @Override
    public final int a() {
        // Size cache: -1 means not yet computed. The result is stored once, so the message must
        // not change after the first call.
        int total = this.k;
        if (total != -1) {
            return total;
        } else {
            // The nested message size covers its tag, its length prefix and its body.
            if ((this.bitField0 & 1) != 0) {
                total = n_2.C(1, this.getInner());
            } else {
                total = 0;
            }

            int unknownSize = l.a();
            this.k = total + unknownSize;
            return total + unknownSize;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        // Objects of other types fall back to the superclass comparison instead of returning
        // false.
        if (!(o instanceof Wrapper)) return super.equals(o);
        Wrapper other = (Wrapper) o;
        if (hasInner() != other.hasInner()) return false;
        if (hasInner() && !getInner().equals(other.getInner())) return false;
        if (!l.equals(other.l)) return false;
        return true;
    }

    @Override
    public final void f(n_2 output) throws IOException {
        if ((this.bitField0 & 1) != 0) output.V(1, getInner());
        l.f(output);
    }

    @Override
    public final int hashCode() {
        // A cache value of 0 means "not computed", so a hash of exactly 0 is computed again each
        // time.
        int cached = this.j;
        if (cached != 0) {
            return cached;
        }
        int hash = VehicleProto.vehicleRequestDescriptor.hashCode() + 779;
        // Field number 1 is mixed in only when inner is set, so set and unset messages usually
        // hash differently.
        int mixed = (hasInner() ? HashCombiner.combine(hash, 37, 1, 53) + getInner().hashCode() : hash) * 29;
        return this.j = l.hashCode() + mixed;
    }

    @Override
    public final boolean l() {
        byte initialized = this.memoizedIsInitialized;
        if (initialized == 1) return true;
        if (initialized == 0) return false;
        // the inner message is required and must itself be initialized
        if (!hasInner()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        // Checks the nested message as well, so a present but incomplete inner message makes the
        // wrapper incomplete too.
        if (!getInner().l()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }
}
