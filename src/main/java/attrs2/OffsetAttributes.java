/*
 * Reads offset attributes from an AttributeSet into mutable fields, using positions in
 * Styleables.offsetAttrs: 1 is offsetX, 3 offsetY, 4 offsetMode, and 0 an anchor value that is
 * then mapped through AttributeHelper.flagValues. Attributes that are not set leave their fields
 * as they were, because each getter receives the current field as its default.
 */
package attrs2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class OffsetAttributes {
    public float offsetX;
    public float offsetY;
    public int offsetMode;
    public int anchorIndex;

    public final void readAttributes(Context ctx, AttributeSet attrs) {
        TypedArray ta = ctx.obtainStyledAttributes(attrs, Styleables.offsetAttrs);
        int count = ta.getIndexCount();
        for (int i = 0; i < count; i++) {
            int index = ta.getIndex(i);
            if (index == 1) {
                this.offsetX = ta.getFloat(index, this.offsetX);
            } else if (index == 0) {
                this.anchorIndex = ta.getInt(index, this.anchorIndex);
                // The raw integer is used as an index into flagValues, so the attribute value must
                // lie within that array's bounds.
                this.anchorIndex = AttributeHelper.flagValues[this.anchorIndex];
            } else if (index == 4) {
                this.offsetMode = ta.getInt(index, this.offsetMode);
            } else if (index == 3) {
                this.offsetY = ta.getFloat(index, this.offsetY);
            }
        }
        ta.recycle();
    }
}
