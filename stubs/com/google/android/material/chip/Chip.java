// Stand-in for the material Chip (an AAR, on no class path here): a check box with its chip drawable
// (n), the close icon's touch bounds (A, as floats; z, as ints; c() computes A) and the empty bounds
// of a virtual view that is not there (C).
package com.google.android.material.chip;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CheckBox;
import app.chip.ChipDrawable;

public class Chip extends CheckBox {
    public static final Rect C = new Rect();
    public ChipDrawable n;
    public final RectF A = new RectF();
    public final Rect z = new Rect();

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The close icon sits at the end of the chip, as wide as the chip is high. */
    public RectF c() {
        A.setEmpty();
        if (n != null && n.closeIconVisible) {
            A.set(getWidth() - getHeight(), 0, getWidth(), getHeight());
        }
        return A;
    }
}
