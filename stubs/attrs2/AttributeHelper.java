// Stand-in: attribute helpers of the folded constraint-layout readers (attrs2).
package attrs2;

import android.content.res.TypedArray;

public final class AttributeHelper {
    /** Flag values an enum attribute's index stands for (none, left, right, top, bottom). */
    public static final int[] flagValues = {0, 3, 6, 4, 5};

    /** A reference attribute's resource id, else its integer value, else the default. */
    public static int readReference(TypedArray ta, int index, int def) {
        int id = ta.getResourceId(index, def);
        return id == def ? ta.getInt(index, def) : id;
    }
}
