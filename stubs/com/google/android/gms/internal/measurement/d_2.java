// Stand-in for the measurement script engine's array value: t = its length, v = set an element
// (the array grows to hold it).
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

public final class d_2 implements n_2 {
    public final ArrayList<n_2> a = new ArrayList<n_2>();

    public final int t() {
        return a.size();
    }

    public final void v(int index, n_2 value) {
        while (a.size() <= index) {
            a.add(n_2.a);
        }
        a.set(index, value);
    }
}
