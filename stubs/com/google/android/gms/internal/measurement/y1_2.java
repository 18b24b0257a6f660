// Stand-in for the measurement rule engine's stored entity (a protobuf message of Play services):
// its type (x: 1 unset, 2 string, 3 number, 4 boolean, 5 statement), the value of that type
// (r/s string, v/w number, t/u boolean) and, for a statement, its name q and arguments p.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class y1_2 {
    public int type = 1;
    public String string;
    public Double number;
    public Boolean bool;
    public String name = "";
    public final ArrayList<y1_2> arguments = new ArrayList<y1_2>();

    public final int x() {
        return type;
    }

    public final boolean r() {
        return string != null;
    }

    public final String s() {
        return string;
    }

    public final boolean v() {
        return number != null;
    }

    public final double w() {
        return number;
    }

    public final boolean t() {
        return bool != null;
    }

    public final boolean u() {
        return bool;
    }

    public final List<y1_2> p() {
        return arguments;
    }

    public final String q() {
        return name;
    }
}
