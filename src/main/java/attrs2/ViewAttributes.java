/*
 * Reads view attributes from an AttributeSet through a fixed table. attrMap translates each index
 * of Styleables.viewAttrs into a case number, and readAttributes switches on that number to decide
 * which field, if any, gets the value. Unset attributes keep their field's current value, because
 * that value is passed as each getter's default.
 */
package attrs2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.SparseIntArray;

import lookup.NameTable;

public final class ViewAttributes {
    // maps styleable index -> attribute kind handled in readAttributes
    public static final SparseIntArray attrMap;
    public int layoutGravity;
    public int orientation;
    public int paddingStart;
    public int resourceId;
    public float alphaValue;
    public int maxLines;
    public float elevation;
    public float ratio;
    public String resourceName;

    static {
        // Example: styleable index 3 maps to case 1 (elevation) and index 6 to case 10 (resource
        // reference). An index never appended makes get() return 0, which falls to the default
        // branch.
        SparseIntArray sa = new SparseIntArray();
        sa.append(3, 1);
        sa.append(5, 2);
        sa.append(9, 3);
        sa.append(2, 4);
        sa.append(1, 5);
        sa.append(0, 6);
        sa.append(4, 7);
        sa.append(8, 8);
        sa.append(7, 9);
        sa.append(6, 10);
        attrMap = sa;
    }

    public final void readAttributes(Context ctx, AttributeSet attrs) {
        TypedArray ta = ctx.obtainStyledAttributes(attrs, Styleables.viewAttrs);
        int count = ta.getIndexCount();
        for (int i = 0; i < count; i++) {
            int index = ta.getIndex(i);
            int launchModeCode = attrMap.get(index);
            switch (launchModeCode) {
                case 1:
                    this.elevation = ta.getFloat(index, this.elevation);
                    break;
                case 2:
                    this.orientation = ta.getInt(index, this.orientation);
                    break;
                case 3:
                    // Type 3 is TypedValue.TYPE_STRING, so the value is read as text; any other
                    // type is read as an integer.
                    int type = ta.peekValue(index).type;
                    if (type == 3) {
                        ta.getString(index);
                    } else {
                        // The integer is used as an index into NameTable.names, so it must be
                        // within that array's bounds.
                        int ordinal = ta.getInteger(index, 0);
                        String act = NameTable.names[ordinal];
                    }
                    break;
                case 4:
                    ta.getInt(index, 0);
                    break;
                case 5:
                    this.layoutGravity = AttributeHelper.readReference(ta, index, this.layoutGravity);
                    break;
                case 6:
                    this.paddingStart = ta.getInteger(index, this.paddingStart);
                    break;
                case 7:
                    this.alphaValue = ta.getFloat(index, this.alphaValue);
                    break;
                case 8:
                    this.maxLines = ta.getInteger(index, this.maxLines);
                    break;
                case 9:
                    this.ratio = ta.getFloat(index, this.ratio);
                    break;
                case 10:
                    // Type 1 is a reference and resolves straight to resourceId. Type 3 is a
                    // string, kept in resourceName, and resolved to an id only when it contains
                    // "/" after its first character, as in "@layout/main". Other types take the
                    // integer path. Case 10 has no break, but it falls only into the default
                    // branch, which does nothing.
                    int launchTypeCode = ta.peekValue(index).type;
                    switch (launchTypeCode) {
                        case 1:
                            this.resourceId = ta.getResourceId(index, -1);
                            break;
                        case 2:
                        default:
                            int resId = ta.getInteger(index, this.resourceId);
                            break;
                        case 3:
                            String refName = ta.getString(index);
                            this.resourceName = refName;
                            if (refName.indexOf("/") > 0) {
                                this.resourceId = ta.getResourceId(index, -1);
                                break;
                            }
                            break;
                    }
                default:
                    break;
            }
        }
        ta.recycle();
    }
}
