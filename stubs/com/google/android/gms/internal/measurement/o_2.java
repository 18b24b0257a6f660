// Stand-in for the measurement script engine's statement value: a command name and its arguments.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class o_2 implements n_2 {
    public final String a;
    public final ArrayList b;

    public o_2(String name, List arguments) {
        this.a = name;
        this.b = new ArrayList(arguments);
    }
}
