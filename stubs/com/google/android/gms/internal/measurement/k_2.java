// Stand-in for the measurement script engine's object value: named members; m puts one.
package com.google.android.gms.internal.measurement;

import java.util.LinkedHashMap;

public final class k_2 implements n_2 {
    public final LinkedHashMap<String, n_2> a = new LinkedHashMap<String, n_2>();

    public final void m(String key, n_2 value) {
        if (value == null) {
            a.remove(key);
        } else {
            a.put(key, value);
        }
    }
}
