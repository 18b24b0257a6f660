/*
 * Supplies accessibility data for a chip's single virtual view with id 1: a description built from
 * a string resource and the chip's text, bounds read from the chip, a click action and the chip's
 * enabled state. Any other virtual id gets an empty description and the bounds in Chip.C.
 */
package app.chip;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import app.access.TouchHelper;
import ui.compat.AccessibilityActionCompat;
import ui.compat.NodeInfoCompat;

public final class ChipAccessibilityHelper extends TouchHelper {

    public final Chip chip;

    public ChipAccessibilityHelper(Chip p1, Chip p2) {
        super(p2);
        this.chip = p1;
    }

    @Override
    public final void onPopulateNodeForVirtualView(int p1, NodeInfoCompat p2) {
        AccessibilityNodeInfo a = p2.info;
        if (p1 == 1) {
            Chip chip = this.chip;
            CharSequence t = chip.getText();
            Context context = chip.getContext();
            // Null or empty text is replaced by an empty string before formatting, and trim()
            // drops whitespace left at the ends.
            a.setContentDescription(
                    context.getString(
                    2131755826, !TextUtils.isEmpty(t) ? t : ""
                    ).trim()
            );

            // The rect is emptied before chip.c() runs, then its float edges are truncated when
            // copied into chip.z, so 10.7 becomes 10.
            RectF b = chip.A;
            b.setEmpty();
            chip.c();
            Rect bounds = chip.z;
            bounds.set((int) b.left, (int) b.top, (int) b.right, (int) b.bottom);
            a.setBoundsInParent(bounds);
            p2.addAction(AccessibilityActionCompat.CLICK);
            a.setEnabled(chip.isEnabled());
        } else {
            a.setContentDescription("");
            a.setBoundsInParent(Chip.C);
        }
    }
}
