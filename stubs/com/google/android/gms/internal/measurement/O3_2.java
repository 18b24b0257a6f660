// Stand-in for an analytics static that the folded library branch of
// app.cache.update.EventReceiver calls before reading a flag.
package com.google.android.gms.internal.measurement;

public final class O3_2 {
    private O3_2() {
    }

    public static void a() {
    }
}
