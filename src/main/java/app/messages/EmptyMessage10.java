/*
 * Implements a message with no fields of its own, so its size, equality, hash and output all come
 * from l alone. Size and hash are computed once and cached in the inherited fields k and j. A
 * shared defaultInstance and parser are created when the class loads. c() hands out a new
 * EmptyMessage10Builder, merged from this message unless it is the default instance. The
 * initialization check has nothing to require, so it ends true unless the flag already holds 0.
 */
package app.messages;

import java.io.IOException;

public final class EmptyMessage10 extends K3.T1_2 {
    public static final EmptyMessage10 defaultInstance = new EmptyMessage10();
    public static final EmptyMessage10Parser parser = new EmptyMessage10Parser();
    /**
     * -1 means not yet checked, 1 means true and 0 means false; l() reads it and turns -1 into 1.
     */
    public byte memoizedIsInitialized;

    public EmptyMessage10() {
        this.memoizedIsInitialized = -1;
    }

    public EmptyMessage10(K3.F1_2 builder) {
        super(builder);
    }

    @Override
    public final EmptyMessage10Builder c() {
        if (this == defaultInstance) {
            return new EmptyMessage10Builder();
        }
        EmptyMessage10Builder builder = new EmptyMessage10Builder();
        builder.mergeMessage(this);
        return builder;
    }

    @Override
    public final int a() {
        // A k of -1 marks the size as not computed; the first call stores the size of l there and
        // later calls return it directly.
        int total = this.k;
        if (total != -1) {
            return total;
        }
        int count = 0 + this.l.a();
        this.k = count;
        return count;
    }

    @Override
    public final K3.c_2 b() {
        return defaultInstance;
    }

    @Override
    public final K3.B2_2 d() {
        return this.l;
    }

    @Override
    public final boolean equals(Object messageContainer) {
        if (messageContainer == this) return true;
        // Objects of other types go to the superclass equals instead of returning false at once.
        if (!(messageContainer instanceof EmptyMessage10)) return super.equals(messageContainer);

        EmptyMessage10 other = (EmptyMessage10) messageContainer;
        if (!this.l.equals(other.l)) return false;
        return true;
    }

    @Override
    public final void f(K3.n_2 gate) throws IOException {
        this.l.f(gate);
    }

    @Override
    public final int hashCode() {
        // A hash of 0 counts as not computed, so a message whose real hash is 0 recomputes it on
        // every call.
        int current = this.j;
        if (current != 0) {
            return current;
        }
        int result = Utils.hashCombine(StructureSchema.emptyDescriptor, 779, 29);
        this.j = this.l.hashCode() + result;
        return this.j;
    }

    @Override
    public final boolean l() {
        byte flag = this.memoizedIsInitialized;
        if (flag == 1) {
            return true;
        }
        if (flag == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final K3.a_2 o() {
        // Starts from the default instance, so the builder returned is empty whatever this message
        // holds.
        return defaultInstance.c();
    }

    @Override
    public final K3.a_2 q() {
        return c();
    }

    @Override
    public final K3.S1_2 w() {
        K3.S1_2 structTable = StructureSchema.emptyFields;
        // Calls c on the shared StructureSchema table with this class and its builder class on
        // every call, then returns that same table.
        structTable.c(EmptyMessage10.class, EmptyMessage10Builder.class);
        return structTable;
    }

    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        return new EmptyMessage10Builder(parent);
    }

}
