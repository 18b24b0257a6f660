// Stand-in for the measurement script engine's number value (NaN when unset).
package com.google.android.gms.internal.measurement;

public final class g_2 implements n_2 {
    public final Double a;

    public g_2(Double value) {
        this.a = value == null ? Double.NaN : value;
    }

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
