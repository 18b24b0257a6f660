/*
 * Gives the chip view its outline from the chip's drawable, so the view's shape and shadow follow
 * the drawable.
 */
package app.chip;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {

    public final Chip chip;

    public ChipOutlineProvider(Chip p1) {
        this.chip = p1;
    }

    @Override
    public final void getOutline(View host, Outline outline) {
        ChipDrawable chipDrawable = chip.n;
        if (null != chipDrawable) {
            chipDrawable.getOutline(outline);
        } else {
            // Without a drawable the outline is made fully transparent, so no shadow shows.
            outline.setAlpha(0.0f);
        }
    }
}
