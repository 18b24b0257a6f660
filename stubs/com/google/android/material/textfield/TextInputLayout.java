// Stand-in for the material TextInputLayout (the AAR is on no class path here): a vertical
// layout around an EditText (n) with an end icon (o0), a counter and a placeholder; only the
// members the folded library code names.
package com.google.android.material.textfield;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
    /** the edit text */
    public EditText n;
    /** the end icon and its tint */
    public ImageButton o0;
    public ColorStateList q0;
    /** suffix text, when set */
    public CharSequence H;
    /** the hint is collapsed above the text */
    public boolean Q0;
    /** counter shown, placeholder shown */
    public boolean s, z;
    public TextView counterView, placeholderView;
    public int counterMax = -1;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** updateLabelState */
    public void E(boolean animate, boolean force) {
        Q0 = n != null && (n.hasFocus() || n.length() > 0);
    }

    /** updateCounter */
    public void z(int length) {
        if (counterView != null) counterView.setText(counterMax > 0 ? length + " / " + counterMax : String.valueOf(length));
    }

    /** updatePlaceholder: shown while the field is empty */
    public void F(int length) {
        if (placeholderView != null) placeholderView.setVisibility(length == 0 ? View.VISIBLE : View.GONE);
    }

    /** refreshes the icon's tint for the current state */
    public void l(ImageButton icon, ColorStateList tint) {
        if (icon != null && tint != null) icon.setImageTintList(tint);
    }
}
