// Stand-in: attribute helpers of the folded constraint-layout readers (attrs2).
package attrs2;

import android.content.res.TypedArray;

public final class AttributeHelper {
    /** The view visibility an enum attribute's index stands for: visible, invisible, gone. */
    public static final int[] flagValues = {android.view.View.VISIBLE, android.view.View.INVISIBLE, android.view.View.GONE};

    /** A reference attribute's resource id, else its integer value, else the default. */
    public static int readReference(TypedArray ta, int index, int def) {
        int id = ta.getResourceId(index, def);
        return id == def ? ta.getInt(index, def) : id;
    }
}
