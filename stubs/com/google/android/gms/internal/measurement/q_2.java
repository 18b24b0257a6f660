// Stand-in for the measurement script engine's string value.
package com.google.android.gms.internal.measurement;

public final class q_2 implements n_2 {
    public final String a;

    public q_2(String value) {
        this.a = value == null ? "" : value;
    }

    @Override
    public String toString() {
        return a;
    }
}
