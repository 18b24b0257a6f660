// Stand-in for the material date picker dialog: its confirm button.
package com.google.android.material.datepicker;

import android.widget.Button;

public class k_2 {
    public Button G0;
}
