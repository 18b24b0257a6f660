// Stand-in for the analytics event-listener wrapper handed to the measurement service.
package com.google.android.gms.internal.measurement;

public final class j0_2 {
    public final Object listener;

    public j0_2(Object listener) {
        this.listener = listener;
    }
}
