/*
 * A checkbox that, when attached with tintEnabled set and no button tint already given, applies a
 * tint list built from three theme colors, made on the first such attach and kept in tintList for
 * later ones.
 */
package app.tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.google.android.gms.internal.measurement.AppHelpers;

import app.widget.CompatCheckBox;

public final class TintedCheckBox extends CompatCheckBox {
    /**
     * Each row pairs enabled and checked, with a minus sign meaning the state must be absent;
     * ColorStateList uses the first row that matches, and colors index i goes with row i.
     */
    public static final int[][] stateSets;

    static {
        stateSets = new int[][]{
                {android.R.attr.state_enabled, android.R.attr.state_checked},
                {android.R.attr.state_enabled, -android.R.attr.state_checked},
                {-android.R.attr.state_enabled, android.R.attr.state_checked},
                {-android.R.attr.state_enabled, -android.R.attr.state_checked}
        };
    }

    public ColorStateList tintList;
    public boolean tintEnabled;

    public TintedCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (tintEnabled && getButtonTintList() == null) {
            tintEnabled = true;
            if (tintList == null) {
                int colorNormal = AppHelpers.themeColor(this, 2130968808);
                int colorActivated = AppHelpers.themeColor(this, 2130968825);
                int colorEnabled = AppHelpers.themeColor(this, 2130968817);
                int[] colors = new int[4];
                // An enabled but unchecked box matches row 1 and gets colors[1], built with a 0.54
                // fraction; both disabled rows use 0.38.
                colors[0] = AppHelpers.layerColor(colorActivated, colorNormal, 1.00f);
                colors[1] = AppHelpers.layerColor(colorActivated, colorEnabled, 0.54f);
                colors[2] = AppHelpers.layerColor(colorActivated, colorEnabled, 0.38f);
                colors[3] = AppHelpers.layerColor(colorActivated, colorEnabled, 0.38f);
                tintList = new ColorStateList(stateSets, colors);
            }
            setButtonTintList(tintList);
        }
    }
}
