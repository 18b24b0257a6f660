// Stand-in for the measurement script engine's boolean value (false when unset).
package com.google.android.gms.internal.measurement;

public final class e_2 implements n_2 {
    public final boolean a;

    public e_2(Boolean value) {
        this.a = value != null && value;
    }

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
