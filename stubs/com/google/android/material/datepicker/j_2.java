// Stand-in for the material calendar: which selector (1 day grid, 2 year list) shows.
package com.google.android.material.datepicker;

public class j_2 {
    public int i0 = 1;

    /** setSelector */
    public void o0(int selector) {
        i0 = selector;
    }
}
