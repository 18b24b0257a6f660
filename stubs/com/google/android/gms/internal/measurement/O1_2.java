// Stand-in for an app-measurement flag (Google Play services, an AAR): a named setting with its
// default value and type, made by app.gps.ActionHandler's put* methods; no measurement is made.
package com.google.android.gms.internal.measurement;

public class O1_2 {
    public final Object factory;
    public final String name;
    public final Object defaultValue;
    /** 0 long, 1 boolean, 3 string */
    public final int type;

    public O1_2(Object factory, String name, Object defaultValue, int type) {
        this.factory = factory;
        this.name = name;
        this.defaultValue = defaultValue;
        this.type = type;
    }
}
