/*
 * Immutable message with a single optional int value, numbered 1, whose presence is bit 1 of bits.
 * Size and hash are computed once and cached, and l() is true only when the value is set, caching
 * that answer in initState. Builders come from c() or y(), and parsing goes through PARSER.
 */
package app.messages;

import java.io.IOException;

public final class ValueMessage3
        extends K3
        .T1_2 {

    public static final ValueMessage3 DEFAULT_INSTANCE = new ValueMessage3();
    public static final SingleValueParser PARSER;
    public int bits;
    public int value;
    /**
     * -1 means not yet checked, 0 a cached false, 1 a cached true.
     */
    public byte initState;

    public ValueMessage3(K3
            .F1_2 builder){
        super(builder);
    }


    public ValueMessage3() {
        this.initState = -1;
    }

    public final boolean hasValue() {
        return (this.bits & 1) != 0;
    }

    @Override
    public final ValueMessage3Builder c() {
        if (this == DEFAULT_INSTANCE) {
            return new ValueMessage3Builder();
        } else {
            ValueMessage3Builder builder = new ValueMessage3Builder();
            builder.mergeFromMessage(this);
            return builder;
        }
    }

    /**
     * k = -1 means not yet computed. Example: with value unset the size is only l.a(); with it
     * set, z(1, value) is added before caching.
     */
    @Override
    public final int a() {
        int target = this.k;
        if (target != -1) {
            return target;
        } else {
            target = 0;
            if ((this.bits & 1) != 0) {
                target = K3.n_2.z(1, this.value);
            }

            target += l.a();
            this.k = target;
            return target;
        }
    }

    @Override
    public final K3.c_2 b() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final K3.B2_2 d() {
        return this.l;
    }

    /**
     * Equal when presence matches, the ints match if present, and l matches; a present value with
     * differing ints returns false before l is compared.
     */
    @Override
    public final boolean equals(Object target) {
        if (target == this) {
            return true;
        } else if (!(target instanceof ValueMessage3)) {
            return super.equals(target);
        } else {
            ValueMessage3 other = (ValueMessage3)target;
            boolean differs;
            if (this.hasValue() != other.hasValue()) {
                differs = true;
            } else {
                differs = false;
            }

            if (!differs) {
                if (this.hasValue()) {
                    boolean valueDiffers;
                    if (this.value != other.value) {
                        valueDiffers = true;
                    } else {
                        valueDiffers = false;
                    }

                    if (valueDiffers) {
                        return false;
                    }
                }

                if (!this.l.equals(other.l)) {
                    differs = true;
                } else {
                    differs = false;
                }

                if (!differs) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * An unset value writes nothing for field 1, while l is written in every case.
     */
    @Override
    public final void f(K3.n_2 target) throws IOException {
        byte present;
        if ((this.bits & 1) != 0) {
            present = 1;
        } else {
            present = 0;
        }

        if (present != 0) {
            target.T(1, this.value);
        }

        this.l.f(target);
    }

    /**
     * A 0 in j counts as not computed, so a total of exactly 0 is recomputed on each call.
     */
    @Override
    public final int hashCode() {
        int target = this.j;
        if (target != 0) {
            return target;
        } else {
            target = 779 + MaterialsProto.handleDescriptor.hashCode();
            int withValue = target;
            if (this.hasValue()) {
                withValue = HashCombiner.combine(target, 37, 1, 53) + this.value;
            }

            target = withValue * 29 + this.l.hashCode();
            this.j = target;
            return target;
        }
    }

    /**
     * Example: a message without the value gives false and sets initState = 0, so later calls
     * return false at once.
     */
    @Override
    public final boolean l() {
        byte state = this.initState;
        if (state == 1) {
            return true;
        } else if (state == 0) {
            return false;
        } else if (!this.hasValue()) {
            this.initState = 0;
            return false;
        } else {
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
        K3.S1_2 table = MaterialsProto.handleAccessorTable;
        table.c(ValueMessage3.class, ValueMessage3Builder.class);
        return table;
    }

    /**
     * Unlike c(), returns a builder with no fields copied from this message.
     */
    @Override
    public final K3.a_2 y(C3.d_2 parent) {
        ValueMessage3Builder builder = new ValueMessage3Builder(parent);
        return builder;
    }

    static {
        PARSER = new SingleValueParser();
    }
}
