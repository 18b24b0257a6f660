/*
 * Reacts to font loading results in one of two modes chosen by kind: with kind 0 the target is a
 * Chip, otherwise it is a TextHelper. In Chip mode a loaded font makes the chip set its text
 * again, lay out and redraw, and a failure is ignored. In helper mode the helper is marked dirty
 * and its delegate, if present, recomputes its size and redraws.
 */
package app.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import app.operation.TextAppearanceFontCallback;
import app.text.TextDelegate;
import app.text.TextHelper;

public final class ChipFontCallback extends TextAppearanceFontCallback {

    public final int kind;
    public final Object target;

    public ChipFontCallback(int p1, Object p2) {
        this.kind = p1;
        this.target = p2;
    }

    private void ignore(int code) {
    }

    @Override
    public final void onFontRetrievalFailed(int p1) {
        switch (kind) {
            case 0:
                break;
            default:
                {
                TextHelper helper = (TextHelper) target;
                helper.dirty = true;
                TextDelegate delegate = helper.delegate.get();
                if (delegate != null) {
                    // The delegate must be a ChipDrawable, or this cast throws.
                    ChipDrawable chipDrawable = (ChipDrawable) delegate;
                    chipDrawable.refreshSize();
                    chipDrawable.invalidateSelf();
                }
                }
                break;
        }
    }

    @Override
    public final void onFontRetrieved(Typeface p1, boolean p2) {
        switch (kind) {
            case 0:
                {
                Chip chip = (Chip) target;
                ChipDrawable n = chip.n;
                // Reapplies the same text, taking the drawable's text when the drawable draws it
                // itself, so the view picks up the new font.
                CharSequence cs = n.shouldDrawText ? n.text : chip.getText();
                chip.setText(cs);
                chip.requestLayout();
                chip.invalidate();
                }
                break;
            default:
                // When p2 is true, this mode does nothing on retrieval.
                if (!p2) {
                    TextHelper helper = (TextHelper) target;
                    helper.dirty = true;
                    TextDelegate delegate = helper.delegate.get();
                    if (delegate != null) {
                        ChipDrawable chipDrawable = (ChipDrawable) delegate;
                        chipDrawable.refreshSize();
                        chipDrawable.invalidateSelf();
                    }
                }
                break;
        }
    }
}
